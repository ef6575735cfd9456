/*
 * Reads Mascot search-result XML files and turns each peptide match into a table row that carries
 * a compact histone-modification code and per-site confidence text. setMascotResult parses a file
 * and fills two tables. modTable maps each Mascot modification identifier to a short code such as
 * "me3" or "ac". modAA maps each short code to the residue letters it may sit on. generateTable
 * then walks the peptides with the shared PeptideIterator, and addQueryIdsToTable appends rows for
 * each one. The table model grows across files, since it is created only while outTable is null.
 * init must run before generateTable, because init creates theoSpec, which is set to ETD and
 * annotates each spectrum.
 */
package prinorix.msr.histoneKoder;

import prinorix.core.BioToolIntf;
import prinorix.msr.common.MSRCommon;
import prinorix.msr.common.TheoSpecJaxb;
import prinorix.msr.mascotXML.MascotSearchResults;
import prinorix.msr.mascotXML.ObjectFactory;
import prinorix.msr.mascotXML.PeptideIterator;
import prinorix.msr.mascotXML.PeptideType;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

import java.awt.Dimension;
import java.io.File;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.table.DefaultTableModel;
import javax.xml.bind.JAXBException;

public class HistoneKoder implements BioToolIntf {
    public static final String PLUGIN_ID =
            "prinorix.msr.histoneCoder" ;
        public static final String EXTENSION_ID =
            "histoneCoder";
    private Hashtable<Integer, String> modTable;
    private Hashtable<String, String> modAA;
    private MascotSearchResults mascotDoc;
    private DefaultTableModel outTable;
    private String fileName;
    /**
     * Shared iterator. generateTable reuses it for each file by handing it the new document.
     */
    private PeptideIterator pi;
    private TheoSpecJaxb theoSpec;
    private ContainerFrame container;

    /**
     * The no-argument constructor opens its own ContainerFrame and places the tool frame inside
     * it.
     */
    public static void main(String[] ar){
        new HistoneKoder();
    }
    /**
     * Adds the frame one layer above the default layer and centres it using the desktop size at
     * call time. For example, a desktop 1000 wide and a frame 400 wide give x = 300. It then
     * creates the iterator and the ETD-configured theoSpec.
     */
    @Override
    public void init(JLayeredPane desktop) {
        HKInternalFrame frame = new HKInternalFrame(this);

        desktop.add(frame);
        desktop.setLayer(frame, JLayeredPane.DEFAULT_LAYER.intValue() + 1);

        Dimension d = desktop.getSize();
        frame.setLocation(
                d.width/2 - frame.getWidth()/2,
                d.height/2 - frame.getHeight()/2);
        frame.setVisible(true);
        pi = new PeptideIterator();
        theoSpec = new TheoSpecJaxb();
        theoSpec.setETD();
    }
    /**
     * Same centring and setup as the layered-pane version, without the layer step.
     */
    public void init(JFrame desktop) {
        HKInternalFrame frame = new HKInternalFrame(this);

        desktop.add(frame);

        Dimension d = desktop.getSize();
        frame.setLocation(
                d.width/2 - frame.getWidth()/2,
                d.height/2 - frame.getHeight()/2);
        frame.setVisible(true);
        pi = new PeptideIterator();
        theoSpec = new TheoSpecJaxb();
        theoSpec.setETD();
    }
    public HistoneKoder(){
        container = new ContainerFrame();
        container.setVisible(true);
        init(container);
    }
    /**
     * Only parses the file and builds the modification tables. theoSpec stays null here until init
     * or setTheoSpec sets it, and generateTable needs it.
     */
    public HistoneKoder(File f){
        setMascotResult(f);
    }
    /**
     * Classifies each variable modification by a substring of its name and by its delta rounded
     * with (int)(delta + 0.5). For example, 42.0106 becomes 42, so a name containing "acetyl" maps
     * to "ac". Branch order matters: "trimethyl" and "dimethyl" both contain "methyl", so they are
     * tested first. The delta checks keep trimethyl (42) apart from dimethyl (28). A modification
     * that matches no branch stays out of modTable and never shows in a code.
     */
    private void setModifications(){
        modTable = new Hashtable<>();
        modAA = new Hashtable<>();
        for(MascotSearchResults.VariableMods.Modification m: mascotDoc.getVariableMods().getModification()) {
            if(m.getName().toLowerCase().contains("trimethyl") && (int)(m.getDelta()+0.5) == 42)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "me3");
                addAaTomodAA("me3", m.getName());
            }
            else if(m.getName().toLowerCase().contains("dimethyl") && (int)(m.getDelta()+0.5) == 28)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "me2");
                addAaTomodAA("me2", m.getName());
            }
            else if(m.getName().toLowerCase().contains("methyl") && (int)(m.getDelta()+0.5) == 14)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "me1");
                addAaTomodAA("me1", m.getName());
            }
            else if(m.getName().toLowerCase().contains("acetyl") && (int)(m.getDelta()+0.5) == 42)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "ac");
                addAaTomodAA("ac", m.getName());
            }
            else if(m.getName().toLowerCase().contains("biotin") && (int)(m.getDelta()+0.5) == 226)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "bio");
                addAaTomodAA("bio", m.getName());
            }
            else if(m.getName().toLowerCase().contains("phospho") && (int)(m.getDelta()+0.5) == 80)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "ph");
                addAaTomodAA("ph", m.getName());
            }
            else if((m.getName().toLowerCase().contains("ubiq") || m.getName().toLowerCase().contains("glygly")) && (int)(m.getDelta()+0.5) == 114)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "ub1");
                addAaTomodAA("ub1", m.getName());
            }
            else if(m.getName().toLowerCase().contains("deamid") && (int)(m.getDelta()+0.5) == 1)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "cit");
                addAaTomodAA("cit", m.getName());
            }
            else if(m.getName().toLowerCase().contains("adp") && (int)(m.getDelta()+0.5) == 541)
            {
                modTable.put(Integer.valueOf(m.getIdentifier()), "ar1");
                addAaTomodAA("ar1", m.getName());
            }
        }
    }
    /**
     * Takes the text after the last parenthesis pair as the residue letters. "Methyl (K)" splits
     * into "Methyl " and "K", giving "K", because split drops the trailing empty piece. A second
     * modification with the same code appends its letters: "Methyl (R)" turns "K" into "KR".
     */
    private void addAaTomodAA(String key, String name) {
        String[] nameList = name.split("[()]");
        String aas = nameList[nameList.length - 1];
        if(modAA.containsKey(key))
            modAA.put(key, modAA.get(key).concat(aas));
        else
            modAA.put(key, aas);
    }
    /**
     * pepVarModPos has one character per residue between a two-character prefix and a
     * two-character suffix. "0.0100.0" describes a 4-residue peptide, so residue i sits at i + 2
     * and the loop runs length - 4 times. Each character is read as a single-digit identifier, a
     * letter from A on standing for 10 and up, and '0' means unmodified. The position is pepStart + i - 1: pepStart 5 and i = 3 give 7, so a K
     * there with code "ac" adds "K7ac".
     */
    public String generateHistoneKode(PeptideType pep, int pepStart) {
        // Entries are joined with no separator, so K7ac followed by K10me2 gives "K7acK10me2". An
        // unmodified peptide returns the empty string.
        String code = "";
        for (int i = 0; i < pep.getPepVarModPos().length() - 4; i++) {
            char c = pep.getPepVarModPos().charAt(i + 2);
            if((c != '0') && modTable.containsKey(Character.digit(c, 36))) {
                code += pep.getPepSeq().charAt(i);  //aa
                code += String.valueOf(pepStart + i - 1); //position
                code += modTable.get(Character.digit(c, 36)); // modification

            }
        }
        return code;
    }
    /**
     * Builds three strings in one pass over the modified sites: the histone code, the
     * site-determining ion counts and the confidence text. Peaks come from specStr, and qPep's
     * sequence and modifications drive both the sites and the theoretical spectrum. Positions use
     * assigPep's start. In addQueryIdsToTable, qPep is each ranked peptide of the query and
     * assigPep is the iterator's current match.
     */
    public String[] generateHistoneKodeAndConf(PeptideType qPep, PeptideType assigPep, String specStr) {
        PepFrag spec = new PepFrag(MSRCommon.getMascotPeaks(specStr));
        theoSpec.setNewMascotPep(qPep);
        // The spectrum is annotated once per peptide, and every findSiteDetIons call below reads
        // this list.
        List<Peak> annotated = theoSpec.annotate(spec);
        String[] out = new String[3];
        String histoneCode = "";
        String siteDetIonCounts = "";
        String confidence = "";
        String seq = qPep.getPepSeq();
        for (int i = 0; i < qPep.getPepVarModPos().length() - 4; i++) {
            char c = qPep.getPepVarModPos().charAt(i + 2);
            if((c != '0') && modTable.containsKey(Character.digit(c, 36))) {
                // add the histone code to the output
                String entry = String.valueOf(seq.charAt(i));  //aa
                entry += String.valueOf((assigPep.getPepStart() + i  - 1)); //position
                entry += modTable.get(Character.digit(c, 36)); // modification
                histoneCode += entry;
                confidence += entry;
                // find the closet aas
                int[] alternatives = findCloseIndex(seq, i, modAA.get(modTable.get(Character.digit(c, 36))));
                //find the site determining ions of the first alternative
                List<Peak> siteDetIons = theoSpec.findSiteDetIons(annotated, i, alternatives[0]);
                //write the number of site determining in the output
                siteDetIonCounts += "|" + siteDetIons.size() +"-" + entry;

                // For the earlier alternative this writes its residue and position, the ions
                // found, and twice the distance. With i = 5, alternative 2 and pepStart 10, it
                // gives "{K11:3/6(" when residue 2 is K and 3 ions are found. Each ion type then
                // follows with a trailing comma.
                confidence += "{" + seq.charAt(alternatives[0]) + (alternatives[0] + assigPep.getPepStart() - 1) + 
                        ":" + siteDetIons.size() + "/" + (i - alternatives[0])*2 + "(";
                for(Peak p: siteDetIons)
                    confidence += p.type + ",";
                confidence += ")";
                //find the site determining ions of the second alternative
                siteDetIons = theoSpec.findSiteDetIons(annotated, i, alternatives[1]);
                //write the number of site determining ions to the output
                siteDetIonCounts += "-" + siteDetIons.size() + "|";

                // Same for the later alternative, with distance alternatives[1] - i, closed by
                // ")}".
                confidence += "-" + seq.charAt(alternatives[1]) + (alternatives[1] + assigPep.getPepStart() - 1) + 
                        ":" + siteDetIons.size() + "/" + (alternatives[1] - i)*2 + "(";
                for(Peak p: siteDetIons)
                    confidence += p.type + ",";
                confidence += ")}";
            }
        }
        out[0] = histoneCode;
        out[1] = siteDetIonCounts;
        out[2] = confidence;
        return out;
    }
    /**
     * Returns the nearest earlier and the nearest later residue whose letter is in speciAA. A slot
     * with no match stays at the site itself, so it reports 0 ions over 0.
     */
    private int[] findCloseIndex(String seq, int index, String speciAA) {
        int[] out = {index, index};
        // Each scan stops at the first matching residue, so only the nearest candidate on each
        // side counts.
        for(int i = index - 1; i >= 0; i--) {
            if(speciAA.contains(String.valueOf(seq.charAt(i)))) {
                out[0] = i;
                break;
            }
        }
        for(int i = index + 1; i < seq.length(); i++) {
            if(speciAA.contains(String.valueOf(seq.charAt(i)))) {
                out[1] = i;
                break;
            }
        }
        return out;
    }
    /**
     * Adds 17 columns. Their order must match rowData indices 0 to 16 in addQueryIdsToTable.
     */
    public void initiateTable() {
        outTable = new DefaultTableModel();
        outTable.addColumn("Query number");
        outTable.addColumn("Scan number");
        outTable.addColumn("Precursor mass");
        outTable.addColumn("Charge state");
        outTable.addColumn("Theoretical mass");
        outTable.addColumn("Delta mass");
        outTable.addColumn("Protein");
        outTable.addColumn("Peptide sequence");
        outTable.addColumn("Mascot score");
        outTable.addColumn("Expection value");
        outTable.addColumn("Scan title");
        outTable.addColumn("Mascot modifications");
        outTable.addColumn("Mascot modification possitions");
        outTable.addColumn("File name");
        outTable.addColumn("Histone code");
        outTable.addColumn("Site determining ions");
        outTable.addColumn("Modification confidence");
        
    }
    /**
     * Query number, scan number, scan title, protein and start position come from the iterator's
     * current match. A row is added for every peptide stored under that query, so one query gives
     * as many rows as it has ranked peptides. The query list is read at queryNr - 1, which treats
     * query numbers as 1-based.
     */
    public void addQueryIdsToTable(PeptideIterator pi) {
        PeptideType pep = pi.getCurrentPep();
        long queryNr = pep.getQuery();
        int scanNr = PepFrag.getScanNrFromTitle(pep.getPepScanTitle());
        MascotSearchResults.Queries.Query query = mascotDoc.getQueries().getQuery().get((int)queryNr - 1);
        for(PeptideType qRes: query.getQPeptide()) {
            Object[] rowData = new Object[outTable.getColumnCount()];
            rowData[0] = queryNr;
            rowData[1] = scanNr;
            rowData[2] = qRes.getPepExpMz(); // precursor mass
            rowData[3] = qRes.getPepExpZ(); // charge state
            rowData[4] = qRes.getPepCalcMr(); // theo mass
            rowData[5] = qRes.getPepDelta(); // delta mass
            // Only the first protein accession of the current hit is shown.
            rowData[6] = pi.getCurrentHit().getProtein().get(0).getAccession(); // protein
            rowData[7] = qRes.getPepSeq(); // pep seq
            rowData[8] = qRes.getPepScore(); // mascot score
            rowData[9] = qRes.getPepExpect(); // expetion value
            rowData[10] = pep.getPepScanTitle(); //scan title
            rowData[11] = qRes.getPepVarMod(); // mascot modifications
            rowData[12] = qRes.getPepVarModPos(); // possitions
            rowData[13] = fileName; //file name
            String[] code = generateHistoneKodeAndConf(qRes, pep, query.getStringIons1());
            rowData[14] = code[0];
            rowData[15] = code[1];
            rowData[16] = code[2];
            outTable.addRow(rowData);
        }
    }
    /** Call this method AFTER all other set methods, especialy setMascotResult has to be called first.
     *
     */
    public DefaultTableModel generateTable() {
        // Plain residue masses first, so only this file's fixed modifications are added.
        theoSpec.setAaMasses();
        theoSpec.setMascotDoc(mascotDoc);
        // Created only once, so rows from earlier files stay when later files are added.
        if(outTable == null)
            initiateTable();
        if(pi == null)
            pi = new PeptideIterator(mascotDoc);
        else
            pi.setDoc(mascotDoc);
        PeptideType p;
        // The loop only advances the iterator. addQueryIdsToTable reads the current peptide back
        // from pi.
        while((p = pi.getNextPep()) != null) {
            addQueryIdsToTable(pi);
        }
        return outTable;
    }
    /**
     * Stores the file name for the File name column, parses the file, and rebuilds both
     * modification tables. A JAXB failure is rethrown as IllegalArgumentException with the file
     * name in front.
     */
    public void setMascotResult(File file) {
        fileName = file.getName();
        try {
            mascotDoc = ObjectFactory.parseFile(file);
        } catch (JAXBException e){
            throw new IllegalArgumentException(file.getName() + ": " + e.getMessage(), e);
        }
        setModifications();
    }
    /**
     * Files are handled in order, and each replaces mascotDoc and the modification tables before
     * its rows are appended. A parse failure stops the loop, and rows from the files before it
     * stay in outTable.
     */
    public DefaultTableModel generateTable(File[] fileList) {
        for(File file: fileList) {
            setMascotResult(file);
            generateTable();
        }
        return outTable;
    }
    public DefaultTableModel getOutTable() {
        return outTable;
    }

    /**
     * Setting null makes the next generateTable start a fresh table with the standard columns.
     */
    public void setOutTable(DefaultTableModel outTable) {
        this.outTable = outTable;
    }

    public PeptideIterator getPi() {
        return pi;
    }

    /**
     * A non-null iterator set here is reused, and generateTable gives it each new document.
     */
    public void setPi(PeptideIterator pi) {
        this.pi = pi;
    }

    public TheoSpecJaxb getTheoSpec() {
        return theoSpec;
    }

    public void setTheoSpec(TheoSpecJaxb theoSpec) {
        this.theoSpec = theoSpec;
    }
}
