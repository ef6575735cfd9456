/*
 * Copies spectra one at a time from one MGF file to another, dropping peaks whose type lacks "i"
 * and whose GPFinder.findGPmatchNr result is below 2. At the end it prints the mean number of
 * remaining peaks per spectrum.
 */
package prinorix.peakL.gp;

import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.MGFWriter;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * Test the GP Reducer
 */
public class ReducerTester {
	public static void main(String[] args) {
		int peaks = 0;
		int specs = 0;
		String outFile = "C:\\Documents and Settings\\labuser\\My Documents\\Data\\Colleague\\GoldenPairData\\HelaGod\\localD12W100\\GPTol03\\HELA_CADLocalD12W100Tol03GP2PairMin.mgf";
		MGFReader reader = new MGFReader("C:\\Documents and Settings\\labuser\\My Documents\\Data\\Colleague\\GoldenPairData\\HelaGod\\localD12W100\\GPTol03\\HELA_CADLocalD12W100Tol03GP.mgf");
		MGFWriter writer = new MGFWriter(outFile);
		PepFrag spec = reader.getNextSpec();
		List<Peak> list = new ArrayList<Peak>();
		while (spec != null){
			for (Peak p:spec.getPeakList())
				if ( (!p.type.contains("i")) && (GPFinder.findGPmatchNr(p.type) < 2) )
					list.add(p);
			spec.getPeakList().removeAll(list);
			peaks += spec.getPeakList().size();
			specs++;
			// Each spectrum is written right after filtering, so the output keeps the input order.
			writer.writeOne(spec);
			spec = reader.getNextSpec();
		}
		writer.close();
		// Integer division truncates: 250 peaks over 3 spectra prints 83.
		System.out.println(peaks/specs);
	}
}
