/*
 * Reads a whole MGF file into memory and has MGFWriter write its charge-state list to a text file
 * at a fixed path.
 */
package prinorix.peakL.gp;

import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.MGFWriter;
import prinorix.msr.mgffiles.PepFrag;

import java.util.ArrayList;

public class Test {
	public static void main(String[] args) {
                MGFReader reader = new MGFReader("C:\\Documents and Settings\\labuser\\My Documents\\Data\\Colleague\\HSM025mikrogramNBA2.mzXML_-1--1--icl2.mgf");
                MGFWriter writer = new MGFWriter("C:\\Documents and Settings\\labuser\\My Documents\\Data\\Colleague\\HSM025mikrogramNBA2ChargeList.txt");
                ArrayList<PepFrag> list = reader.read();
                writer.writeChargeStateList(list);
                writer.close();
	}
}
