package prinorix.val.gpValidation;

import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

/**
 * This class holds information about the match of a sequence and a spectrum
 * @see SpectrumResults
 */
public class SequenceSpectrumMatch {

	/**
	 * The counts and the ratio are 0 until set; nothing here checks that matchedPeaks stays within
	 * theoPeaks or specPeaks.
	 */
	private int matchedPeaks;
	private int theoPeaks;
	private int specPeaks;
	private double matchedIntensRatio;
	/**
	 * Null until setMascotPep is called.
	 */
	private PeptideType mascotPep;

	/**
	 * @return the matchedIntensRatio
	 */
	public double getMatchedIntensRatio() {
			return matchedIntensRatio;
	}

	/**
	 * @param matchedIntensRatio the matchedIntensRatio to set
	 */
	public void setMatchedIntensRatio(double matchedIntensRatio) {
			this.matchedIntensRatio = matchedIntensRatio;
	}

	/**
	 * @return the matchedPeaks
	 */
	public int getMatchedPeaks() {
			return matchedPeaks;
	}

	/**
	 * @param matchedPeaks the matchedPeaks to set
	 */
	public void setMatchedPeaks(int matchedPeaks) {
			this.matchedPeaks = matchedPeaks;
	}

	/**
	 * @return the specPeaks
	 */
	public int getSpecPeaks() {
			return specPeaks;
	}

	/**
	 * @param specPeaks the specPeaks to set
	 */
	public void setSpecPeaks(int specPeaks) {
			this.specPeaks = specPeaks;
	}

	/**
	 * @return the theoPeaks
	 */
	public int getTheoPeaks() {
			return theoPeaks;
	}

	/**
	 * @param theoPeaks the theoPeaks to set
	 */
	public void setTheoPeaks(int theoPeaks) {
			this.theoPeaks = theoPeaks;
	}

	/**
	 * @return the mascotPep
	 */
	public PeptideType getMascotPep() {
			return mascotPep;
	}

	/**
	 * @param pep the mascotPep to set
	 */
	public void setMascotPep(PeptideType pep) {
			this.mascotPep = pep;
	}

}
