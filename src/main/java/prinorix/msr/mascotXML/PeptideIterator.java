/*
 * Hands out the peptides of a parsed result one per call: first each hit's first-protein peptides,
 * hit by hit, then the unassigned peptides if unAssigned is set. hitNum, peptNum and currentHit
 * form a cursor shared by getNextPepNoFilt and getNextPep, and setDoc rewinds it. getNextPep
 * applies the cutoffs, using the As pair while a hit is current and the NA pair after.
 */
package prinorix.msr.mascotXML;

public class PeptideIterator {

	private MascotSearchResults doc;
	private int hitNum = 0;
	/**
	 * -1 means nothing has been taken from the current list yet, so the next step reads index 0.
	 */
	private int peptNum = -1;

	public double scoreCutAs = 0;
	public double scoreCutNA = 0;
	public double eValueCutAs = Double.MAX_VALUE;
	public double eValueCutNA = Double.MAX_VALUE;
	public double maxMissCleav = Double.MAX_VALUE;
	public double maxRank = 10;
	public boolean unAssigned;

	private PeptideType currentPep;
	private MascotSearchResults.Hits.Hit currentHit;

	public PeptideIterator() {

	}
	
	public PeptideIterator(MascotSearchResults mascotDoc) {
		this.doc = mascotDoc;
		// With no hits the iterator starts with the unassigned peptides.
		currentHit = doc.getHits().getHit().isEmpty() ? null : doc.getHits().getHit().get(0);
	}


	private PeptideType getNextPepNoFilt() {

		if (doc == null)
			return null;

		if (currentHit == null) {
			if (unAssigned) {
				if (doc.getUnassigned().getUPeptide().size() > peptNum + 1) {
					peptNum++;
					currentPep = (doc.getUnassigned().getUPeptide().get(peptNum));
					return currentPep;
				} else {
					return null;
				}
			} 
			else {
				return null;
			}
		} 
		else {
			// Only the protein at index 0 of each hit is walked.
			if (currentHit.protein.get(0).getPeptide().size() > peptNum + 1) {
				peptNum++;
				currentPep = (currentHit.protein.get(0).getPeptide()
						.get(peptNum));
				return currentPep;
			} 
			else if (doc.getHits().hit.size() > hitNum + 1) {
				peptNum = -1;
				hitNum++;
				currentHit = doc.getHits().hit.get(hitNum);
				return getNextPepNoFilt();
			}
			else {
				// Resetting here makes the unassigned list start at index 0 once the last hit is
				// used up.
				peptNum = -1;
				currentHit = null;
				return getNextPepNoFilt();
			}
		}
	}

	public PeptideType getNextPep() {

		PeptideType pep;
		// Rejected peptides are skipped by looping. Score and expectation cutoffs are strict, rank
		// and missed cleavages inclusive: with scoreCutAs 0 a score of 0 fails, while rank 10
		// passes maxRank 10.
		while ((pep = getNextPepNoFilt()) != null) {
			if (currentHit != null) {
				if (pep.getPepScore() > scoreCutAs
						&& pep.getPepExpect() < eValueCutAs && pep.getRank() <= this.maxRank
						&& pep.getPepMiss() <= this.maxMissCleav) {
					return pep;
				}
			
			} 
			else {
				if (pep.getPepScore() > scoreCutNA
						&& pep.getPepExpect() < eValueCutNA && pep.getRank() <= this.maxRank
						&& pep.getPepMiss() <= this.maxMissCleav) {
					return pep;
				} 

			}
		}
		return null;
	}

	public PeptideType getCurrentPep() {
		return currentPep;
	}

	public void setCurrentPep(PeptideType currentPep) {
		this.currentPep = currentPep;
	}

	public MascotSearchResults.Hits.Hit getCurrentHit() {
		return currentHit;
	}

	public void setCurrentHit(MascotSearchResults.Hits.Hit currentHit) {
		this.currentHit = currentHit;
	}

	public MascotSearchResults getDoc() {
		return doc;
	}

	/**
	 * Without this call, a no-argument instance has a null doc and yields nothing.
	 */
	public void setDoc(MascotSearchResults doc) {
		this.doc = doc;
		this.currentHit = doc.getHits().getHit().isEmpty() ? null : doc.getHits().getHit().get(0);
		hitNum = 0;
		peptNum = -1;
	}
	
}
