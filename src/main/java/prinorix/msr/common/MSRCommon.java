/*
 * Static helpers for a desktop plugin that works on peptide search-result XML (XMLBeans document
 * types) and on spectrum lists, plus the entry point that opens the plugin's internal frame.
 * Filters pull modifications, modification sites and confident peptides out of a results document.
 * The peak parsers turn a comma-separated "mass:intensity" string into Peak objects. The matching
 * methods binary-search a query or spectrum by precursor value, then break ties on retention time,
 * scan number or intensity, so their inputs must already be ordered by that value. The export pair
 * writes a table model as comma-separated text, the dialog variant choosing the file and updating
 * CorePlugin.lastDir.
 */
package prinorix.msr.common;

import prinorix.core.BioToolIntf;
import prinorix.core.CorePlugin;
import prinorix.msr.mascotXML.MascotSearchResults;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Queries.Query;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.VariableMods;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.TableModel;

import org.apache.xmlbeans.XmlException;

public class MSRCommon implements BioToolIntf {

    public static final String PLUGIN_ID = "prinorix.msr.common"; // equal to default package name
    public static final String EXTENSION_ID = "msrCommon";

    @Override
    public void init(JLayeredPane desktop) {
        // The frame gets this tool instance and is placed one layer above the default, so it sits
        // over frames left at the default layer.
        MSRCommonIFrame msrCommonFrame = new MSRCommonIFrame(this);
        desktop.add(msrCommonFrame);
        desktop.setLayer(msrCommonFrame, JLayeredPane.DEFAULT_LAYER + 1);

        // show in middle of the screen
        Dimension d = desktop.getSize();
        // Centres the frame on the desktop: a 1000x800 desktop and a 400x300 frame give (300,
        // 250). A frame larger than the desktop gets negative coordinates.
        msrCommonFrame.setLocation(d.width / 2 - msrCommonFrame.getWidth() / 2,
                d.height / 2 - msrCommonFrame.getHeight() / 2);
        msrCommonFrame.setVisible(true);
    }

    public enum ToleranceUnit {

        ppm, da
    };

    /**
     * Query given document for information about PTM.
     * Return a lis of all PTM's containing the filter string.
     * An empty filter string selects all PTM's
     * @param name
     * @param doc
     * @return
     */
    public static ArrayList<Modification> queryModInfo(String name, MascotSearchResultsDocument doc)
            throws XmlException {
        ArrayList<Modification> result = new ArrayList<Modification>();

        // Throws even when the filter is empty, so a caller asking for all modifications still
        // needs a document with a variable-modification section.
        if (!doc.getMascotSearchResults().isSetVariableMods()) {
            throw new XmlException("This data set does not contain modification information, process terminated.");
        }
        VariableMods variable_mods = doc.getMascotSearchResults().getVariableMods();
        int num = variable_mods.getModificationArray().length;
        for (int i = 0; i < num; i++) {
            Modification mod = variable_mods.getModificationArray(i);
            // Case-insensitive substring match. An empty name accepts every modification and a
            // null name throws. For example "phos" matches a modification named "Phospho (ST)".
            if (name.equals("") || mod.getName().toLowerCase().contains(name.toLowerCase())) {
                result.add(mod);
            }
        }
        return result;
    }

    /**
     * Get a list of all Phosphorylation sites in the given document.<br>
     * The @param modPhosphos contains a list of all modification variables <br>
     * which can part of the modification, e.g. only M-> phosphorylation only to <br>
     * the phosphorylation.
     * @param modPhosphos Modification variables which should be included
     * @param doc Document to be analysed
     * @return
     */
    public static ArrayList<ModificatioinSite> queryModSiteInfo(ArrayList<Modification> modPhosphos,
            MascotSearchResultsDocument doc)
            throws XmlException {
        ArrayList<ModificatioinSite> phosphorylationList = new ArrayList<ModificatioinSite>();

        // With no modifications to look for, an empty list comes back and the document is not
        // checked for hits at all.
        if (modPhosphos.size() != 0) {

            if (!doc.getMascotSearchResults().isSetHits()) {
                throw new XmlException("This data set does not contain hits information, process terminated.");
            }

            MascotSearchResultsDocument.MascotSearchResults.Hits hits = doc.getMascotSearchResults().getHits();
            int numProteins = hits.getHitArray().length;
            for (int i = 0; i < numProteins; i++) {
                // Only the first protein of each hit is examined. Any further proteins in a hit
                // contribute no sites.
                MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein protein = hits.getHitArray(i).getProteinArray(0);
                int numPeptides = protein.getPeptideArray().length;
                for (int j = 0; j < numPeptides; j++) {
                    PeptideType peptide = protein.getPeptideArray(j);
                    // One incomplete peptide aborts the whole call with an XmlException, and the
                    // sites gathered so far are discarded.
                    if (!peptide.isSetPepStart() || !peptide.isSetPepVarModPos() || !peptide.isSetPepSeq()) {
                        throw new XmlException("This data set does not contain required peptide information, process terminated.");
                    }

                    String pepVarModPos = peptide.getPepVarModPos();
                    // An empty position string means the peptide carries no variable modification,
                    // so no site is possible.
                    if (pepVarModPos.equals("")) {
                        continue;
                    }
                    for (int k = 0; k < modPhosphos.size(); k++) {
                        // Starting at -1 makes the first indexOf search from index 0.
                        int phosphoLocalPos = -1;
                        Modification mod = modPhosphos.get(k);
                        // Only the first character of the modification identifier is compared, and
                        // each occurrence of that character in the position string becomes one
                        // site.
                        phosphoLocalPos = pepVarModPos.indexOf(mod.getIdentifier().charAt(0), phosphoLocalPos + 1);
                        while (phosphoLocalPos >= 0) {
                            // The string index minus 2 is passed as the site position, so a match
                            // at index 5 gives 3.
                            ModificatioinSite phoshp = new ModificatioinSite(mod, protein, peptide, phosphoLocalPos - 2);
                            phosphorylationList.add(phoshp);

                            phosphoLocalPos = pepVarModPos.indexOf(mod.getIdentifier().charAt(0), phosphoLocalPos + 1);
                        }
                    }
                }
            }
        }
        return phosphorylationList;
    }

    public static ArrayList<PeptideType> getAssignedPeptides(MascotSearchResultsDocument doc,
            double scoreCutoff, int maxRank) {

        ArrayList<PeptideType> out = new ArrayList<PeptideType>();

        // No isSetHits check here, unlike queryModSiteInfo, so callers need a document that has
        // hits.
        MascotSearchResultsDocument.MascotSearchResults.Hits hits = doc.getMascotSearchResults().getHits();
        for (int i = 0; i < hits.sizeOfHitArray(); i++) {
            MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein protein = hits.getHitArray(i).getProteinArray(0);
            for (int j = 0; j < protein.sizeOfPeptideArray(); j++) {
                PeptideType peptide = protein.getPeptideArray(j);
                // All three conditions must hold: bold flag set, score strictly above the cutoff
                // (score 20 with cutoff 20 is dropped) and rank at most maxRank.
                if (peptide.getIsbold() && peptide.getPepScore() > scoreCutoff && peptide.getRank() <= maxRank) {
                    out.add(peptide);
                }
            }
        }
        return out;
    }

    /**
     * Save a JTable to the given CSV file
     * @param table
     * @param file
     */
    public static void exportTable(JTable table, File file)
            throws IOException {
        // Reads the model, not the view, so columns and rows are written in model order regardless
        // of any sorting or reordering shown in the JTable.
        TableModel model = table.getModel();
        java.io.FileWriter out = new java.io.FileWriter(file);
        java.io.BufferedWriter bOut = new java.io.BufferedWriter(out);

        for (int i = 0; i < model.getColumnCount(); i++) {
            // Every header name is followed by a comma, including the last one.
            bOut.write(model.getColumnName(i) + ",");
        }
        bOut.write("\n");

        for (int i = 0; i < model.getRowCount(); i++) {
            for (int j = 0; j < model.getColumnCount(); j++) {
                if (model.getValueAt(i, j) != null) {
                    if (j == 0) {
                        // Commas inside a value become semicolons so a cell never splits into two
                        // columns: "a,b" is written as "a;b". The first column gets no leading
                        // separator.
                        bOut.write(model.getValueAt(i, j).toString().replace(',', ';'));
                    } else {
                        bOut.write("," + model.getValueAt(i, j).toString().replace(',', ';'));
                    }
                } else {
                    // A null cell writes nothing of its own. After the first column it still
                    // writes the separator, so later values stay in their columns.
                    if (j > 0) {
                        bOut.write(",");
                    }
                }
            }
            bOut.write("\n");
        }
        // Closing the buffered writer flushes what was written. The file uses the platform default
        // encoding from FileWriter.
        bOut.close();
        out.close();
    }

    /**
     * Asks for a CSV file, starting in CorePlugin.lastDir and updating it, and saves the table
     * there. ".csv" is appended unless the name already ends with it in any case: "out.CSV" is
     * kept and "out" becomes "out.csv". An existing file is replaced. Cancel writes nothing, and
     * a write failure is shown in a message.
     */
    public static void exportTable(JTable table, Component parent) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("Excel Files (*.csv)", "csv"));
        chooser.setCurrentDirectory(CorePlugin.lastDir);
        chooser.setDialogType(JFileChooser.SAVE_DIALOG);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(false);
        if (chooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
            String fileName = chooser.getSelectedFile().getAbsolutePath();
            // The remembered directory is updated only when the user approves a file.
            CorePlugin.lastDir = chooser.getCurrentDirectory();
            if (!fileName.toLowerCase().endsWith(".csv")) {
                fileName += ".csv";
            }
            try {
                File outFile = new File(fileName);
                // The file is removed and recreated empty before writing. FileWriter would
                // truncate it anyway.
                if (outFile.exists()) {
                    outFile.delete();
                }
                outFile.createNewFile();
                exportTable(table, outFile);
            } catch (IOException e) {
                JOptionPane.showMessageDialog(parent, e.toString(), "Export failed", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Creates a spectrum from the peaks in the value of queryPeaks in the given document.
     * To avoid reading noise peaks, only the longest continues MW sequence of peaks are
     * considered.
     * @param stringIons String value of queryPeaks in Mascot search result XML.
     * @return
     */
    public static ArrayList<Peak> getMascotUsedPeaks(String stringIons) {
        // Each comma-separated entry is expected as "mass:intensity". A malformed number throws
        // NumberFormatException.
        String[] peaks = stringIons.split(",");
        ArrayList<Peak> peakList = new ArrayList<Peak>();
        //Only use the latest continuous MW sequence
        for (int k = 0; k < peaks.length; k++) {
            // While peaks are kept, k equals the list size, which is why peakList.get(k - 1) is
            // the previously stored peak.
            String peakString = peaks[k];
            String[] peak = peakString.split(":");
            // A rising mass is kept. On a drop, the code looks two entries ahead: if that mass is
            // within 100 of the current one and above the next entry's mass, a new ascending run
            // is assumed and parsing stops. Otherwise the lower peak is still kept. With masses
            // 100, 200, 300, 150, 160, 170 it stops at 150 and returns 100, 200, 300. With 100,
            // 200, 300, 150, 400, 500 it keeps all six, because 500 - 150 is not under 100.
            if (k == 0
                    || Double.valueOf(peak[0]) > peakList.get(k - 1).mass) {
                Peak p = new Peak(Double.valueOf(peak[0]), Double.valueOf(peak[1]));
                peakList.add(p);
            } else if (k < peaks.length - 2 &&
                    Double.valueOf(peaks[k + 2].substring(0, peaks[k + 2].indexOf(':'))) - Double.valueOf(peak[0]) < 100 &&
                    Double.valueOf(peaks[k + 2].substring(0, peaks[k + 2].indexOf(':'))) > Double.valueOf(peaks[k + 1].substring(0, peaks[k + 1].indexOf(':')))) {
                // Setting k past the end ends the loop. Near the end of the string, where no entry
                // two ahead exists, a dropping peak is always kept.
                k = peaks.length;
            } else {
                Peak p = new Peak(Double.valueOf(peak[0]), Double.valueOf(peak[1]));
                peakList.add(p);
            }
        }
        return peakList;
    }

    /**
     * Creates a spectrum from the peaks in the value of queryPeaks in the given document
     * @param stringIons String value of queryPeaks in Mascot search result XML.
     * @return
     */
    public static ArrayList<Peak> getMascotPeaks(String stringIons) {
        String[] peaks = stringIons.split(",");
        ArrayList<Peak> peakList = new ArrayList<Peak>();
        for (int k = 0; k < peaks.length; k++) {
            String peakString = peaks[k];
            String[] peak = peakString.split(":");
            // Entries that do not split into exactly two parts are printed to standard output and
            // skipped. An empty input string therefore yields an empty list.
            if (peak.length == 2) {
                Peak p = new Peak(Double.valueOf(peak[0]), Double.valueOf(peak[1]));
                peakList.add(p);
            } else //For debugging
            {
                System.out.println(peakString);
            }
        }
        // The list is passed through Peak.sortPeakListMass before return, unlike
        // getMascotUsedPeaks, which keeps input order.
        Peak.sortPeakListMass(peakList);
        return peakList;
    }

    /**
     * Get the Query which matches the given query the best.<br>
     * Matching is based on precursor mass and time and size (if available).<br>
     * @param pep Query to use
     * @param doc XML document which contains all queries
     * @return
     */
    public static Query getMatchingQuery(Query pep, MascotSearchResultsDocument doc) {
        Query[] queries = doc.getMascotSearchResults().getQueries().getQueryArray();
        ArrayList<Integer> correctMass = new ArrayList<Integer>();

        // Binary search bounds over the queries array. The comparison uses neutral mass, so the
        // array must be ordered by it for the search to find the query.
        int high = queries.length - 1, low = 0, q = high / 2;
        // Neutral mass is m/z minus the proton mass 1.007276, times the charge read from the first
        // character of the charge string. For m/z 500.5 and charge "2+" this gives 998.985448.
        double expMr = (pep.getQueryMoverz() - 1.007276) * Integer.valueOf(pep.getQueryCharge().substring(0, 1));
        double mz = pep.getQueryMoverz();
        // The loop ends only on an exactly equal m/z. If the range empties first, no query matches
        // and null is returned.
        while (mz != queries[q].getQueryMoverz()) {
            if (expMr > (queries[q].getQueryMoverz() - 1.007276) * Integer.valueOf(queries[q].getQueryCharge().substring(0, 1))) {
                low = q + 1;
            } else {
                high = q - 1;
            }
            q = (high + low) / 2;
            if (high < low) {
                return null;
            }
        }
        // Neighbours with the identical m/z on both sides are collected as candidates. A lone
        // candidate is returned without any further check.
        correctMass.add(q);
        correctMass.addAll(moreMatchingMasses(queries, q, mz, false));
        correctMass.addAll(moreMatchingMasses(queries, q, mz, true));
        if (correctMass.size() == 1) {
            return queries[correctMass.get(0)];
        }

        ArrayList<Double> secondIdent = new ArrayList<Double>(correctMass.size());
        // The tie-breaker is the first available of: retention time, scan field, time parsed from
        // the title, scan number parsed from the title, intensity. If none is available, the
        // result is null.
        if (pep.isSetRTINSECONDS()) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs(Double.valueOf(pep.getRTINSECONDS())
                        - Double.valueOf(queries[correctMass.get(i)].getRTINSECONDS())));
            }
        } else if (pep.isSetSCANS()) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs(Double.valueOf(pep.getSCANS())
                        - Double.valueOf(queries[correctMass.get(i)].getSCANS())));
            }
        } else if (PepFrag.findTimeFromTitle(pep.getStringTitle()) > 0) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs(PepFrag.findTimeFromTitle(pep.getStringTitle())
                        - PepFrag.findTimeFromTitle(queries[correctMass.get(i)].getStringTitle())));
            }
        } else if (PepFrag.getScanNrFromTitle(pep.getStringTitle()) > 0) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs((double) PepFrag.getScanNrFromTitle(pep.getStringTitle())
                        - PepFrag.getScanNrFromTitle(queries[correctMass.get(i)].getStringTitle())));
            }
        } else if (pep.isSetQueryIntensity()) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs(pep.getQueryIntensity()
                        - queries[correctMass.get(i)].getQueryIntensity()));
            }
        } else {
            return null;
        }

        // Finds the smallest difference. The strict comparison keeps the earliest candidate on a
        // tie, in the order found, lower neighbours, then higher neighbours. q is reused here as
        // an index into correctMass.
        double min = Double.MAX_VALUE;
        for (int i = 0; i < correctMass.size(); i++) {
            if (secondIdent.get(i) < min) {
                min = secondIdent.get(i);
                q = i;
            }
        }
        // The best candidate is accepted only if its difference is under 2 in whatever unit was
        // chosen. Retention times of 1201.5 and 1203.0 differ by 1.5 and match, while a 3-second
        // gap returns null.
        if (min < 2) {
            return queries[correctMass.get(q)];
        } else {
            return null;
        }
    }

    /**
     * Searches for the spectrum in the list which matches pep<br>
     * in terms of M/Z of its assumed precursor and for retention time<br>
     * The PepFrag does not to have full mass information (neutral mass)<br>
     * as long as one has full information of charge state and M/Z
     * @param list
     * @param pep
     * @param outCharge
     * @param maxTimeDiff
     * @param tol
     * @return
     */
    public static PepFrag getMatchingNewChargeSpectrum(List<PepFrag> list, PepFrag pep,
            int outCharge, double maxTimeDiff, double tol) {
        // A time of exactly 0.0 is treated as unset and filled from the title, which changes the
        // caller's PepFrag.
        if (pep.getTime() == 0.0) {
            pep.setTimeFromTitle();
        }
        return getMatchingNewChargeSpectrum(list, pep.getMZValue(), pep.getCharge(),
                outCharge, pep.getTime(), maxTimeDiff, tol);
    }

    /**
     * Recomputes the singly protonated mass for the new charge: (m/z - 1.007276) * inCharge /
     * outCharge + 1.007276. For 500.5 at charge 2 moved to charge 3, this is 998.985448 / 3 +
     * 1.007276 = 334.002425. The lookup itself is left to PepFrag.findPepMassChargeEluTime with
     * outCharge, inTime and tol.
     */
    public static PepFrag getMatchingNewChargeSpectrum(List<PepFrag> list, double precMZ,
            int inCharge, int outCharge, double inTime, double maxTimeDiff, double tol) {

        // get new prec mass for the chosen precursor charge
        double newMass = (precMZ - 1.007276) * inCharge / outCharge + 1.007276;

        // find the peptide in list which fits best to the new mass and inTime
        return PepFrag.findPepMassChargeEluTime(list, outCharge, inTime, newMass, tol);
    }

    /**
     * Get the PepFrag which matches the given pep the best.<br>
     * Matching is based on precursor mass and time and size (if available).<br>
     *
     * @param pep Pep to use
     * @param list Spectra to search
     * @return
     */
    public static PepFrag getMatchingSpectrum(PeptideType pep, List<PepFrag> list) {
        // The list must be ordered by ascending getMZValue. The search compares the peptide's
        // experimental m/z and counts values within 1e-6 as equal.
        int high = list.size() - 1, low = 0, q = high / 2;
        ArrayList<Integer> correctMass = new ArrayList<Integer>();

        while (Math.abs(pep.getPepExpMz() - list.get(q).getMZValue()) > 1e-6) {
            if (pep.getPepExpMz() > list.get(q).getMZValue()) {
                low = q + 1;
            } else {
                high = q - 1;
            }
            q = (high + low) / 2;
            if (high < low) {
                return null;
            }
        }
        // Equal-m/z neighbours use the same 1e-6 tolerance through the list overload of
        // moreMatchingMasses.
        correctMass.add(q);
        correctMass.addAll(moreMatchingMasses(list, q, pep.getPepExpMz(), false));
        correctMass.addAll(moreMatchingMasses(list, q, pep.getPepExpMz(), true));
        if (correctMass.size() == 1) {
            return list.get(correctMass.get(0));
        }

        ArrayList<Double> secondIdent = new ArrayList<Double>(correctMass.size());
        // Only times or scan numbers parsed from titles can break ties here. Without either,
        // several candidates give null.
        if (PepFrag.findTimeFromTitle(pep.getPepScanTitle()) > 0) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs(PepFrag.findTimeFromTitle(pep.getPepScanTitle())
                        - PepFrag.findTimeFromTitle(list.get(correctMass.get(i)).getTitle())));
            }
        } else if (PepFrag.getScanNrFromTitle(pep.getPepScanTitle()) > 0) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs((double) PepFrag.getScanNrFromTitle(pep.getPepScanTitle())
                        - PepFrag.getScanNrFromTitle(list.get(correctMass.get(i)).getTitle())));
            }
        } else {
            return null;
        }

        double min = Double.MAX_VALUE;
        for (int i = 0; i < correctMass.size(); i++) {
            if (secondIdent.get(i) < min) {
                min = secondIdent.get(i);
                q = i;
            }
        }
        // Same acceptance rule as getMatchingQuery: the smallest difference must be under 2.
        if (min < 2) {
            return list.get(correctMass.get(q));
        } else {
            return null;
        }
    }

    /**
     * Get the Query which matches the given query the best.<br>
     * Matching is based on precursor mass and time and size (if available).<br>
     *
     * This function uses jaxb XML objects
     *
     * @param pep Query to use
     * @param doc XML document which contains all queries
     * @return
     */
    public static MascotSearchResults.Queries.Query getMatchingQueryJaxb(MascotSearchResults.Queries.Query pep,
            MascotSearchResults doc) {
        // Mirrors getMatchingQuery step for step on the other query object model, with null checks
        // in place of isSet calls.
        List<MascotSearchResults.Queries.Query> queries = doc.getQueries().getQuery();
        ArrayList<Integer> correctMass = new ArrayList<Integer>();

        int high = queries.size() - 1, low = 0, q = high / 2;
        // Same neutral-mass formula, with the charge again taken from the first character only, so
        // a charge of 10 or more would be read as 1.
        double expMr = (pep.getQueryMoverz() - 1.007276) * Integer.valueOf(pep.getQueryCharge().substring(0, 1));
        double mz = pep.getQueryMoverz();
        while (mz != queries.get(q).getQueryMoverz()) {
            if (expMr > (queries.get(q).getQueryMoverz() - 1.007276) * Integer.valueOf(queries.get(q).getQueryCharge().substring(0, 1))) {
                low = q + 1;
            } else {
                high = q - 1;
            }
            q = (high + low) / 2;
            if (high < low) {
                return null;
            }
        }
        correctMass.add(q);
        // Neighbour expansion here also requires exact m/z equality.
        correctMass.addAll(moreMatchingMassesJaxb(queries, q, mz, false));
        correctMass.addAll(moreMatchingMassesJaxb(queries, q, mz, true));

        if (correctMass.size() == 1) {
            return queries.get(correctMass.get(0));
        }

        ArrayList<Double> secondIdent = new ArrayList<Double>(correctMass.size());
        if (pep.getRTINSECONDS() != null) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs(Double.valueOf(pep.getRTINSECONDS())
                        - Double.valueOf(queries.get(correctMass.get(i)).getRTINSECONDS())));
            }
        } else if (pep.getSCANS() != null) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs(Double.valueOf(pep.getSCANS())
                        - Double.valueOf(queries.get(correctMass.get(i)).getSCANS())));
            }
        } else if (PepFrag.findTimeFromTitle(pep.getStringTitle()) > 0) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs(PepFrag.findTimeFromTitle(pep.getStringTitle())
                        - PepFrag.findTimeFromTitle(queries.get(correctMass.get(i)).getStringTitle())));
            }
        } else if (PepFrag.getScanNrFromTitle(pep.getStringTitle()) > 0) {
            for (int i = 0; i < correctMass.size(); i++) {
                secondIdent.add(Math.abs((double) PepFrag.getScanNrFromTitle(pep.getStringTitle())
                        - PepFrag.getScanNrFromTitle(queries.get(correctMass.get(i)).getStringTitle())));
            }
        } else if (pep.getQueryIntensity() != null) {
            for (int i = 0; i < correctMass.size(); i++) {
                // The intensities are unboxed here, so a candidate whose intensity is null throws
                // even though the input's intensity was checked.
                secondIdent.add(Math.abs(pep.getQueryIntensity()
                        - queries.get(correctMass.get(i)).getQueryIntensity()));
            }
        } else {
            return null;
        }

        double min = Double.MAX_VALUE;
        for (int i = 0; i < correctMass.size(); i++) {
            if (secondIdent.get(i) < min) {
                min = secondIdent.get(i);
                q = i;
            }
        }
        // Accepts the closest candidate only when its difference is below 2. Otherwise null.
        if (min < 2) {
            return queries.get(correctMass.get(q));
        } else {
            return null;
        }
    }

    public static PeptideType generateDummyPep(final PeptideType inPep) {
        // The setters act on the copy from XMLBeans' copy(), which blanks the mass, title, score,
        // sequence and query number while keeping every other field of inPep.
        PeptideType dPep = (PeptideType) inPep.copy();
        dPep.setPepCalcMr(0.0d);
        dPep.setPepScanTitle("");
        dPep.setPepScore(0.0d);
        dPep.setPepSeq("");
        dPep.setQuery(0L);
        return dPep;
    }

    /**
     * Walks from queryNr in one direction, collecting indexes while the m/z stays within 1e-6. The
     * start index itself is excluded. From 5, with equal values at 6 and 7 but not 8, the upward
     * walk returns [6, 7].
     */
    private static Collection<? extends Integer> moreMatchingMasses(List<PepFrag> list,
            int queryNr, double pepPrecMass, boolean increasingQuNr) {
        ArrayList<Integer> out = new ArrayList<Integer>();
        if (increasingQuNr) {
            queryNr++;
        } else {
            queryNr--;
        }
        while (queryNr >= 0 && queryNr < list.size() && Math.abs(list.get(queryNr).getMZValue() - pepPrecMass) < 1e-6) {
            out.add(queryNr);
            if (increasingQuNr) {
                queryNr++;
            } else {
                queryNr--;
            }
        }
        return out;
    }

    /**
     * Same walk over the query array, but only exactly equal m/z values extend the run.
     */
    private static ArrayList<Integer> moreMatchingMasses(Query[] queries, int queryNr,
            double pepPrecMass, boolean increasingQuNr) {

        ArrayList<Integer> out = new ArrayList<Integer>();
        if (increasingQuNr) {
            queryNr++;
        } else {
            queryNr--;
        }
        while (queryNr >= 0 && queryNr < queries.length && queries[queryNr].getQueryMoverz() == pepPrecMass) {
            out.add(queryNr);
            if (increasingQuNr) {
                queryNr++;
            } else {
                queryNr--;
            }
        }
        return out;
    }

    /**
     * List form of the exact-equality walk, used by getMatchingQueryJaxb.
     */
    private static ArrayList<Integer> moreMatchingMassesJaxb(List<MascotSearchResults.Queries.Query> queries,
            int queryNr, double pepPrecMass, boolean increasingQuNr) {

        ArrayList<Integer> out = new ArrayList<Integer>();
        if (increasingQuNr) {
            queryNr++;
        } else {
            queryNr--;
        }
        while (queryNr >= 0 && queryNr < queries.size() && queries.get(queryNr).getQueryMoverz() == pepPrecMass) {
            out.add(queryNr);
            if (increasingQuNr) {
                queryNr++;
            } else {
                queryNr--;
            }
        }
        return out;
    }
}
