/*
 * Small MGF utilities. main reads two MGF files with MGFReader and prints the peak counts of the
 * spectra at the same position in each file. cidTest labels spectra as CID or not from their
 * titles. read is a standalone parser that builds PepFrag objects from a strict line layout.
 */
package prinorix.peakL.gp;

import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.PepFrag;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class ReadTest {
    public static void main(String[] args) {
        MGFReader reader1 = new MGFReader("C:\\Documents and Settings\\labuser\\Desktop\\KappValidatedData\\PeakLists\\Output.mgf");       
        ArrayList<PepFrag> tester1 = reader1.read();
        MGFReader reader2 = new MGFReader("C:\\Documents and Settings\\labuser\\Desktop\\RPoutput.mgf");
        ArrayList<PepFrag> tester2 = reader2.read();
        
        System.out.println("Antal peptider:"+tester1.size());
        System.out.println("Antallet af fragmenter i peptiderne er:");
        int cid = 0;
        // Rows pair spectra by list index, not by title or scan number, and the loop length comes
        // from the first file only.
        for (int i = 0;  i < tester1.size(); i++){
            System.out.println(tester1.get(i).getPeakList().size()+"\t"+tester2.get(i).getPeakList().size());
        }
    }
    
    public static void cidTest(ArrayList<PepFrag> pepList){
        Pattern etdPattern = Pattern.compile("ETD");
        for (int i = 0; i < pepList.size(); i++){
            PepFrag pep = pepList.get(i);
            // The match is case-sensitive and may fall anywhere in the title, so a title
            // containing "etd" is still marked CID.
            if (etdPattern.matcher(pep.getTitle()).find())
                pep.setCID(false);
            else
                pep.setCID(true);
                
        }
    }

    /**
     * Each block must start with BEGIN IONS, followed directly by the title line, the PEPMASS line
     * and the CHARGE line in that order. After those come mass and intensity pairs, one per line,
     * until END IONS. Text outside blocks is skipped. An IOException is printed, and the spectra
     * parsed so far are returned.
     */
    public static ArrayList<PepFrag> read(String fileName) {
        String file = fileName;
        ArrayList<PepFrag> pepList = new ArrayList<PepFrag>();

        try (BufferedReader inFile = new BufferedReader(new FileReader(file))) {
            String linie;

            linie = inFile.readLine();
            
            while (linie != null) {

                if (linie.equals("BEGIN IONS")) {
                    PepFrag pep = new PepFrag();
                    linie = inFile.readLine();
                    //tar titellinjen
                    StringTokenizer tok = new StringTokenizer(linie,",=");
                    tok.nextToken();

                    pep.setTitle(tok.nextToken());
                    //tar titleName og gir pep den
                    tok.nextToken();
                    String temp = tok.nextToken();
                    // Cuts the time token three characters before its last "n": for "12.5 min" the
                    // last n is at index 7, so substring(0, 4) gives 12.5.
                    pep.setTime(Double.valueOf(temp.substring(0, temp.lastIndexOf("n")-3)));
                    linie = inFile.readLine(); //Tar pepMass
                    tok = new StringTokenizer(linie," \t=");

                    tok.nextToken();
                    pep.setPepMass(Double.valueOf(tok.nextToken()));
                    //parser pepMass og setter den i pep
                    linie = inFile.readLine();//Tar Charge
                    linie = inFile.readLine();//tar peakene

                    while(!linie.equals("END IONS")){
                       tok = new StringTokenizer(linie);
                       double mass = Double.valueOf(tok.nextToken());
                       double intens = Double.valueOf(tok.nextToken());
                       pep.addPeak(mass, intens);
                       linie = inFile.readLine();

                    }

                    pepList.add(pep);
                }
                // Moves past END IONS, or past any line that does not open a block.
                linie = inFile.readLine();
            }

        } catch (IOException exc) {
            System.out.println(exc);
        }
        return pepList;
    }
}
