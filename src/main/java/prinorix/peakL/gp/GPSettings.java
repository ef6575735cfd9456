/*
 * Holds the golden-pair search options as plain fields with getters and setters and no checks on
 * the values. GPInternalFrame reads isChargeDiffGP from finder.getSettings() on each Run, and it
 * hands the result of that same call to every SettingsPanel it builds.
 */
package prinorix.peakL.gp;

/**
 * Settings of the golden pair search. A new instance holds the values the settings form shows
 * before it loads them: tolerance 0.5, golden pairs between z+1 ions, z and c ions, isotope peak
 * removal; the rest off, and one match to increase an intensity.
 */
public class GPSettings {

    /**
     * No unit is fixed here; 0.5 is only the starting value.
     */
    private double tolerance;
    private int intensMinMatch;
    private boolean zDot;
    private boolean cDot;
    private boolean zIon;
    private boolean cIon;
    private boolean cMinusOne;
    private boolean dotOn3P;
    private boolean peakLPDestiller;
    private boolean removeGPIsotopes;
    private boolean retainITypeInGP2P;
    private boolean chargeDiffGP;

    /**
     * A new instance carries these values until a setter changes them. For example,
     * isChargeDiffGP() returns false, so Run in GPInternalFrame calls makeLists.
     */
    public GPSettings() {
        tolerance = 0.5d;
        intensMinMatch = 1;
        zDot = true;
        cDot = false;
        zIon = true;
        cIon = true;
        cMinusOne = false;
        dotOn3P = false;
        peakLPDestiller = false;
        removeGPIsotopes = true;
        retainITypeInGP2P = false;
        chargeDiffGP = false;
    }

    public double getTolerance() {
        return tolerance;
    }

    public void setTolerance(double tolerance) {
        this.tolerance = tolerance;
    }

    public int getIntensMinMatch() {
        return intensMinMatch;
    }

    public void setIntensMinMatch(int intensMinMatch) {
        this.intensMinMatch = intensMinMatch;
    }

    public boolean isZDot() {
        return zDot;
    }

    public void setZDot(boolean zDot) {
        this.zDot = zDot;
    }

    public boolean iscDot() {
        return cDot;
    }

    public boolean isZIon() {
        return zIon;
    }

    public void setZIon(boolean zIon) {
        this.zIon = zIon;
    }

    public boolean isCIon() {
        return cIon;
    }

    public void setCIon(boolean cIon) {
        this.cIon = cIon;
    }

    public boolean isCMinusOne() {
        return cMinusOne;
    }

    public void setCMinusOne(boolean cMinusOne) {
        this.cMinusOne = cMinusOne;
    }

    public boolean isDotOn3P() {
        return dotOn3P;
    }

    public void setDotOn3P(boolean dotOn3P) {
        this.dotOn3P = dotOn3P;
    }

    public boolean isPeakLPDestiller() {
        return peakLPDestiller;
    }

    public void setPeakLPDestiller(boolean peakLPDestiller) {
        this.peakLPDestiller = peakLPDestiller;
    }

    public boolean isRemoveGPIsotopes() {
        return removeGPIsotopes;
    }

    public void setRemoveGPIsotopes(boolean removeGPIsotopes) {
        this.removeGPIsotopes = removeGPIsotopes;
    }

    public boolean isRetainITypeInGP2P() {
        return retainITypeInGP2P;
    }

    public void setRetainITypeInGP2P(boolean retainITypeInGP2P) {
        this.retainITypeInGP2P = retainITypeInGP2P;
    }

    /**
     * When true, Run calls makeChargeDiffLists instead of makeLists. It is read on every Run, so a
     * change takes effect on the next one.
     */
    public boolean isChargeDiffGP() {
        return chargeDiffGP;
    }

    public void setChargeDiffGP(boolean chargeDiffGP) {
        this.chargeDiffGP = chargeDiffGP;
    }
}
