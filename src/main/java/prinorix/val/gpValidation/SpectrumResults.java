package prinorix.val.gpValidation;

import prinorix.msr.mgffiles.PepFrag;

import java.util.ArrayList;

/**
 * This class holds all information/result of the validation of one spectrum.
 *
 * Basically it contains the two identifications (derived from spectrum matches), the
 * matches of the two identifications (Mascot/Computed match), and the gpValidation result
 * as well.
 */
public class SpectrumResults {

	private String protein;
	private String searchedFragmentation;
	private String validationFragmentation;
    /**
     * isValidated reads compMatches, gpMatches and compScore at the same index, mascotRank, so
     * these lists must stay aligned entry by entry. The add methods insert at an index and shift
     * later entries; an index above the current size throws IndexOutOfBoundsException.
     */
    private ArrayList<String>   sequences;
    private ArrayList<SequenceSpectrumMatch>    compMatches;
    private ArrayList<ArrayList<GpValResult>> gpMatches;
    private boolean gpValid;
    private boolean compValid;
    private boolean foundComp;
    private ArrayList<Integer> compRank;
    private ArrayList<Double> compScore;
    private ArrayList<Double> mascotScore;
    /**
     * Used as an index into compMatches, gpMatches and compScore, so it must be below the size of
     * each.
     */
    private int mascotRank;
    private int queryNr;
    private int compQueryNr;

	private PepFrag searchedSpec;
	private PepFrag valSpec;


    // Constructor
    public SpectrumResults(){
    	sequences = new ArrayList<String>();
    	compMatches = new ArrayList<SequenceSpectrumMatch>();
    	gpMatches = new ArrayList<ArrayList<GpValResult> >();
    	compScore = new ArrayList<Double>();
    	compRank = new ArrayList<Integer>();
    	mascotScore= new ArrayList<Double>();
    }

  // Constructor with an initial capacity for all lists
  public SpectrumResults(int capacity){
  	sequences = new ArrayList<String>(capacity);
  	compMatches = new ArrayList<SequenceSpectrumMatch>(capacity);
  	gpMatches = new ArrayList<ArrayList<GpValResult>>(capacity);
  	compScore = new ArrayList<Double>(capacity);
  	compRank = new ArrayList<Integer>(capacity);
  	mascotScore= new ArrayList<Double>(capacity);
  }

   /**
    * @return True if this spectrum validates correctly
    */
    public boolean isValidated(){
    	// Four checks each add one failure; the spectrum validates when at most one fails. For
    	// example, fewer matched peaks and lower intensity coverage than the best candidate give 2
    	// failures and false. The comparisons are strict, so a tie with the best never counts as a
    	// failure.
    	int failed =0;
    	// The best count includes the mascotRank entry itself, so this fails only when another
    	// candidate has strictly more matched peaks.
    	if(this.getBestMatchedPeaks() > this.getCompMatches(this.getMascotRank()).getMatchedPeaks())
    		failed++;

    	if(this.getCompMatches(this.getMascotRank()).getMatchedIntensRatio() < this.getBestCoveredIntens())
    		failed++;

    	if(GpValResult.summedScore(this.getGpmatch(this.getMascotRank())) < GpValResult.bestAltGPFit(this.getGpMatches(), this.getMascotRank())[1])
    		failed++;

    	// getCompScore returns a Double, which is unboxed here; a null entry throws
    	// NullPointerException.
    	if(this.getCompScore(this.getMascotRank())<this.getBestCompScore())
    		failed++;

    	return failed<2;
    }


    
	/**
	 * @return the compValid
	 */
	public boolean isCompValid() {
			return compValid;
	}

	/**
	 * @param compValid the compValid to set
	 */
	public void setCompValid(boolean compValid) {
			this.compValid = compValid;
	}

    /**
     * @return the gpMatches
     */
    public ArrayList<ArrayList<GpValResult>> getGpMatches() {
            // The live list is returned, so changes made by the caller change this object.
            return gpMatches;
    }
    
    /**
     * @return the gp match at the given index
     */
    public ArrayList<GpValResult> getGpmatch(int index) {
            return gpMatches.get(index);
    }
    
    /**
     * @param gpmatches the gpMatches to set
     */
    public void setGpMatches(ArrayList<ArrayList<GpValResult>> gpmatches) {
            this.gpMatches = gpmatches;
    }
    
    //add gp match
    public void addGpmatch(ArrayList<GpValResult> gpmatch, int index) {
       this.gpMatches.add(index, gpmatch);
    }

    /**
     * @return the gpValid
     */
    public boolean isGpValid() {
            return gpValid;
    }

    /**
     * @param gpValid the gpValid to set
     */
    public void setGpValid(boolean gpValid) {
            this.gpValid = gpValid;
    }

    /**
     * @return the compMatches
     */
    public ArrayList<SequenceSpectrumMatch> getCompMatches() {
            return compMatches;
    }

    /**
     * @return the comp match at the given index
     */
    public SequenceSpectrumMatch getCompMatches(int index) {
            return compMatches.get(index);
    }
    /**
     * @param matches the compMatches to set
     */
    public void setCompMatches(ArrayList<SequenceSpectrumMatch> matches) {
            this.compMatches = matches;
    }
    
    //add comp match
    public void addCompMatches(SequenceSpectrumMatch match, int index) {
       this.compMatches.add(index, match);
    }

    /**
     * @return the sequences
     */
    public ArrayList<String> getSequences() {
            return sequences;
    }

    /**
     * @param peptides the sequences to set
     */
    public void setSequences(ArrayList<String> peptides) {
            this.sequences = peptides;
    }

    //get squence
    public String getSequence(int index) {
       return this.sequences.get(index);
    }

    //add sequence
    public void addSequence(String seq, int index) {
       this.sequences.add(index, seq);
    }

    /**
     * @return the protein
     */
    public String getProtein() {
            return protein;
    }

    /**
     * @param protein the protein to set
     */
    public void setProtein(String protein) {
            this.protein = protein;
    }

    /** Returns rank of psm
     * @return the compRank
     */
    public ArrayList<Integer> getCompRank() {
            return compRank;
    }

    /** Sets rank of psm
     * @param compRank the compRank to set
     */
    public void setCompRank(ArrayList<Integer> compRank) {
            this.compRank = compRank;
    }

    /** Returns rank of psm
     * @return the compRank
     */
    public Integer getCompRank(int index) {
            return compRank.get(index);
    }
    
    //add comp rank
    public void addCompRank(Integer compRank, int index) {
       this.compRank.add(index,compRank);
    }

    /** Returns computed score for psm
     * @return the compScore
     */
    public ArrayList<Double> getCompScore() {
            return compScore;
    }

    /** Sets computed score for psm
     * @param compScore the compScore to set
     */
    public void setCompScore(ArrayList<Double> compScore) {
            this.compScore = compScore;
    }

    /** Returns computed score for psm
     * @return the compScore
     */
    public Double getCompScore(int index) {
            return compScore.get(index);
    }
    
    //add comp score
    public void addCompScore(Double compScore, int index) {
       this.compScore.add(index,compScore);
    }

    /** Returns score Mascot computed for psm
     * @return the mascot score
     */
    public ArrayList<Double> getMascotScore() {
            return mascotScore;
    }

    /** Sets score Mascot computed for psm
     * @param mascotScore to set
     */
    public void setMascotScore(ArrayList<Double> mascotScore) {
            this.mascotScore = mascotScore;
    }

    /** Returns mascot score at the given index
     * @return mascot score at the index
     */
    public Double getMascotScore(int index) {
       return mascotScore.get(index);
    }

    /** Adds mascot score at the given index
     * @param score to add
     */
    public void addMascotScore(Double score, int index) {
       this.mascotScore.add(index,score);
    }
    /**
     * @return the searchedFragmentation
     */
    public String getSearchedFragmentation() {
            return searchedFragmentation;
    }

    /**
     * @param searchedSpec the searchedFragmentation to set
     */
    public void setSearchedFragmentation(String searchedSpec) {
            this.searchedFragmentation = searchedSpec;
    }


/**
	 * @return the validationFragmentation
	 */
	public String getValidationFragmentation() {
			return validationFragmentation;
	}

	/**
	 * @param validationSpec the validationFragmentation to set
	 */
	public void setValidationFragmentation(String validationSpec) {
			this.validationFragmentation = validationSpec;
	}


	/**
     * @return the mascotRank
     */
    public int getMascotRank() {
            return mascotRank;
    }

    /**
     * @param mascotRank the mascotRank to set
     */
    public void setMascotRank(int mascotRank) {
            this.mascotRank = mascotRank;
    }


    /**
     *  Returns highest number of peaks matched between spectrum and computed PSMs
     * @return
     */
    public int getBestMatchedPeaks() {
        // The result starts at 0: an empty list gives 0, and it never goes below 0.
        int best = 0;
        for(SequenceSpectrumMatch ma : this.compMatches) {
             if(ma.getMatchedPeaks() > best) {
                best = ma.getMatchedPeaks();
             }
        }
        return best;
    }

    /**
     *  Returns highest percentage intensity  matched between spectrum and computed PSMs
     * @return
     */
    public double getBestCoveredIntens() {
        // The result starts at 0: an empty list gives 0, as do ratios that are all 0 or below.
        double best = 0;
        for(SequenceSpectrumMatch ma : this.compMatches) {
             if(ma.getMatchedIntensRatio() > best) {
                best = ma.getMatchedIntensRatio();
             }
        }
        return best;
    }

    /**
     * Returns highest computed score
     * @return
     */
    public double getBestCompScore() {
        // The result starts at -1: an empty list gives -1, as do scores that are all -1 or lower.
        // A null entry throws on unboxing.
        double best = -1;
        for(double sc : this.compScore){
             if(sc > best) {
                best = sc;
             }
        }
        return best;
    }

	/**
	 * @return the compQueryNr
	 */
	public int getCompQueryNr() {
			return compQueryNr;
	}

	/**
	 * @param compQueryNr the compQueryNr to set
	 */
	public void setCompQueryNr(int compQueryNr) {
			this.compQueryNr = compQueryNr;
	}

	/**
	 * @return the queryNr
	 */
	public int getQueryNr() {
			return queryNr;
	}

	/**
	 * @param queryNr the queryNr to set
	 */
	public void setQueryNr(int queryNr) {
			this.queryNr = queryNr;
	}

	/**
	 * @return the foundComp
	 */
	public boolean isFoundComp() {
			return foundComp;
	}

	/**
	 * @param foundComp the foundComp to set
	 */
	public void setFoundComp(boolean foundComp) {
			this.foundComp = foundComp;
	}

	/**
	 * @return the searchedSpec
	 */
	public PepFrag getSearchedSpec() {
			return searchedSpec;
	}

	/**
	 * @param searchedSpec the searchedSpec to set
	 */
	public void setSearchedSpec(PepFrag searchedSpec) {
			this.searchedSpec = searchedSpec;
	}

	/**
	 * @return the valSpec
	 */
	public PepFrag getValSpec() {
			return valSpec;
	}

	/**
	 * @param valSpec the valSpec to set
	 */
	public void setValSpec(PepFrag valSpec) {
			this.valSpec = valSpec;
	}

}
