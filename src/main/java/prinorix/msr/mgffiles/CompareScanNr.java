/*
 * Orders spectra by ascending scan number, using the difference of the two scan numbers.
 */
package prinorix.msr.mgffiles;

import java.util.Comparator;

public class CompareScanNr implements Comparator<PepFrag> {

	@Override
	public int compare(PepFrag pep1, PepFrag pep2) {

		return pep1.getScanNumber() - pep2.getScanNumber();
	}

}
