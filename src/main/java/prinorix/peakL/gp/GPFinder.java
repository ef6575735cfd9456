/*
 * Pairs CID spectra with ETD spectra of the same precursor, read from two MGF files, and keeps
 * from each pair only the peaks that find a partner at a fixed mass offset in the other spectrum,
 * or an isotope partner in the same spectrum; these "golden pair" spectra are then written out.
 * makeLists reads both files in rounds of up to 100 spectra. It pairs them with peakListPairs or
 * peakListPairsDestiller, runs GPsearchExtended on each matched pair and sends the results to six
 * MGFWriters. makeChargeDiffLists instead pairs charge-2 CID spectra with ETD spectra found
 * through MSRCommon. Matched peaks carry labels such as "y(z)", a peak type followed by its
 * partner types in parentheses; addPairPeakNewObject merges these labels and findGPmatchNr counts
 * them to filter GP2P output and to raise intensities in intensIncrease. init creates settings and
 * an empty outMes, which makeLists appends its report to, so init (or setSettings and setOutMes)
 * must come before makeLists.
 */
package prinorix.peakL.gp;

import prinorix.core.BioToolIntf;
import prinorix.msr.common.MSRCommon;
import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.MGFWriter;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.swing.JLayeredPane;

/**
 * Holds the file paths, settings and report text for one run; the static helpers below use only
 * their arguments, so they can be called without an instance.
 */
public class GPFinder implements BioToolIntf {

    public static final String PLUGIN_ID = "prinorix.peakL.gp";
    public static final String EXTENSION_ID = "peakLgp";
    /**
     * Paths of the two MGF inputs; makeLists and makeChargeDiffLists open them with MGFReader on
     * every call.
     */
    private String inFileCID;
    private String inFileETD;
    /**
     * Paths for the golden pair spectra, written for every matched pair.
     */
    private String outFileCID;
    private String outFileETD;
    /**
     * Paths for GP2P output, the golden pair spectra cut to peaks with at least two partner types;
     * written only when the writer reports isRealFile().
     */
    private String outGP2PCID;
    private String outGP2PETD;
    /**
     * Paths for copies of the input spectra whose intensities are raised by intensIncrease.
     */
    private String outIntensCID;
    private String outIntensETD;
    /**
     * Report text built up over runs: makeLists and makeChargeDiffLists append to it and do not
     * clear it; init resets it to empty.
     */
    private String outMes;
    /**
     * Tolerance and window switches read by GPsearchExtended and the output filters; init replaces
     * it with a new GPSettings.
     */
    private GPSettings settings;

    /**
     * Shows the GPInternalFrame for this tool, centered on the desktop, and resets the run state.
     * The frame gets layer DEFAULT_LAYER + 1 so it sits above frames on the default layer.
     */
    public void init(JLayeredPane desktop) {

        GPInternalFrame gpFrame = new GPInternalFrame(this);
        desktop.add(gpFrame);
        desktop.setLayer(gpFrame, JLayeredPane.DEFAULT_LAYER.intValue() + 1);

        Dimension d = desktop.getSize();

        // Centers the frame: for a 1000x800 desktop and a 400x300 frame the location is (300,
        // 250); a frame larger than the desktop gets negative coordinates.
        gpFrame.setLocation(d.width / 2 - gpFrame.getWidth() / 2, d.height / 2 - gpFrame.getHeight() / 2);
        gpFrame.setVisible(true);

        // Reset after the frame is shown, so report text or settings given earlier through the
        // setters are lost here.
        outMes = new String();
        settings = new GPSettings();
    }

    /**
     * Reads both inputs in rounds, pairs CID and ETD spectra, writes golden pair results and
     * appends a summary to outMes. inCID and inETD are buffers that keep unmatched spectra across
     * rounds, so a spectrum can still meet a partner read in a later round; spectra still
     * unmatched after the last round go to the intensity outputs unchanged.
     */
    public void makeLists() {
        ArrayList<PepFrag> inCID = new ArrayList<PepFrag>();
        ArrayList<PepFrag> inETD = new ArrayList<PepFrag>();

        //counters
        boolean unreadCid = true;
        // Each flag turns false once its reader returns null and stays false, so the outer loop
        // ends after the round in which both files run out; that last round still pairs whatever
        // is buffered.
        boolean unreadEtd = true;
        int unMatchedETD = 0;
        int unMatchedCAD = 0;
        int matchedPairs = 0;
        int cidPeaks = 0;
        int etdPeaks = 0;
        int cidGPPeaks = 0;
        int etdGPPeaks = 0;
        int cidGP2PPeaks = 0;
        int etdGP2PPeaks = 0;

        //Open the files
        MGFReader readerCID = new MGFReader(inFileCID);
        MGFReader readerETD = new MGFReader(inFileETD);
        MGFWriter cidGPWriter = new MGFWriter(outFileCID);
        MGFWriter etdGPWriter = new MGFWriter(outFileETD);
        MGFWriter cidIntensWriter = new MGFWriter(outIntensCID);
        MGFWriter etdIntensWriter = new MGFWriter(outIntensETD);
        MGFWriter cidGP2PWriter = new MGFWriter(outGP2PCID);
        MGFWriter etdGP2PWriter = new MGFWriter(outGP2PETD);

        while (unreadCid || unreadEtd) {
            //read upto 100 spec from both fiuls
            for (int i = 0; i < 100; i++) {
                if (unreadCid) {
                    PepFrag in = readerCID.getNextSpec();
                    if (in != null) {
                        inCID.add(in);
                    } else {
                        unreadCid = false;
                    }
                }
                if (unreadEtd) {
                    PepFrag in = readerETD.getNextSpec();
                    if (in != null) {
                        inETD.add(in);
                    } else {
                        unreadEtd = false;
                    }
                }
            }

            ArrayList<int[]> pairs;
            // The setting chooses pairing by scan number (Destiller) or by precursor intensity.
            // Both sort inCID and inETD in place, and the returned indices refer to that sorted
            // order.
            if (settings.isPeakLPDestiller()) {
                pairs = GPFinder.peakListPairsDestiller(inCID, inETD);
            } else {
                pairs = GPFinder.peakListPairs(inCID, inETD);
            }
            // Walks the pairs from the end: both index columns grow along the list, so removing
            // the larger indices first leaves the indices of earlier pairs valid.
            for (int i = pairs.size() - 1; i > -1; i--) {
                // A -1 in either slot marks a spectrum left unmatched in this round; it stays in
                // its buffer.
                if (pairs.get(i)[0] >= 0 && pairs.get(i)[1] >= 0) {
                    matchedPairs++;
                    cidPeaks += inCID.get(pairs.get(i)[0]).getPeakList().size();
                    etdPeaks += inETD.get(pairs.get(i)[1]).getPeakList().size();
                    // GPsearchExtended also sorts the peak lists of the input spectra by mass,
                    // which intensIncrease relies on when it walks the original and the golden
                    // pair spectrum in step.
                    PepFrag[] outSet = GPFinder.GPsearchExtended(inCID.get(pairs.get(i)[0]), inETD.get(pairs.get(i)[1]), settings);

                    // Isotopes are removed before counting and writing, so the golden pair
                    // averages describe the reduced lists.
                    if (settings.isRemoveGPIsotopes()) {
                        outSet[0].removeIsotopes();
                        outSet[1].removeIsotopes();

                    }

                    cidGPPeaks += outSet[0].getPeakList().size();
                    etdGPPeaks += outSet[1].getPeakList().size();
                    cidGPWriter.writeOne(outSet[0]);
                    etdGPWriter.writeOne(outSet[1]);

                    // The intensity and GP2P outputs are optional; a writer that is not a real
                    // file is skipped here.
                    if (cidIntensWriter.isRealFile()) {
                        cidIntensWriter.writeOne(intensIncrease(inCID.get(pairs.get(i)[0]), outSet[0], settings.getIntensMinMatch()));
                    }
                    if (etdIntensWriter.isRealFile()) {
                        etdIntensWriter.writeOne(intensIncrease(inETD.get(pairs.get(i)[1]), outSet[1], settings.getIntensMinMatch()));
                    }

                    if (cidGP2PWriter.isRealFile()) {
                        // writeOneGP2P returns the number of peaks it wrote, summed here for the
                        // average in the report.
                        cidGP2PPeaks += writeOneGP2P(cidGP2PWriter, outSet[0]);
                    }
                    if (etdGP2PWriter.isRealFile()) {
                        etdGP2PPeaks += writeOneGP2P(etdGP2PWriter, outSet[1]);
                    }

                    // Matched spectra leave the buffers so later rounds cannot pair them again.
                    inCID.remove((int) pairs.get(i)[0]);
                    inETD.remove((int) pairs.get(i)[1]);

                }
            }
        }
        //no more allignable pairs
        //append rest

        for (PepFrag pep : inCID) {
            // Spectra that never found a partner are counted and copied unchanged to the intensity
            // outputs.
            unMatchedCAD++;
            cidIntensWriter.writeOne(pep);
        }

        for (PepFrag pep : inETD) {
            unMatchedETD++;
            etdIntensWriter.writeOne(pep);
        }

        cidGPWriter.close();
        etdGPWriter.close();
        cidIntensWriter.close();
        etdIntensWriter.close();
        cidGP2PWriter.close();
        etdGP2PWriter.close();

        //mesages
        outMes = outMes.concat("Golden Pair Spectra:" + matchedPairs + "\r\n");
        outMes = outMes.concat("Unmatched CAD-spectra:" + unMatchedCAD + "\r\n");
        outMes = outMes.concat("Unmatched ETD-spectra:" + unMatchedETD + "\r\n");
        outMes = outMes.concat("Average number of peaks in input CAD and ETD spectra:" + (double) cidPeaks / matchedPairs + ", " + (double) etdPeaks / matchedPairs + "\r\n");
        outMes = outMes.concat("Average number of peaks in golden pair CAD and ETD spectra:" + (double) cidGPPeaks / matchedPairs + ", " + (double) etdGPPeaks / matchedPairs + "\r\n");
        outMes = outMes.concat("Average number golden pair peaks with minimum 2 pairs CAD and ETD spectra:" + (double) cidGP2PPeaks / matchedPairs + ", " + (double) etdGP2PPeaks / matchedPairs + "\r\n");
    }

    /**
     * Reads both files whole and, for each CID spectrum of charge 2, asks
     * MSRCommon.getMatchingNewChargeSpectrum for an ETD partner (arguments 3, positive infinity
     * and 0.05), then writes the same outputs as makeLists. ETD spectra are not removed after a
     * match, so one ETD spectrum can serve several CID spectra; CID spectra without a partner are
     * not written anywhere.
     */
    public void makeChargeDiffLists() {
        //Open the files
        MGFReader readerCID = new MGFReader(inFileCID);
        MGFReader readerETD = new MGFReader(inFileETD);
        MGFWriter cidGPWriter = new MGFWriter(outFileCID);
        MGFWriter etdGPWriter = new MGFWriter(outFileETD);
        MGFWriter cidIntensWriter = new MGFWriter(outIntensCID);
        MGFWriter etdIntensWriter = new MGFWriter(outIntensETD);
        MGFWriter cidGP2PWriter = new MGFWriter(outGP2PCID);
        MGFWriter etdGP2PWriter = new MGFWriter(outGP2PETD);

        ArrayList<PepFrag> cidList = readerCID.read();
        ArrayList<PepFrag> etdList = readerETD.read();
        // The ETD list is sorted by precursor mass before it is handed to the lookup.
        PepFrag.sortByPepmass(etdList);
        int matchedPairs = 0;
        for (PepFrag cidPep : cidList) {
            if (cidPep.getCharge() == 2) {
                PepFrag etdPep = MSRCommon.getMatchingNewChargeSpectrum(etdList, cidPep, 3, Double.POSITIVE_INFINITY, 0.05);
                if (etdPep != null) {
                    PepFrag[] outSet = GPFinder.GPsearchExtended(cidPep, etdPep, settings);
                    // Titles are replaced after GPsearchExtended, which had only appended
                    // "GoldenPair", so each output names the spectrum it was paired with.
                    outSet[0].setTitle(cidPep.getTitle() + "GoldenPair from ETD: " + etdPep.getTitle());
                    outSet[1].setTitle(etdPep.getTitle() + "GoldenPair from CID: " + cidPep.getTitle());
                    if (settings.isRemoveGPIsotopes()) {
                        outSet[0].removeIsotopes();
                        outSet[1].removeIsotopes();

                    }
                    cidGPWriter.writeOne(outSet[0]);
                    etdGPWriter.writeOne(outSet[1]);

                    if (cidIntensWriter.isRealFile()) {
                        cidIntensWriter.writeOne(intensIncrease(cidPep, outSet[0], settings.getIntensMinMatch()));
                    }
                    if (etdIntensWriter.isRealFile()) {
                        etdIntensWriter.writeOne(intensIncrease(etdPep, outSet[1], settings.getIntensMinMatch()));
                    }

                    if (cidGP2PWriter.isRealFile()) {
                        // GP2P peak counts are not collected here; the report gives only the
                        // number of matched pairs.
                        writeOneGP2P(cidGP2PWriter, outSet[0]);
                    }
                    if (etdGP2PWriter.isRealFile()) {
                        writeOneGP2P(etdGP2PWriter, outSet[1]);
                    }
                    matchedPairs++;
                }
            }

        }


        cidGPWriter.close();
        etdGPWriter.close();
        cidIntensWriter.close();
        etdIntensWriter.close();
        cidGP2PWriter.close();
        etdGP2PWriter.close();
        outMes += "S...vi. Matched spectra: " + matchedPairs;
    }

    /**
     * Writes the GP2P form of each spectrum and returns the mean number of peaks kept per
     * spectrum; for an empty list the result is 0.0/0, which is NaN.
     */
    public double writeGP2P(MGFWriter w, ArrayList<PepFrag> peakLists) {
        int specs = 0;
        int peaks = 0;
        for (PepFrag gp : peakLists) {
            specs++;
            peaks += writeOneGP2P(w, gp);
        }
        return (double) peaks / specs;
    }

    /**
     * Writes a copy of gp that keeps only peaks with at least two partner types, as counted by
     * findGPmatchNr, and returns how many peaks it wrote. With isRetainITypeInGP2P set, a peak
     * labelled exactly "i(i)" also stays.
     */
    private int writeOneGP2P(MGFWriter w, PepFrag gp) {
        PepFrag gp2p = new PepFrag(gp);

        // Goes from the end so each removal leaves the indices still to be visited unchanged.
        // Example: "y(z)" counts 1 and is dropped, "y(cz)" counts 2 and stays, and "y(i)" is
        // dropped even with the retain setting because only the exact label "i(i)" is spared.
        for (int i = gp2p.getPeakList().size() - 1; i > -1; i--) {
            if (GPFinder.findGPmatchNr(gp2p.getPeak(i).type) < 2) {
                if (settings.isRetainITypeInGP2P()) {
                    if (!gp2p.getPeak(i).type.equals("i(i)")) {
                        gp2p.getPeakList().remove(i);
                    }
                } else {
                    gp2p.getPeakList().remove(i);
                }
            }
        }

        w.writeOne(gp2p);
        return gp2p.getPeakList().size();
    }

    /**
     * Forward-only search with rounded offsets. For each CID peak it scans the ETD peaks for one
     * 16.02 below (ETD z, CID y), 15.02 below (zDot, only when isZDot) or 17.03 above (ETD c, CID
     * b), each within the tolerance. The outputs hold title, precursor mass and precursor
     * intensity besides the found peaks. It does not sort its inputs, and the sliding start nedre
     * skips ETD peaks correctly only when both peak lists ascend by mass.
     */
    public static PepFrag[] GPsearch(PepFrag cid, PepFrag etd, GPSettings set) {
        //new definitions
        PepFrag[] out = new PepFrag[2];
        PepFrag cidout = new PepFrag();
        PepFrag etdout = new PepFrag();
        double tol = set.getTolerance();
        // First ETD index still worth checking: ETD peaks at or below zLower of one CID peak are
        // also below it for every heavier CID peak.
        int nedre = 0; //itterateting integer

        //new values
        if (cid.getTitle() != null) {
            cidout.setTitle(cid.getTitle().concat("GoldenPair"));
        }
        if (etd.getTitle() != null) {
            etdout.setTitle(etd.getTitle().concat("GoldenPair"));
        }

        cidout.setPepMass(cid.getMZValue());
        etdout.setPepMass(etd.getMZValue());
        cidout.setPrecInt(cid.getPrecInt());
        etdout.setPrecInt(etd.getPrecInt());


        for (int i = 0; i < cid.getPeakList().size(); i++) {
            //definitions CID
            double cidFrag = cid.getPeakList().get(i).mass;
            // Windows for cidFrag 500 and tolerance 0.02: z (483.96, 484.00), zDot (484.96,
            // 485.00), c (517.01, 517.05); all bounds are exclusive.
            double zUpper = cidFrag - 16.02 + tol;
            double zLower = cidFrag - 16.02 - tol;
            double zDotLower = cidFrag - 15.02 - tol;
            double zDotUpper;
            if (set.isZDot()) {
                zDotUpper = cidFrag - 15.02 + tol;
            } else {
                // With zDot off the upper bound equals the lower one, so the open interval is
                // empty and no zDot match can occur.
                zDotUpper = cidFrag - 15.02 - tol;
            }
            double cUpper = cidFrag + 17.03 + tol;
            double cLower = cidFrag + 17.03 - tol;
            boolean cont = true;
            for (int j = nedre; cont && j < etd.getPeakList().size(); j++) {
                //Definition ETD

                double etdFrag = etd.getPeakList().get(j).mass;
                // Windows are tested from lowest to highest, matching the ascending ETD scan; a
                // peak falling between windows just moves the scan on.
                if (etdFrag > zLower) {
                    if (etdFrag < zUpper) {
                        //z-fragment found
                        if (cidout.getPeakList().size() == 0) {
                            cidout.addPeak(cidFrag, cid.getPeak(i).intensity, "y");
                        } else if (cidout.getPeak(cidout.getPeakList().size() - 1).mass != cidFrag) { //try remove duplicated
                            cidout.addPeak(cidFrag, cid.getPeak(i).intensity, "y");
                        }

                        if (etdout.getPeakList().size() == 0) {
                            etdout.addPeak(etdFrag, etd.getPeak(j).intensity, "z");
                        } else {
                            // ETD hits can arrive out of mass order, so each is inserted after the
                            // last peak that is not heavier, keeping etdout sorted; a mass already
                            // present is added again only with a different type.
                            int index = findInputIndex(etdout.getPeakList(), etdFrag);
                            if (index == -1 || etdout.getPeak(index).mass != etdFrag || !etdout.getPeak(index).type.equals("z")) {    //try remove duplicated
                                etdout.addPeak(etdFrag, etd.getPeak(j).intensity, "z", index + 1);
                            }
                        }
                    } else if (etdFrag > zDotLower) { //zEtd
                        if (etdFrag < zDotUpper) {
                            //zDot-fragment found
                            if (cidout.getPeakList().size() == 0) {
                                cidout.addPeak(cidFrag, cid.getPeak(i).intensity, "y");
                            } else if (cidout.getPeak(cidout.getPeakList().size() - 1).mass != cidFrag || !cidout.getPeak(cidout.getPeakList().size() - 1).type.equals("y")) {    //try remove duplicated
                                cidout.addPeak(cidFrag, cid.getPeak(i).intensity, "y");
                            }

                            if (etdout.getPeakList().size() == 0) {
                                etdout.addPeak(etdFrag, etd.getPeak(j).intensity, "zDot");
                            } else {
                                int index = findInputIndex(etdout.getPeakList(), etdFrag);
                                if (index == -1 || etdout.getPeak(index).mass != etdFrag || !etdout.getPeak(index).type.equals("zDot")) {    //try remove duplicated
                                    etdout.addPeak(etdFrag, etd.getPeak(j).intensity, "zDot", index + 1);
                                }
                            }
                        } else if (etdFrag > cLower) {
                            if (etdFrag < cUpper) {
                                //c-fragment found.
                                if (cidout.getPeakList().size() == 0) {
                                    cidout.addPeak(cidFrag, cid.getPeak(i).intensity, "b");
                                } else if (cidout.getPeak(cidout.getPeakList().size() - 1).mass != cidFrag || !cidout.getPeak(cidout.getPeakList().size() - 1).type.equals("b")) {    //try remove duplicated
                                    cidout.addPeak(cidFrag, cid.getPeak(i).intensity, "b");
                                }

                                if (etdout.getPeakList().size() == 0) {
                                    etdout.addPeak(etdFrag, etd.getPeak(j).intensity, "c");
                                } else {
                                    int index = findInputIndex(etdout.getPeakList(), etdFrag);
                                    if (index == -1 || etdout.getPeak(index).mass != etdFrag || !etdout.getPeak(index).type.equals("c")) {    //try remove duplicated
                                        etdout.addPeak(etdFrag, etd.getPeak(j).intensity, "c", index + 1);
                                    }
                                }
                            } else {
                                //fragment to high. Stop looking.
                                cont = false;

                            }
                        }
                    }
                } else {
                    // Every ETD peak up to j lies below this CID peak's lowest window.
                    nedre = j + 1;
                }
            }
        }
        out[0] = cidout;
        out[1] = etdout;
        return out;
    }

    /**
     * Main search, used by makeLists and makeChargeDiffLists. For every CID peak it runs a forward
     * scan over the ETD peaks for partners at fixed offsets, a reverse scan for complementary
     * partners derived from getPepmassCalc(), and a search for an isotope partner within the CID
     * spectrum; afterwards the ETD spectrum gets its own isotope search. Found peaks go into
     * cidout and etdout through addPairPeakNewObject, which keeps them sorted by mass and merges
     * repeated hits on one mass into a single labelled peak.
     */
    public static PepFrag[] GPsearchExtended(PepFrag cid, PepFrag etd, GPSettings set) {
        //new definitions
        PepFrag[] out = new PepFrag[2];
        PepFrag cidout = new PepFrag(cid);
        PepFrag etdout = new PepFrag(etd);
        // Sorts the inputs' peak lists ascending by mass; all three scans and the sliding indices
        // nedre, ovre and revOvre depend on that order.
        Peak.sortPeakListMass(cid.getPeakList());
        Peak.sortPeakListMass(etd.getPeakList());
        double tol = set.getTolerance();
        int nedre = 0; //itterateting integer
        // ovre is the highest ETD index still worth checking in the reverse scan, and revOvre the
        // highest CID index for the CID isotope search; during the CID loop both only move down.
        int ovre = etd.getPeakList().size() - 1;
        int revOvre = cid.getPeakList().size() - 1;
        //new values
        if (cid.getTitle() != null) {
            cidout.setTitle(cid.getTitle().concat("GoldenPair"));
        }
        if (etd.getTitle() != null) {
            etdout.setTitle(etd.getTitle().concat("GoldenPair"));
        }
        // The output copies start with empty peak lists, so they hold only peaks added by the
        // searches.
        cidout.setPeakList(new ArrayList<Peak>());
        etdout.setPeakList(new ArrayList<Peak>());

        for (int i = 0; i < cid.getPeakList().size(); i++) {
            //definitions CID
            double cidFrag = cid.getPeakList().get(i).mass;
            // Forward windows for cidFrag 500 and tolerance 0.02: z (483.961276, 484.001276), zDot
            // (484.963101, 485.003101), c-1 (516.01, 516.05), c (517.006549, 517.046549), cDot
            // (518.014374, 518.054374).
            double zUpper = cidFrag - 16.018724 + tol;
            double zLower;
            // A switched-off window gets a lower bound equal to its upper bound, leaving an empty
            // open interval; for z this also raises the bound below which ETD peaks are skipped
            // through nedre.
            if (set.isZIon()) {
                zLower = cidFrag - 16.018724 - tol;
            } else {
                zLower = zUpper;
            }
            double zDotLower = cidFrag - 15.016899 - tol;
            double zDotUpper;
            // Dot windows also open when isDotOn3P is set and the ETD spectrum has a charge above
            // 2.
            if (set.isZDot() || (set.isDotOn3P() && etd.getCharge() > 2)) {
                zDotUpper = cidFrag - 15.016899 + tol;
            } else {
                zDotUpper = cidFrag - 15.016899 - tol;
            }
            // With c-1 off, the lower bound is set to the upper one, giving an empty window.
            double cMOneUpper = cidFrag + 16.03 + tol;
            double cMOneLower;
            if (set.isCMinusOne()) {
                cMOneLower = cidFrag + 16.03 - tol;
            } else {
                cMOneLower = cidFrag + 16.03 + tol;
            }
            double cUpper = cidFrag + 17.026549 + tol;
            double cLower;
            if (set.isCIon()) {
                cLower = cidFrag + 17.026549 - tol;
            } else {
                cLower = cUpper;
            }
            double cDotUpper = cidFrag + 18.034374 + tol;
            double cDotLower;
            if (set.iscDot() || (set.isDotOn3P() && etd.getCharge() > 2)) {
                cDotLower = cidFrag + 18.034374 - tol;
            } else {
                cDotLower = cidFrag + 18.034374 + tol;
            }
            boolean cont = true;

            //new fragmentation step
            for (int j = nedre; cont && j < etd.getPeakList().size(); j++) {
                //Definition ETD

                double etdFrag = etd.getPeakList().get(j).mass;
                // Nested tests walk the windows from lowest to highest; the scan stops once an ETD
                // peak passes the cDot window, whether or not that window is enabled.
                if (etdFrag > zLower) {
                    if (etdFrag < zUpper) {
                        //z-fragment found
                        addPairPeakNewObject(cidout, cid.getPeak(i), 'y', 'z');
                        // Labels: a CID y paired with an ETD z gives "y(z)" and "z(y)"; Z marks
                        // the zDot window.
                        addPairPeakNewObject(etdout, etd.getPeak(j), 'z', 'y');
                    } else if (etdFrag > zDotLower) { //zEtd
                        if (etdFrag < zDotUpper) {
                            //zDot-fragment found
                            addPairPeakNewObject(cidout, cid.getPeak(i), 'y', 'Z');
                            addPairPeakNewObject(etdout, etd.getPeak(j), 'Z', 'y');
                        } else if (etdFrag > cMOneLower) {
                            if (etdFrag < cMOneUpper) {
                                //c-1-fragment found.
                                addPairPeakNewObject(etdout, etd.getPeak(j), 'C', 'b');
                                addPairPeakNewObject(cidout, cid.getPeak(i), 'b', 'C');
                            } else if (etdFrag > cLower) {
                                if (etdFrag < cUpper) {
                                    //c-fragment found.
                                    addPairPeakNewObject(cidout, cid.getPeak(i), 'b', 'c');
                                    addPairPeakNewObject(etdout, etd.getPeak(j), 'c', 'b');
                                } else if (etdFrag > cDotLower) {
                                    if (etdFrag < cDotUpper) {
                                        //cDot-fragment found.
                                        addPairPeakNewObject(etdout, etd.getPeak(j), 'C', 'b');
                                        addPairPeakNewObject(cidout, cid.getPeak(i), 'b', 'C');
                                    } else {
                                        //fragment to high. Stop looking.
                                        cont = false;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // ETD peaks up to j are below every window of this CID peak and of any heavier
                    // one.
                    nedre = j + 1;
                }
            }

            //reverse charge c-?-fragment
            //definitions CID
            double cRevUpper = cid.getPepmassCalc() - (zUpper - 2.0 * tol) + 3.021828 + 0.000549;
            // Reverse windows are getPepmassCalc() minus a forward bound plus an offset, so they
            // fall as cidFrag rises. They are built from the z and c windows with their
            // tolerance, whether or not z or c ions are searched forward.
            double cRevLower;
            // When c is off, cRevLower equals cRevUpper and the cDot window built from it moves up
            // by 2*tol.
            if (set.isCIon()) {
                cRevLower = cRevUpper - 2.0 * tol;
            } else {
                cRevLower = cRevUpper;
            }
            double zRevUpper = cid.getPepmassCalc() - (cUpper - 2.0 * tol) + 3.021828 + 0.000549;
            double zRevLower;
            if (set.isZIon()) {
                zRevLower = zRevUpper - 2.0 * tol;
            } else {
                zRevLower = zRevUpper;
            }
            double zDotRevUpper = zRevUpper + 1.007825;
            double zDotRevLower;
            if (set.isZDot() || (set.isDotOn3P() && etd.getCharge() > 2)) {
                zDotRevLower = zDotRevUpper - 2.0 * tol;
            } else {
                zDotRevLower = zDotRevUpper;
            }
            double cMOneRevUpper = cRevUpper - 1.007825;
            double cMOneRevLower;
            if (set.isCMinusOne()) {
                cMOneRevLower = cMOneRevUpper - 2.0 * tol;
            
            } else {
                cMOneRevLower = cMOneRevUpper;
            }
            double cDotRevLower = cRevLower+1.007825;
            double cDotRevUpper;
            if (set.iscDot() || (set.isDotOn3P() && etd.getCharge() > 2)) {
                cDotRevUpper = cDotRevLower+2.0 * tol;
            
            } else {
                cDotRevUpper = cDotRevLower;
            }
            cont = true;

            //reverse fragmentation step
            for (int j = ovre; cont && j >= 0; j--) {
                //Definition ETD

                double etdFrag = etd.getPeakList().get(j).mass;
                // Reverse scan from heavy ETD peaks downwards, testing the cDot, c, c-1, zDot and
                // z windows in that order and stopping below the z window. CID partners of c-type
                // ETD peaks are labelled y, those of z-type peaks b.
                if (etdFrag < cDotRevUpper) {
                    if (etdFrag > cDotRevLower) {
                        addPairPeakNewObject(cidout, cid.getPeak(i), 'y', 'C');
                        addPairPeakNewObject(etdout, etd.getPeak(j), 'C', 'y');
                    } else if (etdFrag < cRevUpper) {
                        if (etdFrag > cRevLower) {
                            addPairPeakNewObject(cidout, cid.getPeak(i), 'y', 'c');
                            addPairPeakNewObject(etdout, etd.getPeak(j), 'c', 'y');
                        } else if (etdFrag < cMOneRevUpper) {
                            if (etdFrag > cMOneRevLower) {
                                addPairPeakNewObject(cidout, cid.getPeak(i), 'y', 'C');
                                addPairPeakNewObject(etdout, etd.getPeak(j), 'C', 'y');
                            } else if (etdFrag < zDotRevUpper) {
                                if (etdFrag > zDotRevLower) {
                                    addPairPeakNewObject(cidout, cid.getPeak(i), 'b', 'Z');
                                    addPairPeakNewObject(etdout, etd.getPeak(j), 'Z', 'b');
                                } else if (etdFrag < zRevUpper) {
                                    if (etdFrag > zRevLower) {
                                        addPairPeakNewObject(cidout, cid.getPeak(i), 'b', 'z');
                                        addPairPeakNewObject(etdout, etd.getPeak(j), 'z', 'b');
                                    } else {
                                        //fragment to high. Stop looking.
                                        cont = false;

                                    }
                                }

                            }
                        }
                    }
                } else {
                    // ETD peaks above this CID peak's highest reverse window are also above it for
                    // every heavier CID peak, so ovre leaves them out.
                    ovre = j - 1;
                }
            }

            //intesity from isotopes
            double reverseLower = cid.getPepmassCalc() - cidFrag + 2.016 - tol;
            double reverseUpper = reverseLower+2*tol;
            if (reverseLower > cidFrag) {
                for (int j = revOvre; j >= 0 && cid.getPeak(j).mass > reverseLower; j--) {
                    if (cid.getPeak(j).mass < reverseUpper) {
                        addPairPeakNewObject(cidout, cid.getPeak(i), 'i', 'i');
                        addPairPeakNewObject(cidout, cid.getPeak(j), 'i', 'i');
                    } else {
                        // Peaks at or above reverseUpper stay above it for later, heavier cidFrag,
                        // so revOvre drops them.
                        revOvre = j - 1;
                    }
                }
            }

        }

        // ETD isotope pairs use offset 3.024. j starts at the top, is not reset between values of
        // i and steps down on both branches, so each heavier peak is looked at once across the
        // whole loop and, once matched, is not offered to a later lighter peak.
        revOvre = etd.getPeakList().size()-1;
        int j = revOvre;
        for (int i = 0; i < etd.getPeakList().size(); i++) {
            double etdFrag = etd.getPeak(i).mass;
            double reverseLower = etd.getPepmassCalc() - etdFrag + 3.024 - tol;
            double reverseUpper = reverseLower+2*tol;
            if (reverseLower > etdFrag) {
                while (j >= 0 && etd.getPeak(j).mass > reverseLower) {
                    if (etd.getPeak(j).mass < reverseUpper) {
                        addPairPeakNewObject(etdout, etd.getPeak(i), 'i', 'i');
                        addPairPeakNewObject(etdout, etd.getPeak(j), 'i', 'i');
                        j--;
                    } else {
                        j--;
                        revOvre = j;
                    }
                }
            }
        }

        out[0] = cidout;
        out[1] = etdout;
        return out;
    }

    /**
     * Variant of the search that also records in analysisMap how far each hit lies from the
     * nominal offset or window centre, keyed by Peak and by a label such as "y(z)". It uses
     * rounded offsets, forward z, zDot and c windows, reverse c, zDot and z windows, and the same
     * isotope searches. It labels the input Peak objects themselves through addPairPeak, which
     * appends, so the outputs are sorted by mass at the end.
     */
    public static PepFrag[] GPsearchAnalysis(PepFrag cid, PepFrag etd, GPSettings set, HashMap<Peak, HashMap<String, Double>> analysisMap) {
        //new definitions
        PepFrag[] out = new PepFrag[2];
        PepFrag cidout = new PepFrag(cid);
        PepFrag etdout = new PepFrag(etd);
        Peak.sortPeakListMass(cid.getPeakList());
        Peak.sortPeakListMass(etd.getPeakList());
        double tol = set.getTolerance();
        int nedre = 0; //itterateting integer
        int ovre = etd.getPeakList().size() - 1;
        int revOvre = cid.getPeakList().size() - 1;
        //new values
        if (cid.getTitle() != null) {
            cidout.setTitle(cid.getTitle().concat("GoldenPair"));
        }
        if (etd.getTitle() != null) {
            etdout.setTitle(etd.getTitle().concat("GoldenPair"));
        }
        cidout.setPeakList(new ArrayList<Peak>());
        etdout.setPeakList(new ArrayList<Peak>());

        for (int i = 0; i < cid.getPeakList().size(); i++) {
            //definitions CID
            double cidFrag = cid.getPeakList().get(i).mass;
            double zUpper = cidFrag - 16.02 + tol;
            double zLower = cidFrag - 16.02 - tol;
            double zDotLower = cidFrag - 15.02 - tol;
            double zDotUpper;
            if (set.isZDot()) {
                zDotUpper = cidFrag - 15.02 + tol;
            } else {
                zDotUpper = cidFrag - 15.02 - tol;
            }
            double cUpper = cidFrag + 17.03 + tol;
            double cLower = cidFrag + 17.03 - tol;
            boolean cont = true;

            //fragmentation step
            for (int j = nedre; cont && j < etd.getPeakList().size(); j++) {
                //Definition ETD

                double etdFrag = etd.getPeakList().get(j).mass;
                if (etdFrag > zLower) {
                    if (etdFrag < zUpper) {
                        //z-fragment found
                        addPairPeak(cidout, cid.getPeak(i), 'y', 'z');
                        addPairPeak(etdout, etd.getPeak(j), 'z', 'y');
                        // Deviation from the nominal offset: cidFrag 500 with an ETD peak at
                        // 483.99 gives 483.99 - 500 + 16.02 = 0.01.
                        addToMap(analysisMap, cid.getPeak(i), "y(z)", etdFrag - cidFrag + 16.02);
                        addToMap(analysisMap, etd.getPeak(j), "z(y)", etdFrag - cidFrag + 16.02);
                    } else if (etdFrag > zDotLower) { //zEtd
                        if (etdFrag < zDotUpper) {
                            //zDot-fragment found
                            addPairPeak(cidout, cid.getPeak(i), 'y', 'Z');
                            addPairPeak(etdout, etd.getPeak(j), 'Z', 'y');
                            addToMap(analysisMap, cid.getPeak(i), "y(Z)", etdFrag - cidFrag + 15.02);
                            addToMap(analysisMap, etd.getPeak(j), "Z(y)", etdFrag - cidFrag + 15.02);
                        } else if (etdFrag > cLower) {
                            if (etdFrag < cUpper) {
                                //c-fragment found.
                                addPairPeak(cidout, cid.getPeak(i), 'b', 'c');
                                addPairPeak(etdout, etd.getPeak(j), 'c', 'b');
                                addToMap(analysisMap, cid.getPeak(i), "b(c)", etdFrag - cidFrag - 17.03);
                                addToMap(analysisMap, etd.getPeak(j), "c(b)", etdFrag - cidFrag - 17.03);
                            } else {
                                //fragment to high. Stop looking.
                                cont = false;
                            }
                        }
                    }
                } else {
                    nedre = j + 1;
                }
            }

            //reverse charge c-?-fragment
            //definitions CID
            double cRevUpper = cid.getPepmassCalc() - zLower + 3.024;
            double cRevLower = cRevUpper - 2.0 * tol;
            double zRevUpper = cid.getPepmassCalc() - cLower + 3.024;
            double zRevLower = zRevUpper - 2.0 * tol;
            double zDotRevLower = zRevLower + 1.008;
            double zDotRevUpper;
            if (set.isZDot()) {
                zDotRevUpper = zRevUpper + 1.008;
            } else {
                zDotRevUpper = zDotRevLower;
            }
            cont = true;

            //reverse fragmentation step
            for (int j = ovre; cont && j >= 0; j--) {
                //Definition ETD

                double etdFrag = etd.getPeakList().get(j).mass;
                if (etdFrag < cRevUpper) {
                    if (etdFrag > cRevLower) {
                        //c-fragment found
                        addPairPeak(cidout, cid.getPeak(i), 'y', 'c');
                        addPairPeak(etdout, etd.getPeak(j), 'c', 'y');
                        // Reverse deviations are measured from the window centre, the upper bound
                        // minus tol.
                        addToMap(analysisMap, cid.getPeak(i), "y(c)", etdFrag - cRevUpper + tol);
                        addToMap(analysisMap, etd.getPeak(j), "c(y)", etdFrag - cRevUpper + tol);
                    } else if (etdFrag < zDotRevUpper) {
                        if (etdFrag > zDotRevLower) {
                            //zDot-fragment found
                            addPairPeak(cidout, cid.getPeak(i), 'b', 'Z');
                            addPairPeak(etdout, etd.getPeak(j), 'Z', 'b');
                            addToMap(analysisMap, cid.getPeak(i), "b(Z)", etdFrag - zDotRevUpper + tol);
                            addToMap(analysisMap, etd.getPeak(j), "Z(b)", etdFrag - zDotRevUpper + tol);
                        } else if (etdFrag < zRevUpper) {
                            if (etdFrag > zRevLower) {
                                addPairPeak(cidout, cid.getPeak(i), 'b', 'z');
                                addPairPeak(etdout, etd.getPeak(j), 'z', 'b');
                                addToMap(analysisMap, cid.getPeak(i), "b(z)", etdFrag - zRevUpper + tol);
                                addToMap(analysisMap, etd.getPeak(j), "z(b)", etdFrag - zRevUpper + tol);
                            } else {
                                //fragment to high. Stop looking.
                                cont = false;

                            }
                        }
                    }
                } else {
                    ovre = j - 1;
                }
            }

            //intesity from isotopes
            double reverseLower = cid.getPepmassCalc() - cidFrag + 2.016 - tol;
            double reverseUpper = reverseLower+2*tol;
            if (reverseLower > cidFrag) {
                for (int j = revOvre; j >= 0 && cid.getPeak(j).mass > reverseLower; j--) {
                    if (cid.getPeak(j).mass < reverseUpper) {
                        addPairPeak(cidout, cid.getPeak(i), 'i', 'i');
                        addPairPeak(cidout, cid.getPeak(j), 'i', 'i');
                        // Isotope deviation is the partner mass minus the window centre,
                        // reverseLower + tol.
                        addToMap(analysisMap, cid.getPeak(i), "i(i)", cid.getPeak(j).mass - reverseLower - tol);
                        addToMap(analysisMap, cid.getPeak(j), "i(i)", cid.getPeak(j).mass - reverseLower - tol);
                    } else {
                        revOvre = j - 1;
                    }
                }
            }

        }

        revOvre = etd.getPeakList().size()-1;
        int j = revOvre;
        for (int i = 0; i < etd.getPeakList().size(); i++) {
            double etdFrag = etd.getPeak(i).mass;
            double reverseLower = etd.getPepmassCalc() - etdFrag + 3.024 - tol;
            double reverseUpper = reverseLower+2*tol;
            if (reverseLower > etdFrag) {
                while (j >= 0 && etd.getPeak(j).mass > reverseLower) {
                    if (etd.getPeak(j).mass < reverseUpper) {
                        addPairPeak(etdout, etd.getPeak(i), 'i', 'i');
                        addPairPeak(etdout, etd.getPeak(j), 'i', 'i');
                        addToMap(analysisMap, etd.getPeak(i), "i(i)", etd.getPeak(j).mass - reverseLower - tol);
                        addToMap(analysisMap, etd.getPeak(j), "i(i)", etd.getPeak(j).mass - reverseLower - tol);
                        j--;
                    } else {
                        j--;
                        revOvre = j;
                    }
                }
            }
        }

        // addPairPeak appends at the end, so sorting restores mass order.
        Peak.sortPeakListMass(cidout.getPeakList());
        Peak.sortPeakListMass(etdout.getPeakList());
        out[0] = cidout;
        out[1] = etdout;
        return out;
    }

    /**
     * Creates the inner map for a peak on first use; a second diff for the same peak and label
     * overwrites the first, so only the last one is kept.
     */
    public static void addToMap(HashMap<Peak, HashMap<String, Double>> analysisMap, Peak peak, String type, double diff) {
        if (!analysisMap.containsKey(peak)) {
            analysisMap.put(peak, new HashMap<String, Double>());
        }
        analysisMap.get(peak).put(type, diff);
    }

    /**
     * Older merge of a pair label into a sorted output list. A new mass is inserted as "p(m)", and
     * a repeated mass has its comma-separated labels rewritten. With peakType 'i' it adds the
     * complementary partner to each label lacking it: y gets b, b gets y, c gets z and z gets c.
     * Example: a peak "i(i)" receiving 'y','z' is first set to "y(z)", passed back through the 'i'
     * branch and ends as "y(bz)".
     */
    public static void addPairPeakOld(PepFrag outPepFrag, Peak pairPeak, char peakType, char matchedType) {
        if (outPepFrag.getPeakList().size() == 0) {
            outPepFrag.addPeak(pairPeak.mass, pairPeak.intensity, peakType + "(" + matchedType + ")");
        } else {
            int index = findInputIndex(outPepFrag.getPeakList(), pairPeak.mass);
            if (index == -1 || outPepFrag.getPeak(index).mass != pairPeak.mass) { //try remove duplicated
                outPepFrag.addPeak(pairPeak.mass, pairPeak.intensity, peakType + "(" + matchedType + ")", index + 1);
            } else {
                String[] typeList = outPepFrag.getPeak(index).type.split(",");
                outPepFrag.getPeak(index).type = "";
                if (peakType == 'i') {
                    for (String str : typeList) {
                        if (str.startsWith("y") && !str.contains("b")) {
                            str = "y(b" + str.substring(2);
                        }
                        if (str.startsWith("b") && !str.contains("y")) {
                            str = "b(y" + str.substring(2);
                        }
                        if (str.startsWith("c") && !str.contains("z")) {
                            str = "c(z" + str.substring(2);
                        }
                        if (str.startsWith("z") && !str.contains("c")) {
                            str = "z(c" + str.substring(2);
                        }
                        outPepFrag.getPeak(index).type+=","+str;
                    }
                } else {
                    boolean newType = true;
                    for (String str : typeList) {
                        if (str.startsWith("i")) {
                            newType = false;
                            outPepFrag.getPeak(index).type = peakType + "(" + matchedType + ")";
                            addPairPeakOld(outPepFrag, pairPeak, 'i', 'i');
                            str = outPepFrag.getPeak(index).type;
                            outPepFrag.getPeak(index).type = "";
                        } else if (str.startsWith(String.valueOf(peakType))) {
                            newType = false;
                            if (!str.toLowerCase().contains(String.valueOf(matchedType).toLowerCase())) {
                                str = peakType + "(" + matchedType + str.substring(2);
                            }
                        }
                        outPepFrag.getPeak(index).type+=","+str;
                    }
                    if(newType){
                        if (outPepFrag.getPeak(index).type.contains("i")){
                            outPepFrag.getPeak(index).type+="," + peakType + "(i" + matchedType + ")";
                        }else{
                            outPepFrag.getPeak(index).type+="," + peakType + "(" + matchedType + ")";
                        }
                    }
                }
                outPepFrag.getPeak(index).type = outPepFrag.getPeak(index).type.substring(1);
            }
        }
    }

    /**
     * Merges the label peakType(matchedType) into outPepFrag at pairPeak's mass, keeping the list
     * ascending. A new mass is inserted after the last peak that is not heavier, labelled "p(m)".
     * An existing mass has its comma-separated labels updated, so each mass appears once. Capital
     * Z and C count as the same partner as z and c when checking for repeats.
     */
    public static void addPairPeakNewObject(PepFrag outPepFrag, Peak pairPeak, char peakType, char matchedType) {
        if (outPepFrag.getPeakList().size() == 0) {
            outPepFrag.addPeak(pairPeak.mass, pairPeak.intensity, peakType + "(" + matchedType + ")");
        } else {
            int index = findInputIndex(outPepFrag.getPeakList(), pairPeak.mass);
            if (index == -1 || outPepFrag.getPeak(index).mass != pairPeak.mass) { //try remove duplicated
                outPepFrag.addPeak(pairPeak.mass, pairPeak.intensity, peakType + "(" + matchedType + ")", index + 1);
            } else {
                String[] typeList = outPepFrag.getPeak(index).type.split(",");
                outPepFrag.getPeak(index).type = "";
                if (peakType == 'i') {
                    for (String str : typeList) {
                        // An 'i' hit adds i to every label lacking one: "y(z)" becomes "y(iz)",
                        // which raises its findGPmatchNr from 1 to 2; no separate "i(i)" label is
                        // added to a peak that already has labels.
                        if (!str.contains("i")){
                            str = str.substring(0,2)+"i"+str.substring(2);
                        }
                        outPepFrag.getPeak(index).type+=","+str;
                    }
                } else {
                    boolean newType = true;
                    for (String str : typeList) {
                        // A bare isotope label is replaced by the new type, keeping i among its
                        // partners: "i(i)" plus 'b','c' gives "b(ic)".
                        if (str.startsWith("i")) {
                            newType = false;
                            str = peakType + "(i" + matchedType + ")";
                        } else if (str.startsWith(String.valueOf(peakType))) {
                            newType = false;
                            if (!str.toLowerCase().contains(String.valueOf(matchedType).toLowerCase())) {
                                str = peakType + "(" + matchedType + str.substring(2);
                            }
                        }
                        outPepFrag.getPeak(index).type+=","+str;
                    }
                    // A different type is appended as its own label, with an i if the peak already
                    // carries one anywhere: "b(c)" plus 'y','z' gives "b(c),y(z)", and "b(ic)"
                    // gives "b(ic),y(iz)".
                    if(newType){
                        if (outPepFrag.getPeak(index).type.contains("i")){
                            outPepFrag.getPeak(index).type+="," + peakType + "(i" + matchedType + ")";
                        }else{
                            outPepFrag.getPeak(index).type+="," + peakType + "(" + matchedType + ")";
                        }
                    }
                }
                // Drops the leading comma that every label was prefixed with.
                outPepFrag.getPeak(index).type = outPepFrag.getPeak(index).type.substring(1);
            }
        }
    }

    /**
     * Same label merging as addPairPeakNewObject, but applied to pairPeak itself. The peak is
     * added to outPepFrag only while its type is still null, and later calls only rewrite its
     * type, so the output order is that of first hits, not of mass.
     */
    public static void addPairPeak(PepFrag outPepFrag, Peak pairPeak, char peakType, char matchedType) {
        if (pairPeak.type==null) {
            pairPeak.type = peakType + "(" + matchedType + ")";
            outPepFrag.addPeak(pairPeak);
            } else {
                String[] typeList = pairPeak.type.split(",");
                pairPeak.type = "";
                if (peakType == 'i') {
                    for (String str : typeList) {
                        if (!str.contains("i")){
                            str = str.substring(0,2)+"i"+str.substring(2);
                        }
                        pairPeak.type+=","+str;
                    }
                } else {
                    boolean newType = true;
                    for (String str : typeList) {
                        if (str.startsWith("i")) {
                            newType = false;
                            str = peakType + "(i" + matchedType + ")";
                        } else if (str.startsWith(String.valueOf(peakType))) {
                            newType = false;
                            if (!str.toLowerCase().contains(String.valueOf(matchedType).toLowerCase())) {
                                str = peakType + "(" + matchedType + str.substring(2);
                            }
                        }
                        pairPeak.type+=","+str;
                    }
                    if(newType){
                        if (pairPeak.type.contains("i")){
                            pairPeak.type+="," + peakType + "(i" + matchedType + ")";
                        }else{
                            pairPeak.type+="," + peakType + "(" + matchedType + ")";
                        }
                    }
                }
                pairPeak.type = pairPeak.type.substring(1);
            }
        }

    /**
     * finds an integer reference for the last peak with mass not higher than
     * the input value. Returns -1 if there is no such peak.
     */
    public static int findInputIndex(ArrayList<Peak> input, double mass) {
        // Linear scan from the end; the result means "last peak not heavier" only on a list
        // ascending by mass. For masses 100, 200 and 300, a mass of 250 gives 1 (insert at 2), 200
        // gives 1 (equal mass, which callers merge) and 50 gives -1 (insert at 0).
        int index = input.size() - 1;
        while (index >= 0 && input.get(index).mass > mass) {
            index--;
        }
        if (index >= 0) {
            return index;
        } else {
            return -1;
        }
    }

    /**
     * Pairs spectra in one list, marked by cidAssign, where a CID spectrum is directly followed by
     * an ETD spectrum of exactly equal m/z; each pair holds the two adjacent indices. After a CID
     * spectrum followed by another CID one or by the list end, i-- undoes the look-ahead so the
     * loop's i++ lands on the following spectrum. An ETD spectrum after a CID one with a different
     * m/z is skipped.
     */
    public static ArrayList<int[]> peakListPairs(ArrayList<PepFrag> liste) {
        ArrayList<int[]> pairs = new ArrayList<int[]>();
        for (int i = 0; i < liste.size(); i++) {
            if (liste.get(i).getCID()) {
                double mass = liste.get(i).getMZValue();
                i++;
                if (i < liste.size() && !liste.get(i).getCID()) {
                    if (mass == liste.get(i).getMZValue()) {
                        int[] pair = new int[2];
                        pair[0] = i - 1;
                        pair[1] = i;
                        pairs.add(pair);
                    }
                } else {
                    i--;
                }
            }
        }
        return pairs;
    }

    /**
     * Merge walk over both lists after sorting them by precursor m/z in place. Exactly equal m/z,
     * precursor intensity and charge give a pair (i, j). Otherwise the side with the smaller m/z,
     * then smaller intensity, then smaller charge is emitted with -1 for the other side and
     * advanced. The walk stops when either list ends, and spectra left in the other list get no
     * entry. Example: CID 400.1 and 500.2 against ETD 500.2 with the same intensity and charge
     * give (0, -1), then (1, 0).
     */
    public static ArrayList<int[]> peakListPairs(ArrayList<PepFrag> cidListe, ArrayList<PepFrag> etdListe) {
        ArrayList<int[]> pairs = new ArrayList<int[]>();
        PepFrag.sortByPepmass(cidListe);
        PepFrag.sortByPepmass(etdListe);
        int j = 0;
        for (int i = 0; i < cidListe.size() && j < etdListe.size(); ) {
            int[] pair = new int[2];
            if (cidListe.get(i).getMZValue() == etdListe.get(j).getMZValue()) {
                if (cidListe.get(i).getPrecInt()==etdListe.get(j).getPrecInt()){
                    if (cidListe.get(i).getCharge() == etdListe.get(j).getCharge()){
                        pair[0] = i;
                        pair[1] = j;
                        pairs.add(pair);
                        i++;
                        j++;
                    }else if (cidListe.get(i).getCharge()>etdListe.get(j).getCharge()){
                        pair[0] = -1;
                        pair[1] = j;
                        pairs.add(pair);
                        j++;
                    }else {
                        pair[0] = i;
                        pair[1] = -1;
                        pairs.add(pair);
                        i++;
                    }
                }else if (cidListe.get(i).getPrecInt()>etdListe.get(j).getPrecInt()){
                    pair[0] = -1;
                    pair[1] = j;
                    pairs.add(pair);
                    j++;
                }else {
                    pair[0] = i;
                    pair[1] = -1;
                    pairs.add(pair);
                    i++;
                }
            } else {
                if (cidListe.get(i).getMZValue()>etdListe.get(j).getMZValue()){
                    pair[0] = -1;
                    pair[1] = j;
                    pairs.add(pair);
                    j++;
                }else {
                    pair[0] = i;
                    pair[1] = -1;
                    pairs.add(pair);
                    i++;
                }
            }
        }
        return pairs;
    }

    /**
     * Like peakListPairs, but the lists are sorted by m/z and scan, and scan numbers must differ
     * by less than 2 instead of precursor intensities being equal: scans 1201 and 1202 qualify,
     * 1201 and 1203 do not. When the scans are too far apart, the side with the smaller precursor
     * intensity is the one emitted as unmatched.
     */
    public static ArrayList<int[]> peakListPairsDestiller(ArrayList<PepFrag> cidListe, ArrayList<PepFrag> etdListe) {
        ArrayList<int[]> pairs = new ArrayList<int[]>();
        PepFrag.sortByPepmassScan(cidListe);
        PepFrag.sortByPepmassScan(etdListe);
        int j = 0;
        for (int i = 0; i < cidListe.size() && j < etdListe.size();) {
            int[] pair = new int[2];
            if (cidListe.get(i).getMZValue() == etdListe.get(j).getMZValue()) {
                if (Math.abs(cidListe.get(i).getScanNumber()-etdListe.get(j).getScanNumber())<2) {
                    if (cidListe.get(i).getCharge() == etdListe.get(j).getCharge()) {
                        pair[0] = i;
                        pair[1] = j;
                        pairs.add(pair);
                        i++;
                        j++;
                    } else if (cidListe.get(i).getCharge() > etdListe.get(j).getCharge()) {
                        pair[0] = -1;
                        pair[1] = j;
                        pairs.add(pair);
                        j++;
                    } else {
                        pair[0] = i;
                        pair[1] = -1;
                        pairs.add(pair);
                        i++;
                    }
                } else if (cidListe.get(i).getPrecInt() > etdListe.get(j).getPrecInt()) {
                    pair[0] = -1;
                    pair[1] = j;
                    pairs.add(pair);
                    j++;
                } else {
                    pair[0] = i;
                    pair[1] = -1;
                    pairs.add(pair);
                    i++;
                }
            } else {
                if (cidListe.get(i).getMZValue() > etdListe.get(j).getMZValue()) {
                    pair[0] = -1;
                    pair[1] = j;
                    pairs.add(pair);
                    j++;
                } else {
                    pair[0] = i;
                    pair[1] = -1;
                    pairs.add(pair);
                    i++;
                }
            }
        }
        return pairs;
    }

    /**
     * Marks each spectrum as CID unless its title contains "ETD" anywhere, compared
     * case-sensitively.
     */
    public static void cidAssign(ArrayList<PepFrag> pepList) {
        Pattern etdPattern = Pattern.compile("ETD");
        for (int i = 0; i < pepList.size(); i++) {
            PepFrag pep = pepList.get(i);
            if (etdPattern.matcher(pep.getTitle()).find() == true) {
                pep.setCID(false);
            } else {
                pep.setCID(true);
            }
        }
    }

    /**
     * Sets and returns a charge estimated as the last peak's mass divided by the precursor m/z,
     * truncated: a last peak of 1450.7 with m/z 500.3 gives 2.9, so charge 2. It needs a non-empty
     * peak list, and the last peak is the heaviest only when the list is sorted.
     */
    public static int findCharge(PepFrag etdList) {
        int charge = Double.valueOf(etdList.getPeakList().get(etdList.getPeakList().size() - 1).mass / etdList.getMZValue()).intValue();
        etdList.setCharge(charge);
        return charge;
    }

    public static void findCharge(ArrayList<PepFrag> etdList) {
        for (int i = 0; i < etdList.size(); i++) {
            findCharge(etdList.get(i));
        }
    }

    /**
     * Gives each paired CID spectrum the charge estimated from its ETD partner; every pair must
     * hold two real indices, not -1.
     */
    public static void findCharge(ArrayList<PepFrag> etdList, ArrayList<PepFrag> cidList, ArrayList<int[]> pairs) {
        for (int i = 0; i < pairs.size(); i++) {
            int charge = findCharge(etdList.get(pairs.get(i)[1]));
            cidList.get(pairs.get(i)[0]).setCharge(charge);
        }
    }

    /**
     * Computes a mass (m/z - 1.008) * charge and, for each golden pair peak from the heaviest
     * down, the complementary mass fullMass - peak mass + 2.016. Original peaks within 1.0 of it
     * get type b for a y peak, y for a b peak (ignoring case) and ? otherwise. Example: m/z 500.5
     * with charge 2 gives 998.984, and a peak at 400 looks around 601.0.
     */
    public static void byPairs(PepFrag GP, PepFrag original) {
        double fullMass = (original.getMZValue() - 1.008) * original.getCharge();
        ArrayList<Peak> newFragMasser = new ArrayList<Peak>();
        double tol = 1.0;
        int i,  j = 0;
        for (i = GP.getPeakList().size() - 1; i >= 0; i--) {
            double calcValue = fullMass - GP.getPeak(i).mass + 2.016;
            // j is not reset: GP peaks are taken from heavy to light, so the complementary masses
            // rise and the original list is read once, provided both lists ascend by mass.
            for (; j < original.getPeakList().size() && original.getPeak(j).mass < calcValue + tol; j++) {
                if (original.getPeak(j).mass > calcValue - tol) {
                    Peak p = original.getPeak(j);
                    if (GP.getPeakType(i).equalsIgnoreCase("y")) {
                        p.type = "b";
                    } else if (GP.getPeakType(i).equalsIgnoreCase("b")) {
                        p.type = "y";
                    } else {
                        p.type = "?";
                    }
                }
            }
        }
        j = 0;
        for (i = 0; i < GP.getPeakList().size() && j < newFragMasser.size();) {

            if (newFragMasser.get(j).mass < GP.getPeak(i).mass) {
                GP.addPeak(newFragMasser.get(j));
                i++;
                j++;
            } else {
                i++;
            }
        }
        for (; j < newFragMasser.size(); j++) {
            GP.addPeak(newFragMasser.get(j));
            i++;
        }

    }

    /**
     * Removes a peak that equals its predecessor in mass and in type (ignoring case). Only
     * neighbours are compared, so duplicates must be adjacent, as in a list sorted by mass. Runs
     * backwards so removals do not shift unvisited indices.
     */
    public static void doubletRemover(ArrayList<Peak> input) {
        for (int i = input.size() - 1; i > 0; i--) {
            if (input.get(i).mass == input.get(i - 1).mass && input.get(i).type.equalsIgnoreCase(input.get(i - 1).type)) {
                input.remove(i);
            }
        }
    }

    /**
     * Returns a copy of original in which peaks that also appear in gp gain intensity in steps of
     * the spectrum's highest intensity, one step per partner type beyond minMatch. Example:
     * highest 1000, peak 50, gp label "y(iz)" (2 partners) and minMatch 1 give 50 + 1000 = 1050;
     * with minMatch 2 the peak stays at 50. In makeLists, gp's masses come from the original's
     * peaks through GPsearchExtended, so exact equality can match them.
     */
    public static PepFrag intensIncrease(PepFrag original, PepFrag gp, int minMatch) {
        PepFrag out = new PepFrag(original);
        double high = PepFrag.findMostIntensPeak(original).intensity;
        int j = 0;
        for (int i = 0; i < out.getPeakList().size(); i++) {
            if (j < gp.getPeakList().size()) {
                // Both lists are walked in mass order; j moves to the next gp peak only on an
                // exact match.
                if (out.getPeakList().get(i).mass == gp.getPeakList().get(j).mass) {
                    // The replacement Peak carries only the mass and intensity set here.
                    Peak newP = new Peak();
                    newP.mass = out.getPeak(i).mass;
                    if (findGPmatchNr(gp.getPeakType(j)) - minMatch > 0) {
                        newP.intensity = out.getPeak(i).intensity + high * (findGPmatchNr(gp.getPeakType(j)) - minMatch);
                    } else {
                        newP.intensity = out.getPeak(i).intensity;
                    }
                    out.getPeakList().set(i, newP);
                    j++;
                }
            } else {
                break;
            }
        }
        return out;
    }

    public static int findGPmatchNr(String type) {
        // largest number of matched types within the parentheses, e.g. "y(zi)" gives 2
        int out = 0;
        // Each label is a one-letter type, "(", its partners and ")", so its length minus 3 is its
        // partner count; "b(c),y(iz)" gives 2, and an empty string gives 0.
        String[] types = type.split(",");
        for (String str : types) {
            if (str.length() - 3 > out) {
                out = str.length() - 3;
            }
        }
        return out;
    }

    //<editor-fold defaultstate="collapsed" desc="Getters and setters">
    public String getInFileCID() {
        return inFileCID;
    }

    public void setInFileCID(String inFileCID) {
        this.inFileCID = inFileCID;
    }

    public String getInFileETD() {
        return inFileETD;
    }

    public void setInFileETD(String inFileETD) {
        this.inFileETD = inFileETD;
    }

    public String getOutFileCID() {
        return outFileCID;
    }

    public void setOutFileCID(String outFileCID) {
        this.outFileCID = outFileCID;
    }

    public String getOutFileETD() {
        return outFileETD;
    }

    public void setOutFileETD(String outFileETD) {
        this.outFileETD = outFileETD;
    }

    public String getOutGP2PCID() {
        return outGP2PCID;
    }

    public void setOutGP2PCID(String outFiltCID) {
        this.outGP2PCID = outFiltCID;
    }

    public String getOutGP2PETD() {
        return outGP2PETD;
    }

    public void setOutGP2PETD(String outFiltETD) {
        this.outGP2PETD = outFiltETD;
    }

    public String getOutIntensCID() {
        return outIntensCID;
    }

    public void setOutIntensCID(String outIntensCID) {
        this.outIntensCID = outIntensCID;
    }

    public String getOutIntensETD() {
        return outIntensETD;
    }

    public void setOutIntensETD(String outIntensETD) {
        this.outIntensETD = outIntensETD;
    }

    public String getOutMes() {
        return outMes;
    }

    /**
     * makeLists calls concat on this text, so it must not be null before a run.
     */
    public void setOutMes(String outMes) {
        this.outMes = outMes;
    }

    public GPSettings getSettings() {
        return settings;
    }

    /**
     * init creates a new GPSettings, so settings given here before init are replaced.
     */
    public void setSettings(GPSettings settings) {
        this.settings = settings;
    }
    //</editor-fold>
}
