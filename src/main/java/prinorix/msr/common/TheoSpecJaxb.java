/*
 * Builds theoretical fragment-ion peak lists for a peptide sequence, matches them against an
 * observed peak list, and uses the labels to pick out ions that fall between two candidate
 * modification sites. Residue masses in a char-indexed table are first set, then raised by fixed
 * modifications read from an XML file. Variable-modification shifts come from a Mascot search
 * result and are keyed by the characters of the peptide's position string. Prefix and suffix mass
 * sums feed the ion generator, which writes "type:number" labels. The annotator and the site
 * finders then parse those labels. A separate search enumerates residue compositions below a mass
 * so a mass gap can be looked up within a ppm window.
 */
package prinorix.msr.common;

import prinorix.msr.mascotXML.MascotSearchResults;
import prinorix.msr.mascotXML.PeptideType;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Instances are stateful and reused: the ion flags, mass table and bounds set once apply to every
 * later findTheoPeaks call, and annotate always compares against the most recent theoPeaks.
 */
public class TheoSpecJaxb {

	/**
	 * closeMass keeps the observed peak nearest the theoretical mass, and highIntens keeps the
	 * most intense peak inside the tolerance. reportAll, like a null rule, takes the first
	 * in-tolerance peak met while scanning upward in mass.
	 */
	public enum AssignmentRule {highIntens, closeMass, reportAll}
	private boolean lowMassCutOffIT;
	private boolean mono;
	private boolean aions;
	private boolean aH2OLossIons;
	private boolean aNH3LossIons;
	private boolean bions;
	private boolean bH2OLossIons;
	private boolean bNH3LossIons;
	private boolean cions;
	private boolean cHLossIons;
	private boolean xions;
	private boolean yions;
	private boolean yH2OLossIons;
	private boolean yNH3LossIons;
	private boolean zions;
	private boolean zHGainIons;
	private boolean zH2GainIons;
	private boolean doublyCharged;
	private boolean triplyCharged;
	/**
	 * Indexed directly by the residue character, so the 91 slots reach 'Z' (code 90); only the 20
	 * letters set in setAaMasses are non-zero, and any other letter adds zero mass.
	 */
	private double aamasses[]=new double[91];
	/**
	 * Element i holds the summed mass of the last i+1 residues, so the array has one entry fewer
	 * than the sequence and the full peptide is never included.
	 */
	private double[] cTerminalMasses;
	private double[] nTerminalMasses;
	private char[] charSeq;
	private double tolerance;
	private double minMass;
	private double maxMass;
	/**
	 * Kept sorted by mass after findTheoPeaks, which the merge in annotate relies on.
	 */
	private ArrayList<Peak> theoPeaks;
	private int length;
	private PeptideType mascotInfo;
	private MascotSearchResults.VariableMods mascotMods;
	/**
	 * The residue at sequence index k is read at index k+2 of this string, so two characters
	 * precede the first residue's entry.
	 */
	private String modPos;
	/**
	 * Maps a character from the position string to the mass added to the residue carrying that
	 * character; '0' means unmodified and is never looked up.
	 */
	private HashMap<Character,Double> varModShifts;
	private AssignmentRule assignRule;
	private MascotSearchResults mascotDoc;
	/**
	 * Key is the exact summed residue mass of a composition; compositions with identical sums
	 * share one list.
	 */
	private TreeMap<Double, ArrayList<String>> aaCombinations;
	private double aaCombinationsMaxMass;
	/**
	 * Null unless settUnit is called, and any value other than ppm makes tolerance an absolute
	 * mass difference.
	 */
	private MSRCommon.ToleranceUnit tUnit;
	
	
	/**
	 * Leaves charSeq, theoPeaks and all ion flags unset, so a sequence and ion types must be
	 * supplied before findTheoPeaks or annotate.
	 */
	public TheoSpecJaxb(){
		this.maxMass = Double.MAX_VALUE;
		this.aaCombinationsMaxMass = 0d;
		this.mono = true;
		this.setAaMasses();
		this.assignRule = AssignmentRule.closeMass;
	}
	
	/**
	 * Prefix and suffix sums are computed here, but no peaks, because every ion flag is still
	 * false. The rule and unit stay null, so matching falls back to the first in-tolerance peak
	 * with an absolute tolerance.
	 */
	public TheoSpecJaxb(String seq){
		this.theoPeaks = new ArrayList<Peak>();
		seq = seq.toUpperCase();
		this.mono = true; 
		this.setAaMasses();
		this.charSeq = seq.toCharArray();
		this.length= this.charSeq.length;
		this.findNativeMasses();
		this.theoPeaks = new ArrayList<Peak>();
		this.maxMass = Double.MAX_VALUE;
		this.aaCombinationsMaxMass = 0d;
	}
	
	public TheoSpecJaxb(MascotSearchResults doc){
		this.theoPeaks = new ArrayList<Peak>();
		// Any MASS value other than exactly "Monoisotopic" selects the average mass table.
		this.mono = doc.getSearchParameters().getMASS().equals("Monoisotopic");
		this.tolerance = doc.getSearchParameters().getITOL();
		this.setAaMasses();
		// After setAaMasses, which would overwrite the fixed modification shifts.
		this.setMascotDoc(doc);
		this.maxMass = Double.MAX_VALUE;
		this.aaCombinationsMaxMass = 0d;
		this.assignRule = AssignmentRule.closeMass;
		this.aions=false;
		this.aH2OLossIons = false;
		this.aNH3LossIons = false;
		this.bions=true;
		this.bH2OLossIons = false;
		this.bNH3LossIons = false;
		this.cions = false;
		this.cHLossIons = false;
		this.xions = false;
		this.yions=true;
		this.yH2OLossIons = false;
		this.yNH3LossIons = false;
		this.zions = false;
		this.zHGainIons = false;
		this.zH2GainIons = false;
		this.doublyCharged = false;
		this.triplyCharged = false;
	}
	
	//method to process a new peptide from an existing Mascot report with the same properties as the intially defined ones 
	public void setNewMascotPep( PeptideType pep){
		this.mascotInfo = pep;
		this.charSeq = pep.getPepSeq().toCharArray();
		this.modPos = pep.getPepVarModPos();
		this.length= this.charSeq.length;
		// Example: an experimental m/z of 800 sets the lower bound to 224, so fragments at or
		// below 224 are dropped.
		if (this.lowMassCutOffIT) this.minMass = pep.getPepExpMz() * 0.28;
		// The sequence is taken as given, not upper-cased, and any non-'0' position character must
		// already have an entry in varModShifts from setMascotDoc.
		this.findTheoPeaks();
	}
	
	/**
	 * The presets only change flags; findTheoPeaks must run again for them to affect theoPeaks.
	 */
	public void setETD(){
		this.aions=false;
		this.aH2OLossIons = false;
		this.aNH3LossIons = false;
		this.bions=false;
		this.bH2OLossIons = false;
		this.bNH3LossIons = false;
		this.cions = true;
		this.cHLossIons = false;
		this.xions = false;
		this.yions=true;
		this.yH2OLossIons = false;
		this.yNH3LossIons = false;
		this.zions = false;
		this.zHGainIons = true;
		this.zH2GainIons = true;
		this.doublyCharged = true;
		this.triplyCharged = false;
	}
	
	public void setCID(){
		this.aions=false;
		this.aH2OLossIons = false;
		this.aNH3LossIons = false;
		this.bions=true;
		this.bH2OLossIons = true;
		this.bNH3LossIons = true;
		this.cions = false;
		this.cHLossIons = false;
		this.xions = false;
		this.yions=true;
		this.yH2OLossIons = true;
		this.yNH3LossIons = true;
		this.zions = false;
		this.zHGainIons = false;
		this.zH2GainIons = false;
		this.doublyCharged = true;
		this.triplyCharged = false;
	}
	
	public void setYBions(){
		this.aions=false;
		this.aH2OLossIons = false;
		this.aNH3LossIons = false;
		this.bions=true;
		this.bH2OLossIons = false;
		this.bNH3LossIons = false;
		this.cions = false;
		this.cHLossIons = false;
		this.xions = false;
		this.yions=true;
		this.yH2OLossIons = false;
		this.yNH3LossIons = false;
		this.zions = false;
		this.zHGainIons = false;
		this.zH2GainIons = false;
		this.doublyCharged = false;
		this.triplyCharged = false;
	}
	
	private static char positionChar(String identifier){
		// Example: identifier "11" gives base-36 digit 'b', returned as 'B'.
		return Character.toUpperCase(Character.forDigit(Integer.parseInt(identifier), 36));
	}

	public void setVarModShifts(){
		this.varModShifts = new HashMap<Character, Double>();
		// A modification whose identifier maps to 'P' (25) overwrites this preset entry.
		this.varModShifts.put('P', 79.966324);
		for (MascotSearchResults.VariableMods.Modification mod:this.mascotMods.getModification()){
			if (mod.getName().toLowerCase().contains("phospho")){
				// A phospho modification whose delta does not truncate to 79 falls through to the
				// oxidation test and, failing that, to the neutral-loss sum below.
				if ((int)mod.getDelta() == 79 ) {
					// The key is the identifier's character in the position string: 1 to 9, then
					// A for 10 and on.
					this.varModShifts.put(positionChar(mod.getIdentifier()), mod.getDelta());
					continue;
				}
			}
			if (mod.getName().toLowerCase().contains("oxidation")){
				this.varModShifts.put(positionChar(mod.getIdentifier()), mod.getDelta());
				continue;
			}
			// Only the first neutral loss is added, and it is added to the delta as stored.
			double shift = mod.getDelta();;
			if (mod.getNeutralLoss().size()>0){
				shift = shift + mod.getNeutralLoss().get(0).getValue();
			}
			this.varModShifts.put(positionChar(mod.getIdentifier()), shift);
		}
	}
	
	/**
	 * Overwrites the 20 standard entries, so any fixed-modification shift applied earlier is lost;
	 * call setFixedModMasses afterwards.
	 */
	public void setAaMasses(){
		if ( this.mono ){
			this.aamasses['G'] = 57.021464;
			this.aamasses['A'] = 71.037114;
			this.aamasses['S'] = 87.032029;
			this.aamasses['P'] = 97.052764;
			this.aamasses['V'] = 99.068414;
			this.aamasses['T'] = 101.04768;
			this.aamasses['C'] = 103.00919;
			this.aamasses['L'] = 113.08406;
			this.aamasses['I'] = 113.08406;
			this.aamasses['N'] = 114.04293;
			this.aamasses['D'] = 115.02694;
			this.aamasses['Q'] = 128.05858;
			this.aamasses['K'] = 128.09496;
			this.aamasses['E'] = 129.04259;
			this.aamasses['M'] = 131.04049;
			this.aamasses['H'] = 137.05891;
			this.aamasses['F'] = 147.06841;
			this.aamasses['R'] = 156.10111;
			this.aamasses['Y'] = 163.06333;
			this.aamasses['W'] = 186.07931;
		}
		else {
			this.aamasses['G'] = 57.0513;
			this.aamasses['A'] = 71.0779;
			this.aamasses['S'] = 87.0773;
			this.aamasses['P'] = 97.1152;
			this.aamasses['V'] = 99.1311;
			this.aamasses['T'] = 101.1039;
			this.aamasses['C'] = 103.1429;
			this.aamasses['L'] = 113.1576;
			this.aamasses['I'] = 113.1576;
			this.aamasses['N'] = 114.1026;
			this.aamasses['D'] = 115.0874;
			this.aamasses['Q'] = 128.1292;
			this.aamasses['K'] = 128.1723;
			this.aamasses['E'] = 129.114;
			this.aamasses['M'] = 131.1961;
			this.aamasses['H'] = 137.1393;
			this.aamasses['F'] = 147.1739;
			this.aamasses['R'] = 156.1857;
			this.aamasses['Y'] = 163.1733;
			this.aamasses['W'] = 186.2099;
		}
	}
	
	/**
	 * Reads "fixedMods.xml" relative to the working directory. Each name in the search's
	 * comma-separated MODS list is compared exactly, spaces included, with each Modification's
	 * Name, and every listed Residue gains the shift. The shifts are added to the current table,
	 * so a second call adds them again. Parse or read failures are printed and the table keeps the
	 * shifts already applied.
	 */
	public void setFixedModMasses(MascotSearchResults doc){
		double shift = 0d;
        Document dom;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // Turning off external entities stops the parser from fetching files or URLs that the
            // XML declares.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            dom = db.parse("fixedMods.xml");
            Element docEle = dom.getDocumentElement();
            String mods = doc.getSearchParameters().getMODS();
            String[] modList = mods.split(",");
            for (String mod : modList){
            	NodeList nl = docEle.getElementsByTagName("Modification");
            	if (nl != null && nl.getLength() > 0) {
            		for (int i = 0; i < nl.getLength(); i++) {
            			Element el = (Element) nl.item(i);
            			String name = this.getTextValue(el,"Name");
            			if (mod.equals(name)){
            				NodeList shifts = el.getElementsByTagName("PepMassShift");
                			if ( shifts != null && shifts.getLength() > 0) {
                				Element el2 = (Element) shifts.item(0);
                				String textVal = el2.getFirstChild().getNodeValue();
                				shift = Double.valueOf(textVal);
                			}
                			NodeList residues = el.getElementsByTagName("Residues");
                			if ( residues != null && residues.getLength() > 0){	
                				Element residuesEl = (Element) residues.item(0);
                				NodeList nl2 = residuesEl.getElementsByTagName("Residue");
                				if ( nl2 != null && nl2.getLength() > 0) {
                					for (int j = 0; j < nl2.getLength(); j++) {
                						Element el2 = (Element) nl2.item(j);
                						String textVal = el2.getFirstChild().getNodeValue(); 
                						char res = textVal.charAt(0);
                						// A residue outside 'A'..'Z' would index beyond the
                						// 91-slot table.
                						this.aamasses[res] = this.aamasses[res] + shift; 
                					}
                				}
                				// Both branches stop the scan at the first Modification whose name
                				// matches, so later entries with the same name are ignored.
                				break;
                			}
                			else break;
                		}
                    }
                }
            }
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (SAXException se) {
            se.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
	}
	
	/**
	 * A one-residue sequence yields empty arrays and thus no fragments. Example "GAS": n-terminal
	 * sums are 57.021464 and 128.058578, c-terminal sums are 87.032029 and 158.069143.
	 */
	public void findNativeMasses(){
		this.cTerminalMasses = new double[this.length-1];
		this.nTerminalMasses = new double[this.length-1];
		double csum = 0d;
		double nsum = 0d;
		if (this.mascotInfo != null){
			//fixed modification masses are not handled here
		}
		boolean hasMods = this.modPos != null && !this.modPos.equals("");
		for (int i=0; i<this.length-1; i++){
			csum = csum + this.aamasses[charSeq[this.length-1-i]];
			// The residue counted from the C-terminus sits at sequence index length-1-i, so its
			// position character is at length+1-i.
			if ( hasMods && this.modPos.charAt(this.length+1-i)!='0' ){
				csum = csum + this.varModShifts.get(this.modPos.charAt(this.length+1-i));
			}
			this.cTerminalMasses[i] = csum;
			nsum = nsum + this.aamasses[charSeq[i]];
			if ( hasMods && this.modPos.charAt(i+2)!='0'  ){
				nsum = nsum + this.varModShifts.get(this.modPos.charAt(i+2));
			}
			this.nTerminalMasses[i] = nsum;
		}
	}
	
	/**
	 * Rebuilds the list from scratch on each call, so flags, bounds and modifications set in
	 * between take effect only here.
	 */
	public ArrayList<Peak> findTheoPeaks(){
		this.theoPeaks = new ArrayList<Peak>();
		this.findNativeMasses();
		if ( this.aions ) {
			this.addTheoreticalPeaks(this.nTerminalMasses, -26.991, "a");
		}
		if ( this.aH2OLossIons) {
			int i;
			// Finds the first residue from the N-terminus that is S, T, E or D; loss ions start at
			// that fragment, so only fragments containing such a residue get them. Example "GASK":
			// i stops at 2, giving a0:3 onward.
			for ( i =0; i < this.nTerminalMasses.length && 
			this.charSeq[i]!='S' && this.charSeq[i]!='T' && 
			this.charSeq[i]!='E' && this.charSeq[i]!='D'; i++);
			this.addTheoreticalPeaks(this.nTerminalMasses, -45.006, "a0", i);
		}
		if ( this.aNH3LossIons) {
			int i;
			for ( i =0; i < this.nTerminalMasses.length 
			&& this.charSeq[i]!='R' && this.charSeq[i]!='K' 
				&& this.charSeq[i]!='N' && this.charSeq[i]!='Q'; i++);
			this.addTheoreticalPeaks(this.nTerminalMasses, -44.018, "a*",i);
		}
		if ( this.bions ) {
			// Example: G as the first residue gives b:1 at 57.021464 + 1.008 = 58.029464.
			this.addTheoreticalPeaks(this.nTerminalMasses, 1.008, "b");
		}
		if ( this.bH2OLossIons) {
			int i;
			for ( i =0; i < this.nTerminalMasses.length && 
			this.charSeq[i]!='S' && this.charSeq[i]!='T' && 
			this.charSeq[i]!='E' && this.charSeq[i]!='D'; i++);
			this.addTheoreticalPeaks(this.nTerminalMasses, -17.007, "b0",i);
		}
		if ( this.bNH3LossIons) {
			int i;
			for ( i =0; i < this.nTerminalMasses.length 
			&& this.charSeq[i]!='R' && this.charSeq[i]!='K' 
				&& this.charSeq[i]!='N' && this.charSeq[i]!='Q'; i++);
			this.addTheoreticalPeaks(this.nTerminalMasses, -16.019, "b*",i);
		}
		if ( this.cions) {
			this.addTheoreticalPeaks(this.nTerminalMasses, 18.035, "c");
		}
		if ( this.cHLossIons) {
			this.addTheoreticalPeaks(this.nTerminalMasses, 17.027, "c-1");
		}
		if ( this.xions) {
			this.addTheoreticalPeaks(this.cTerminalMasses, 45.006, "x");
		}
		if ( this.yions ) {
			this.addTheoreticalPeaks(this.cTerminalMasses, 19.023, "y");
		}
		if ( this.yH2OLossIons ) {
			int i;
			// Same search from the C-terminal end, so y-loss ions start at the shortest suffix
			// that contains such a residue.
			for ( i =0; i < this.nTerminalMasses.length && 
			this.charSeq[this.charSeq.length-1-i]!='S' && 
			this.charSeq[this.charSeq.length-1-i]!='T' && 
			this.charSeq[this.charSeq.length-1-i]!='E' && 
			this.charSeq[this.charSeq.length-1-i]!='D'; i++);
			this.addTheoreticalPeaks(this.cTerminalMasses, 1.008, "y0",i);
		}
		if ( this.yNH3LossIons ) {
			int i;
			for ( i =0; i < this.nTerminalMasses.length 
			&& this.charSeq[this.charSeq.length-1-i]!='R' && 
			this.charSeq[this.charSeq.length-1-i]!='K' && 
			this.charSeq[this.charSeq.length-1-i]!='N' && 
			this.charSeq[this.charSeq.length-1-i]!='Q'; i++);
			this.addTheoreticalPeaks(this.cTerminalMasses, 1.9960000000000004d, "y*",i);
		}
		if ( this.zions ) {
			this.addTheoreticalPeaks(this.cTerminalMasses, 1.9960000000000004d, "z");
		}
		if ( this.zHGainIons ) {
			this.addTheoreticalPeaks(this.cTerminalMasses, 3.0040000000000013d, "z+1");
		}
		if ( this.zH2GainIons ) {
			this.addTheoreticalPeaks(this.cTerminalMasses, 4.0120000000000005d, "z+2");
		}
		// Sorting by mass is needed because the loops above append ion series one after another.
		Peak.sortPeakListMass(this.theoPeaks);
		return this.theoPeaks;
	}

	private void addTheoreticalPeaks(double[] nativeMassList, double massShift, String type){
		this.addTheoreticalPeaks(nativeMassList, massShift, type, 0);
	}

	/**
	 * Labels use the 1-based fragment length, "y:3" for the three-residue suffix. Charged forms
	 * add one mass unit per extra charge and divide by the charge: 58.029464 becomes (59.029464)/2
	 * = 29.514732 as b++:1.
	 */
	private void addTheoreticalPeaks(double[] nativeMassList, double massShift, String type, int start){
		for (int i=start; i < nativeMassList.length; i++){
			this.addOneTPeak(nativeMassList[i] + massShift,
					type + ":" + String.valueOf(i+1));
			if ( this.doublyCharged ) {
				this.addOneTPeak((nativeMassList[i] + massShift+1d)/2d, 
						type + "++" + ":" + String.valueOf(i+1));
			}
			if ( this.triplyCharged ) {
				this.addOneTPeak((nativeMassList[i] + massShift+2d)/3d, 
						type + "+++" + ":" + String.valueOf(i+1));
			}
		}
	}

	private void addOneTPeak(double mass, String type){
		// Intensity is NaN because theoretical peaks carry no intensity, and both mass bounds are
		// exclusive.
		Peak p= new Peak(mass, Double.NaN, type);
		if ( p.mass > this.minMass && p.mass < this.maxMass) {
			this.theoPeaks.add( p );
		}
	}
	
	/**
	 * Returns the text of the first descendant with that tag, or null when there is none.
	 */
	private String getTextValue(Element ele, String tagName) {
		String textVal = null;
		NodeList nl = ele.getElementsByTagName(tagName);
	    if(nl != null && nl.getLength() > 0) {
	    	Element el = (Element)nl.item(0);
	    	textVal = el.getFirstChild().getNodeValue();
	    }

	    return textVal;
	}
	
	public ArrayList<Peak> annotate(PepFrag spectrum){
		return this.annotate(spectrum.getPeakList());
	}
	
	/**
	 * A two-pointer merge over two ascending lists, so the observed list must also be sorted by
	 * mass. Peaks are labelled in place and only peaks labelled for the first time are returned,
	 * so peaks labelled by an earlier call are extended but not returned.
	 */
	public ArrayList<Peak> annotate(ArrayList<Peak> list){
		ArrayList<Peak> out = new ArrayList<Peak>();
		int i=0;
		int j=0;
		double tol;
		// In ppm the window scales with each theoretical mass: 10 ppm at 500 gives 0.005.
		if (this.tUnit == MSRCommon.ToleranceUnit.ppm) tol = this.theoPeaks.get(i).mass * this.tolerance / 1E06;
		else tol = this.tolerance;
		while (i<this.theoPeaks.size() && j<list.size() ){
			if ( Math.abs(this.theoPeaks.get(i).mass-list.get(j).mass) < tol){
				if (this.assignRule == AssignmentRule.closeMass){
					//slide forward to find best match
					while ( j < (list.size()-1) && Math.abs(this.theoPeaks.get(i).mass - list.get(j + 1).mass) 
							< Math.abs(this.theoPeaks.get(i).mass - list.get(j).mass) )
						j++;				
				}
				if (this.assignRule == AssignmentRule.highIntens){
					//slide forward to find the most intense peak within tolerance
					double max = 0d;
					int highest = 0;
					int k = 0;
					while ( j+k < list.size() && Math.abs(this.theoPeaks.get(i).mass 
							- list.get(j + k).mass) < tol){
						if (list.get(j + k).intensity > max)
						{
							max = list.get(j + k).intensity;
							highest = k;
						}
						k++;
					}
					// With all intensities zero, highest stays 0 and the first in-tolerance peak
					// is kept.
					j += highest;
				}
				Peak p = list.get(j);
				if (p.type == null){
					p.type = this.theoPeaks.get(i).type;
					out.add(p);
				}
				else p.type = p.type + "," + this.theoPeaks.get(i).type;
				// Error is theoretical minus observed, so a positive value means the observed peak
				// is lighter.
				p.matchError = this.theoPeaks.get(i).mass - list.get(j).mass;
				// Only i advances, so one observed peak can collect several theoretical labels,
				// joined by commas.
				i++;
				if (i<this.theoPeaks.size()) {
					if (this.tUnit == MSRCommon.ToleranceUnit.ppm) tol = this.theoPeaks.get(i).mass * this.tolerance / 1E06;
				}
			}
			else if (this.theoPeaks.get(i).mass > list.get(j).mass)
				j++;
			else i++;

		}
		return out;
	}

	/**
	 * Re-annotates the spectrum, then keeps peaks whose labels lie between the two sites. A peak
	 * is added once per matching label, so it can appear more than once.
	 */
	public List<Peak> findSiteDetIons(PepFrag spec, int identIndex, int altIndex ){
		List<Peak> matched = this.annotate(spec.getPeakList());
		List<Peak> out = new ArrayList<Peak>();
		int high;
		int low;
		if (identIndex < altIndex ){
			high = altIndex;
			low = identIndex;
		}
		else {
			low = altIndex;
			high = identIndex;
		}
		for(Peak p: matched ){
			String[] assigTypes = p.type.split(",");
			for ( String type : assigTypes){
				String[] typeParts = type.split(":");
				// Labels beginning with a, b or c (charge marks included) sort before "m" and
				// count as N-terminal; x, y and z sort after it and count as C-terminal.
				if (typeParts[0].compareTo("m") < 0){
					//N terminal ions
					if ( Integer.valueOf(typeParts[1]).intValue() > low 
							&& Integer.valueOf(typeParts[1]).intValue() <= high ){
						out.add(p);
					}
				}
				else {
					//C terminal ions
					if ( Integer.valueOf(typeParts[1]).intValue() < this.charSeq.length - low 
							&& Integer.valueOf(typeParts[1]).intValue() >= this.charSeq.length - high ){
						out.add(p);
					}
				}
			}
			
		}
		return out;
	}

	/**
	 * Unlike the spectrum overload, each matching peak's type is reduced to the single label that
	 * matched, which changes the caller's peaks.
	 */
	public List<Peak> findSiteDetIons(List<Peak> annotated, int identIndex, int altIndex ){
		List<Peak> out = new ArrayList<Peak>();
		int high;
		int low;
		if (identIndex < altIndex ){
			high = altIndex;
			low = identIndex;
		}
		else {
			low = altIndex;
			high = identIndex;
		}
		for(Peak p: annotated ){
			String[] assigTypes = p.type.split(",");
			for ( String type : assigTypes){
				String[] typeParts = type.split(":");
				if (typeParts[0].compareTo("m") < 0){
					//N terminal ions
					if ( Integer.valueOf(typeParts[1]).intValue() > low 
							&& Integer.valueOf(typeParts[1]).intValue() <= high ){
						p.type = type;
						out.add(p);
					}
				}
				else {
					//C terminal ions
					if ( Integer.valueOf(typeParts[1]).intValue() < this.charSeq.length - low 
							&& Integer.valueOf(typeParts[1]).intValue() >= this.charSeq.length - high ){
						p.type = type;
						out.add(p);
					}
				}
			}
			
		}
		return out;
	}
	
	/**takes an annotated peptide fragment spectrum and adds its assignments into an array of Peaks, one array per possible fragmentation site. 
	 * 
	 * @param annotSpec - spectrum of annotated peaks where each peak can serve as a site determining ion
	 * @param fragTypes - list of fragment ion type identifiers, one per column in the out array, order is important
	 * @return List of Peak arrays, one array per possible fragmentation site. 
	 * N-terminal ions are stored at their ion number, C-terminal ions at the peptide length minus their ion number.
	 */
	
	public List<Peak[]> findMatchedFrags( PepFrag annotSpec, List<String> fragTypes){
		// Rows 1 to length-1 receive ions; row 0 is never filled. A later peak with the same type
		// and number replaces an earlier one in its cell.
		List<Peak[]> out = new ArrayList<Peak[]>(this.length);
		for (int i= 0; i< this.length; i++){
			Peak[] frags =  new Peak[fragTypes.size()];
			out.add(frags);
		}
		for(Peak p: annotSpec.getPeakList() ){
			if (p.type != null){
				String[] assigTypes = p.type.split(",");
				for ( String type : assigTypes){
					String[] typeParts = type.split(":"); // first element of array will be ion type, second the number thus cleavage site
					int i=0;
					while ( i < fragTypes.size() ){
						// Matching is exact, so "b" and "b++" are separate columns.
						if ( typeParts[0].equals(fragTypes.get(i))){
							if (typeParts[0].compareTo("m") < 0){
								//N terminal ions
								out.get(Integer.valueOf(typeParts[1])) [i] = p;
							}
							else {
								//C terminal ions
								out.get(this.length - Integer.valueOf(typeParts[1]).intValue()) [i] = p;
							}
							break;
						}
						i++;
					}
					
				}
			}
		}
		return out;
	}

	public void generateAaComb(double max){
		this.aaCombinations = new TreeMap<Double, ArrayList<String>>();
		this.setAaMasses();
		char[] aaList = new char[18];
		aaList[0] = 'W';
		aaList[1] = 'Y';
		aaList[2] = 'R';
		aaList[3] = 'F';
		aaList[4] = 'H';
		aaList[5] = 'M';
		aaList[6] = 'E';
		aaList[7] = 'K';
		aaList[8] = 'Q';
		aaList[9] = 'D';
		aaList[10] = 'I';
		aaList[11] = 'C';
		aaList[12] = 'T';
		aaList[13] = 'V';
		aaList[14] = 'P';
		aaList[15] = 'S';
		aaList[16] = 'A';
		aaList[17] = 'G';
		int[] comb = new int[18];
		this.generateAaCombRec(aaList, comb, 0, max);
	}
	
	/**
	 * Each level fixes the count of one residue. A count i is allowed while i times its mass is
	 * below the remaining mass, so every stored total stays under max. Example: with max 120, G
	 * reaches two copies (114.042928), since 2 < 120/57.021464.
	 */
	private void generateAaCombRec(char[] aaList, int[] comb, int aaCount, double massMiss){
		for (int i = 0; i < massMiss / this.aamasses[aaList[aaCount]]; i++){
			int[] newComb = comb.clone();
			newComb[aaCount] = i;
			// A composition is stored only at the level of its last non-zero count, and deeper
			// levels with count 0 store nothing, so each composition is recorded once.
			if (i != 0) this.addToAaComb(newComb, aaList);
			if (aaCount < aaList.length - 1) this.generateAaCombRec(aaList, newComb, aaCount + 1, 
					massMiss - this.aamasses[aaList[aaCount]] * i);
			aaList[0] = 'W';
		}
	}
	
	private void addToAaComb(int[] newComb, char[] aaList){
		double mass = this.aaMassFromArray(newComb, aaList);
		String aas = this.aaStringFromArray(newComb, aaList);
		if (this.aaCombinations.containsKey(mass)){
			this.aaCombinations.get(mass).add(aas);
		}
		else {
			ArrayList<String> list = new ArrayList<String>();
			list.add(aas);
			this.aaCombinations.put(mass, list);
		}
	}
	
	private Double aaMassFromArray(int[] newComb, char[] aaList){
		double aaMass = 0d;
		for (int i = 0; i < newComb.length; i++){
			int nr = newComb[i];
			for (int j = 0; j < nr; j++){
				aaMass = aaMass + this.aamasses[aaList[i]];
			}
		}
		return aaMass;
	}
	
	private String aaStringFromArray(int[] newComb, char[] aaList){
		String aaString = new String();
		for (int i = 0; i < newComb.length; i++){
			int nr = newComb[i];
			for (int j = 0; j < nr; j++){
				aaString = aaString + aaList[i];
			}
		}
		return aaString;
	}
	
	/**
	 * tol is in ppm and both window ends are inclusive: mass 1000 at 5 ppm searches 999.995 to
	 * 1000.005. generateAaComb must run first.
	 */
	public List<String> findMatchingCombinations(double mass, double tol){
		List<String> out = new ArrayList<String>();
		double massError = mass * tol/1E06;
		Collection<ArrayList<String>> col = this.aaCombinations.subMap(Double.valueOf(mass - massError), true, Double.valueOf(mass + massError), true).values();
		for (ArrayList<String> l: col){
			out.addAll(l);
		}
		return out;
	}
	
	public JPanel getAnnotSpecPlot(PepFrag spec, String title) {
		// Clearing old labels first keeps annotate from appending labels from an earlier match
		// onto the same peaks.
		spec.clearPeakTypes();
		this.annotate(spec);
		XYBarRenderer barRenderer = new XYBarRenderer();
		TypeXYLabelGenerator labelGen = new TypeXYLabelGenerator();
		XYSeriesCollection seriesBars = new XYSeriesCollection();
		XYSeries serie = labelGen.generateSeries(spec);
		seriesBars.addSeries(serie);
		// Zero interval width gives each bar no width around its m/z.
		seriesBars.setIntervalWidth(0);
		NumberAxis axisRange = new NumberAxis("Intensity");
		NumberAxis axisDomain = new NumberAxis("m/z");
		XYPlot xy = new XYPlot(seriesBars, axisDomain, axisRange, barRenderer);
		barRenderer.setBaseSeriesVisibleInLegend(false);
		barRenderer.setSeriesItemLabelGenerator(0, labelGen);
		barRenderer.setSeriesItemLabelsVisible(0, true);
		JFreeChart chart = new JFreeChart(xy);
		chart.setTitle(title);
		return new ChartPanel(chart);
	}
	
	public char[] getCharSeq() {
		return charSeq;
	}

	/**
	 * Length is not updated here; setLength must match, because the mass sums loop on length.
	 */
	public void setCharSeq(char[] charSeq) {
		this.charSeq = charSeq;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public boolean isMono() {
		return mono;
	}

	/**
	 * The mass table is not recomputed; call setAaMasses afterwards.
	 */
	public void setMono(boolean mono) {
		this.mono = mono;
	}

	public boolean isAH2OLossIons() {
		return aH2OLossIons;
	}

	public void setAH2OLossIons(boolean lossIons) {
		this.aH2OLossIons = lossIons;
	}

	public boolean isAions() {
		return aions;
	}

	public void setAions(boolean aions) {
		this.aions = aions;
	}

	public boolean isANH3LossIons() {
		return aNH3LossIons;
	}

	public void setANH3LossIons(boolean lossIons) {
		this.aNH3LossIons = lossIons;
	}
	
	public AssignmentRule getAssignRule() {
		return assignRule;
	}

	public void setAssignRule(AssignmentRule assignRule) {
		this.assignRule = assignRule;
	}

	public boolean isBH2OLossIons() {
		return bH2OLossIons;
	}

	public void setBH2OLossIons(boolean lossIons) {
		this.bH2OLossIons = lossIons;
	}

	public boolean isBions() {
		return bions;
	}

	public void setBions(boolean bions) {
		this.bions = bions;
	}

	public boolean isBNH3LossIons() {
		return bNH3LossIons;
	}

	public void setBNH3LossIons(boolean lossIons) {
		this.bNH3LossIons = lossIons;
	}

	public boolean isCions() {
		return cions;
	}

	public void setCions(boolean cions) {
		this.cions = cions;
	}

	public boolean isDoublyCharged() {
		return doublyCharged;
	}

	public void setDoublyCharged(boolean doublyCharged) {
		this.doublyCharged = doublyCharged;
	}

	public PeptideType getMascotInfo() {
		return mascotInfo;
	}

	public void setMascotInfo(PeptideType mascotInfo) {
		this.mascotInfo = mascotInfo;
	}

	/**
	 * Returns the live list, which the next findTheoPeaks call replaces.
	 */
	public ArrayList<Peak> getTheoPeaks() {
		return theoPeaks;
	}

	public void setTheoPeaks(ArrayList<Peak> theoPeaks) {
		this.theoPeaks = theoPeaks;
	}

	public double getTolerance() {
		return tolerance;
	}

	/**
	 * Units follow tUnit: a mass difference by default, parts per million when tUnit is ppm.
	 */
	public void setTolerance(double tolerance) {
		this.tolerance = tolerance;
	}

	public boolean isXions() {
		return xions;
	}

	public void setXions(boolean xions) {
		this.xions = xions;
	}

	public boolean isYH2OLossIons() {
		return yH2OLossIons;
	}

	public void setYH2OLossIons(boolean lossIons) {
		this.yH2OLossIons = lossIons;
	}

	public boolean isYions() {
		return yions;
	}

	public void setYions(boolean yions) {
		this.yions = yions;
	}

	public boolean isYNH3LossIons() {
		return yNH3LossIons;
	} 

	public void setYNH3LossIons(boolean lossIons) {
		this.yNH3LossIons = lossIons;
	}

	public boolean isZH2GainIons() {
		return zH2GainIons;
	}

	public void setZH2GainIons(boolean gainIons) {
		this.zH2GainIons = gainIons;
	}

	public boolean isZHGainIons() {
		return zHGainIons;
	}

	public void setZHGainIons(boolean gainIons) {
		this.zHGainIons = gainIons;
	}

	public boolean isZions() {
		return zions;
	}

	public void setZions(boolean zions) {
		this.zions = zions;
	}

	public boolean isCHLossIons() {
		return cHLossIons;
	}

	public void setCHLossIons(boolean lossIons) {
		this.cHLossIons = lossIons;
	}

	public HashMap<Character, Double> getVarModShifts() {
		return varModShifts;
	}

	public void setVarModShifts(HashMap<Character, Double> varModShifts) {
		this.varModShifts = varModShifts;
	}

	public MascotSearchResults getMascotDoc() {
		return mascotDoc;
	}

	public void setMascotDoc(MascotSearchResults mascotDoc) {
		// The order matters: fixed shifts go into the current table, and the variable-mod shifts
		// need mascotMods. Tolerance is taken from the document only while it is still zero.
		this.mascotDoc = mascotDoc;
		this.setFixedModMasses(mascotDoc);
		this.mascotMods = mascotDoc.getVariableMods();
		this.setVarModShifts();
		if (this.tolerance == 0d){
			this.tolerance = mascotDoc.getSearchParameters().getITOL();
		}
	}

	public double getMaxMass() {
		return maxMass;
	}

	public void setMaxMass(double maxMass) {
		this.maxMass = maxMass;
	}

	public double getMinMass() {
		return minMass;
	}

	/**
	 * Takes effect at the next findTheoPeaks; setNewMascotPep overwrites it when the low-mass
	 * cutoff flag is on.
	 */
	public void setMinMass(double minMass) {
		this.minMass = minMass;
	}

	public boolean isTriplyCharged() {
		return triplyCharged;
	}

	public void setTriplyCharged(boolean triplyCharged) {
		this.triplyCharged = triplyCharged;
	}

	public boolean isLowMassCutOffIT() {
		return lowMassCutOffIT;
	}

	public void setLowMassCutOffIT(boolean lowMassCutOffIT) {
		this.lowMassCutOffIT = lowMassCutOffIT;
	}

	public TreeMap<Double, ArrayList<String>> getAaCombinations() {
		return aaCombinations;
	}

	public void setAaCombinations(TreeMap<Double, ArrayList<String>> aaCombinations) {
		this.aaCombinations = aaCombinations;
	}

	public MSRCommon.ToleranceUnit gettUnit() {
		return tUnit;
	}

	public void settUnit(MSRCommon.ToleranceUnit tUnit) {
		this.tUnit = tUnit;
	}
	
}
