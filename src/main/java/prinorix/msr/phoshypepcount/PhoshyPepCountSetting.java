/*
 * Holds the options for a PhoshyPepCount run as mutable fields with getters and setters; the
 * result panel passes one instance to the plugin's calculation. The constructor sets defaults:
 * ppcmSeqOnly counting, both assigned and unassigned peptides searched, cut thresholds 0 and 20,
 * spectraNumber details, rankMax 10, and cleavages from 0 to 2. The setters store values as given,
 * with no range or null checks.
 */
package prinorix.msr.phoshypepcount;

public class PhoshyPepCountSetting {

    /**
     * Counting modes; the default is ppcmSeqOnly.
     */
    public enum PhoshyPepCountMode {
        ppcmSeqOnly,
        ppcmPhoNum,
        ppcmPhoPos,
        ppcmAllModNum,
        ppcmAllModPos
    }

    /**
     * Choices for what the details table presents; the default is spectraNumber.
     */
    public enum DetailsPresentMode {
        highScore,
        spectraNumber,
        retentionTime,
        expectionValue
    }

    private PhoshyPepCountMode countMode;
    private boolean searchAssignedPeptides;
    private boolean searchUnAssignedPeptides;
    /**
     * Separate cut thresholds for assigned and unassigned peptides, defaulting to 0.0 and 20.0.
     */
    private float cutThresholdOfAssignedPeps;
    private float cutThresholdOfUnAssignedPeps;
    private DetailsPresentMode mascotPepDetail;
    /**
     * Defaults to 10.
     */
    private int rankMax;
    /**
     * The cleavage bounds default to the inclusive-looking pair 0 and 2; min and max are set
     * independently.
     */
    private int clevagesMin;
    private int clevagesMax;

    public PhoshyPepCountSetting() {
        countMode = PhoshyPepCountMode.ppcmSeqOnly;
        searchAssignedPeptides = true;
        searchUnAssignedPeptides = true;
        cutThresholdOfAssignedPeps = 0.0f;
        cutThresholdOfUnAssignedPeps = 20.0f;
        mascotPepDetail = DetailsPresentMode.spectraNumber;
        rankMax = 10;
        clevagesMax = 2;
        clevagesMin = 0;
    }

    public PhoshyPepCountMode getCountMode() {
        return countMode;
    }

    public void setCountMode(PhoshyPepCountMode countMode) {
        this.countMode = countMode;
    }

    public boolean isSearchAssignedPeptides() {
        return searchAssignedPeptides;
    }

    public void setSearchAssignedPeptides(boolean searchAssignedPeptides) {
        this.searchAssignedPeptides = searchAssignedPeptides;
    }

    public boolean isSearchUnAssignedPeptides() {
        return searchUnAssignedPeptides;
    }

    public void setSearchUnAssignedPeptides(boolean searchUnAssignedPeptides) {
        this.searchUnAssignedPeptides = searchUnAssignedPeptides;
    }

    public float getCutThresholdOfAssignedPeps() {
        return cutThresholdOfAssignedPeps;
    }

    public void setCutThresholdOfAssignedPeps(float cutThresholdOfAssignedPeps) {
        this.cutThresholdOfAssignedPeps = cutThresholdOfAssignedPeps;
    }

    public float getCutThresholdOfUnAssignedPeps() {
        return cutThresholdOfUnAssignedPeps;
    }

    public void setCutThresholdOfUnAssignedPeps(float cutThresholdOfUnAssignedPeps) {
        this.cutThresholdOfUnAssignedPeps = cutThresholdOfUnAssignedPeps;
    }

    public DetailsPresentMode getMascotPepDetail() {
        return mascotPepDetail;
    }

    public void setMascotPepDetail(DetailsPresentMode mascotPepDetail) {
        this.mascotPepDetail = mascotPepDetail;
    }

    public int getClevagesMax() {
        return clevagesMax;
    }

    public void setClevagesMax(int clevagesMax) {
        this.clevagesMax = clevagesMax;
    }

    public int getClevagesMin() {
        return clevagesMin;
    }

    public void setClevagesMin(int clevagesMin) {
        this.clevagesMin = clevagesMin;
    }

    public int getRankMax() {
        return rankMax;
    }

    public void setRankMax(int rankMax) {
        this.rankMax = rankMax;
    }

}
