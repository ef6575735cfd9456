package prinorix.msr.mgffiles;

import java.util.Comparator;

/**
 * Orders by precursor m/z, then by precursor intensity, then by charge, all ascending.
 */
public class ComparePepmass implements Comparator<PepFrag> {

	@Override
	public int compare(PepFrag pep1, PepFrag pep2) {

		int res = Double.compare(pep1.getMZValue(), pep2.getMZValue());
		if (res == 0) {
			//if pepmass the same, sort by Pep intensity
			res = Double.compare(pep1.getPrecInt(), pep2.getPrecInt());
		}
		
		if (res == 0){
			//if pepmass and intensity  the same, sort by charge
			res = pep1.getCharge()- pep2.getCharge(); 
			
		}
		
		return res;
	}

}
