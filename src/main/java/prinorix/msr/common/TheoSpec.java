package prinorix.msr.common;

import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
 * Class which holds the information to support the generation of theoretical
 * peak spectra for a given peptide. It is possible to generate theoretical
 * spectra without actually storing the spectrum in memory, and returning a
 * complete theoretical spectrum. However, in this is to be visualized, it may
 * be useful to have this information in memory.
 */
public class TheoSpec {
	
	/** Boolean declaring whether peaks are monoisotopic or average mass values. */
	private boolean mono, aions, aH2OLossIons, aNH3LossIons, bions, bH2OLossIons, bNH3LossIons,
					cions, cHLossIons, xions, yions, yH2OLossIons, yNH3LossIons, zions, 
					zHGainIons, zH2GainIons, doublyCharged;
	/**
	 * Indexed directly by residue letter. Uppercase letters run up to 90, so 91 slots cover them,
	 * and letters with no mass set stay 0.
	 */
	private double[] aamasses = new double[91];
	private double [] cTerminalMasses, nTerminalMasses;
	private char[] charSeq;
	private double tolerance;
	private ArrayList<Peak> theoPeaks;
	private int length;
	private PeptideType mascotInfo;
	private MascotSearchResultsDocument.MascotSearchResults.VariableMods mascotMods;
	private String modPos;
	private HashMap<Character, Double> varModShifts;
	private AssignmentRule assignRule;
	
	public enum AssignmentRule{highIntens, closeMass, reportAll};
	
	public TheoSpec() {
	}
	
	/**
	 * Constructor that takes only the peptide sequence.
	 */
	public TheoSpec (String seq) {
		theoPeaks = new ArrayList<Peak>();
		// Uppercasing keeps every residue letter inside the aamasses index range.
		seq = seq.toUpperCase();
		mono = true;
		setAaMasses();
		charSeq = seq.toCharArray();
		length = charSeq.length;
		// With no modification string set, only residue masses are summed. An empty sequence makes
		// the length-1 arrays negative in size and throws.
		findNativeMasses();
		theoPeaks = new ArrayList<Peak>();
	}
	
	/**
	 * Constructor takes a MascotSearchResults instance, and extracts all the pertinent attributes
	 * from the object.
	 * @param doc
	 */
	public TheoSpec(MascotSearchResultsDocument doc) {
		theoPeaks = new ArrayList<Peak>();
		// mono must be set before setAaMasses, which reads it.
		mono = (doc.getMascotSearchResults().getSearchParameters().getMASS().equals("Monoisotopic"))? true: false;
		tolerance = doc.getMascotSearchResults().getSearchParameters().getITOL();
		setAaMasses();
		// Fixed shifts are added onto the base masses. Calling setAaMasses again afterwards would
		// overwrite them.
		setFixedModMasses(doc);
		// mascotMods must be assigned before setVarModShifts, which iterates it.
		mascotMods = doc.getMascotSearchResults().getVariableMods();
		setVarModShifts();
		assignRule = AssignmentRule.closeMass;
		aions = false;
		aH2OLossIons = false;
		aNH3LossIons = false;
		bions = true;
		bH2OLossIons = false;
		bNH3LossIons = false;
		cions = false;
		cHLossIons = false;
		xions = false;
		yions = true;
		yH2OLossIons = false;
		yNH3LossIons = false;
		zions = false;
		zHGainIons = false;
		zH2GainIons = false;
		doublyCharged = false;
	}
	
	/**
	 * Sets a new peptide for the stored Mascot specific information, and all
	 * derived information.
	 * @param pep
	 */
	public void setNewMascotPep(PeptideType pep) {
		mascotInfo = pep;
		charSeq = pep.getPepSeq().toCharArray();
		modPos = pep.getPepVarModPos();
		length = charSeq.length;
		findTheoPeaks();
	}
	
	/**
	 * Sets the theoretical spectrum for ETD fragmentation.
	 */
	public void setETD() {
		aions = false;
		aH2OLossIons = false;
		aNH3LossIons = false;
		bions = false;
		bH2OLossIons = false;
		bNH3LossIons = false;
		cions = true;
		cHLossIons = false;
		xions = false;
		yions = true;
		yH2OLossIons = false;
		yNH3LossIons = false;
		zions = false;
		zHGainIons = true;
		zH2GainIons = true;
		doublyCharged = true;
	}
	
	/**
	 * Sets the theoretical spectrum for CID fragmentation.
	 */
	public void setCID() {
		aions = false;
		aH2OLossIons = false;
		aNH3LossIons = false;
		bions = true;
		bH2OLossIons = true;
		bNH3LossIons = true;
		cions = false;
		cHLossIons = false;
		xions = false;
		yions = true;
		yH2OLossIons = true;
		yNH3LossIons = true;
		zions = false;
		zHGainIons = false;
		zH2GainIons = false;
		doublyCharged = true;
	}
	
	/**
	 * Sets the theoretical peak spectrum to only y and b ions.
	 */
	public void setYBions() {
		aions = false;
		aH2OLossIons = false;
		aNH3LossIons = false;
		bions = true;
		bH2OLossIons = false;
		bNH3LossIons = false;
		cions = false;
		cHLossIons = false;
		xions = false;
		yions = true;
		yH2OLossIons = false;
		yNH3LossIons = false;
		zions = false;
		zHGainIons = false;
		zH2GainIons = false;
		doublyCharged = false;
	}
	
	/**
	 * Sets the site specific modifications to the theoretical spectrum from the
	 * <code>Mascot</code> variable modifications.
	 */
	public void setVarModShifts() {
		varModShifts = new HashMap<Character, Double>();
		// Entries are keyed by the first character of each modification identifier. A later
		// modification with the same character overwrites an earlier one.
		varModShifts.put('P', 79.966324);
		for(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification mod : mascotMods.getModificationArray()) {
			// Only the integer part of the delta is compared, so any delta from 79.0 up to just
			// below 80 passes.
			if(mod.getName().toLowerCase().contains("phospho") && (int)mod.getDelta() == 79) {
				varModShifts.put(mod.getIdentifier().charAt(0), mod.getDelta());
			}
			else if(mod.getName().toLowerCase().contains("oxidation")) {
				varModShifts.put(mod.getIdentifier().charAt(0), mod.getDelta());
			}
			else {
				// Modifications other than phospho and oxidation must carry at least one neutral
				// loss, because index 0 is read.
				double shift = mod.getDelta() + mod.getNeutralLossArray(0).getDoubleValue();
				varModShifts.put(mod.getIdentifier().charAt(0), shift);
			}
		}
	}
	
	/**
	 * Sets the masses of the amino acids, using monoisotopic or average
	 * mass values depending on the search results.
	 */
	public void setAaMasses() {
		if(mono) {
			aamasses['G'] = 57.021464;
			aamasses['A'] = 71.037114;
			aamasses['S'] = 87.032029;
			aamasses['P'] = 97.052764;
			aamasses['V'] = 99.068414;
			aamasses['T'] = 101.04768;
			aamasses['C'] = 103.00919;
			aamasses['L'] = 113.08406;
			aamasses['I'] = 113.08406;
			aamasses['N'] = 114.04293;
			aamasses['D'] = 115.02694;
			aamasses['Q'] = 128.05858;
			aamasses['K'] = 128.09496;
			aamasses['E'] = 129.04259;
			aamasses['M'] = 131.04049;
			aamasses['H'] = 137.05891;
			aamasses['F'] = 147.06841;
			aamasses['R'] = 156.10111;
			aamasses['Y'] = 163.06333;
			aamasses['W'] = 186.07931;
		}
		else {
			aamasses['G'] = 57.0513;
			aamasses['A'] = 71.0779;
			aamasses['S'] = 87.0773;
			aamasses['P'] = 97.1152;
			aamasses['V'] = 99.1311;
			aamasses['T'] = 101.1039;
			aamasses['C'] = 103.1429;
			aamasses['L'] = 113.1576;
			aamasses['I'] = 113.1576;
			aamasses['N'] = 114.1026;
			aamasses['D'] = 115.0874;
			aamasses['Q'] = 128.1292;
			aamasses['K'] = 128.1723;
			aamasses['E'] = 129.114;
			aamasses['M'] = 131.1961;
			aamasses['H'] = 137.1393;
			aamasses['F'] = 147.1739;
			aamasses['R'] = 156.1857;
			aamasses['Y'] = 163.1733;
			aamasses['W'] = 186.2099;
		}
	}
	
	/**
	 * Method which takes the fixed modification keys, and parses these fixed modifications from
	 * the <code>XML</code> file containing them. Only the first matching modification is applied.
	 * @param doc
	 */
	public void setFixedModMasses(MascotSearchResultsDocument doc) {	
		double shift = 0;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			// Resolved against the working directory.
			Document dom = db.parse("fixedMods.xml");
			Element docEle = dom.getDocumentElement();
			String mods = doc.getMascotSearchResults().getSearchParameters().getMODS();
			// Names are matched exactly against the Name element, so spacing around commas must
			// agree.
			String[] modList = mods.split(",");
			Element el, el2;
			for(String mod:modList) {
				NodeList nl = docEle.getElementsByTagName("Modification");
				if(nl != null && nl.getLength() > 0) {
					for(int i = 0; i < nl.getLength(); i++) {
						el = (Element) nl.item(i);
						String name = this.getTextValue(el, "Name");
						if(mod.equals(name)) {
							NodeList shifts = el.getElementsByTagName("PepMassShift");
							if (shifts != null && shifts.getLength() > 0) {
					
								el2 = (Element) shifts.item(0);
								String textVal = el2.getFirstChild().getNodeValue();
								// If no PepMassShift exists, shift stays at its previous value of
								// 0.
								shift = Double.valueOf(textVal);
							}
							NodeList residues = el.getElementsByTagName("Residues");
							if(residues != null && residues.getLength() > 0) {
								nl = ((Element) residues.item(0)).getElementsByTagName("Residue");
								if(nl != null && nl.getLength() > 0) {
									for(int j = 0; j < nl.getLength(); j++) {
										el2 = (Element) nl.item(j);
										String textVal = el2.getFirstChild().getNodeValue();
										char res = textVal.charAt(0);
										// The residue character indexes aamasses, so it must be an
										// uppercase letter.
										aamasses[res] += shift;
									}
									// The next modification in the list is looked up in turn.
									break;
								}
							}
							break;
						}
					}
				}
			}
			
				
		}catch(ParserConfigurationException e) {
			// On any parse failure the masses stay as set by setAaMasses.
			e.printStackTrace();
		}catch(SAXException se) {
			se.printStackTrace();
		}catch(IOException ie) {
			ie.printStackTrace();
		}
		
		
		
	}
	
	/**
	 * Calculates the cumulative N-terminal and C-terminal masses of the
	 * backbone cleaved peptides, including the variable modification shifts
	 * given by the modification positions string.
	 */
	public void findNativeMasses() {
		// There is one entry per backbone bond. For a 7-residue peptide that gives 6 entries.
		// Entry i of nTerminalMasses sums residues 0..i, and entry i of cTerminalMasses sums the
		// last i+1 residues.
		cTerminalMasses = new double[length - 1];
		nTerminalMasses = new double[length - 1];
		double csum = 0, nsum = 0;
		if(mascotInfo != null) {
	
		}
		
			for(int i = 0; i < this.length-1; i++) {
				csum += aamasses[charSeq[length - 1 - i]];
				// Residue k reads modPos at k+2, so the string has two leading characters. The
				// residue at length-1-i maps to length+1-i. Every character other than '0' must be
				// a key in varModShifts.
				if(modPos != null && !modPos.equals("") && modPos.charAt(length + 1 - i) != '0') {
					csum += varModShifts.get(modPos.charAt(length + 1 - i));
				}
				
				cTerminalMasses[i] = csum;
				nsum += aamasses[charSeq[i]];
				if(modPos != null && !modPos.equals("") && modPos.charAt(i + 2) != '0') {
					
					nsum += varModShifts.get(modPos.charAt(i + 2));
				}
				
				nTerminalMasses[i] = nsum;
			}
	}
	
	/**
	 * Takes the calculated monoisotopic or average values calculated for each
	 * peptidic bond of the peptide, and adds the mass shift of each enabled
	 * ion type to each mass value.
	 * @return the sorted theoretical peak list
	 */
	public ArrayList<Peak> findTheoPeaks() {
		// Each call rebuilds the list from scratch.
		theoPeaks = new ArrayList<Peak>();
		// Recomputed so that changes to charSeq or modPos are picked up.
		findNativeMasses();
		if(aions) {
			// a = b - 27.999: 1.008 - 27.999 = -26.991.
			addTheoreticalPeaks(nTerminalMasses, -26.991, "a");
		}
		if(aH2OLossIons) {
			// Water loss starts at the first fragment that contains S, T, E or D. Fragment i holds
			// residues 0..i. If none is found, i equals the array length and no peaks are added.
			int i = 0;
			while(i < nTerminalMasses.length && charSeq[i] != 'S' &&
					charSeq[i] != 'T' && charSeq[i] != 'E' &&
					charSeq[i] != 'D' ) {
				i++;
			}
			// a - 18.015: -26.991 - 18.015 = -45.006.
			addTheoreticalPeaks(nTerminalMasses, -45.006, "a0", i);
		}
		if(aNH3LossIons) {
			int i = 0;
			while(i < nTerminalMasses.length && charSeq[i] != 'R' &&
					charSeq[i] != 'K' && charSeq[i] != 'N' &&
					charSeq[i] != 'Q') {
				i++;
			}addTheoreticalPeaks(nTerminalMasses, -44.018, "a*", i);
		}
		if(bions) {
			addTheoreticalPeaks(nTerminalMasses, 1.008, "b");
		}
		if(bH2OLossIons) {
			int i = 0;
			while(i < nTerminalMasses.length && charSeq[i] != 'S' &&
					charSeq[i] != 'T' && charSeq[i] != 'E' &&
					charSeq[i] != 'D' ) {
				i++;
			}
			// b - 18.015: 1.008 - 18.015 = -17.007.
			addTheoreticalPeaks(nTerminalMasses, -17.007, "b0", i);
		}
		if(bNH3LossIons) {
			int i = 0;
			while(i < nTerminalMasses.length && charSeq[i] != 'R' &&
					charSeq[i] != 'K' && charSeq[i] != 'N' &&
					charSeq[i] != 'Q') {
				i++;
			}addTheoreticalPeaks(nTerminalMasses, -16.019, "b*", i);

		}
		if(cions) {
			// b + 17.027 = 18.035. c-1 is c - 1.008 = 17.027.
			addTheoreticalPeaks(nTerminalMasses, 18.035, "c");
		}
		if(cHLossIons) {
			addTheoreticalPeaks(nTerminalMasses, 17.027, "c-1");
		}
		if(xions) {
			addTheoreticalPeaks(cTerminalMasses, 45.006, "x");
		}
		if(yions) {
			addTheoreticalPeaks(cTerminalMasses, 19.023, "y");
		}
		if(yH2OLossIons) {
			int i = 0;
			// Scans from the C-terminus. nTerminalMasses.length equals cTerminalMasses.length.
			while(i < nTerminalMasses.length && charSeq[charSeq.length - 1 - i] != 'S' &&
					charSeq[charSeq.length - 1 - i] != 'T' && charSeq[charSeq.length - 1 -i] != 'E' &&
					charSeq[charSeq.length - 1 - i] != 'D' ) {
				i++;
			}
			// y - 18.015: 19.023 - 18.015 = 1.008.
			addTheoreticalPeaks(cTerminalMasses, 1.008, "y0", i);
		}
		if(yNH3LossIons) {
			int i = 0;
			while(i < nTerminalMasses.length && charSeq[charSeq.length - 1 - i] != 'R' &&
					charSeq[charSeq.length - 1 - i] != 'K' && charSeq[charSeq.length - 1 - i] != 'N' &&
					charSeq[charSeq.length - 1 - i] != 'Q') {
				i++;
			}
			// y - 17.027: 19.023 - 17.027 = 1.996. z uses the same shift but a different label.
			addTheoreticalPeaks(cTerminalMasses, 1.9960000000000004, "y*", i);
		}
		if(zions) {
			addTheoreticalPeaks(cTerminalMasses, 1.9960000000000004, "z");
		}
		if(zHGainIons) {
			// z+1 = 1.996 + 1.008 and z+2 = 1.996 + 2 × 1.008.
			addTheoreticalPeaks(cTerminalMasses, 3.0040000000000013, "z+1");
		}
		if(zH2GainIons) {
			addTheoreticalPeaks(cTerminalMasses, 4.0120000000000005, "z+2");
		}
		
		// Built from every singly charged peak added above, as (m + 1) / 2. For example, 1001.0
		// gives 501.0. The label "c:2" becomes "c++:2", so findMatchedFrags still reads n after ':'.
		if(doublyCharged) {
			ArrayList<Peak> doubly = new ArrayList<Peak>(theoPeaks.size());
			for(Peak p: theoPeaks) {
				doubly.add(new Peak((p.mass + 1)/2, Double.NaN, p.type.replace(":", "++:")));
			}
			theoPeaks.addAll(doubly);
		}
		// annotate walks both lists in ascending mass, so this sort is required.
		Peak.sortPeakListMass(theoPeaks);
		return theoPeaks;
	}
	
	/**
	 * Generic method used to add peaks from any type of ion that is missing 
	 * common neutral losses.
	 * @param nativeMassList
	 * @param massShift
	 * @param type
	 */
	private void addTheoreticalPeaks(double[] nativeMassList, double massShift, String type) {
		this.addTheoreticalPeaks(nativeMassList, massShift, type, 0);
	}
	
	/**
	 * Generic method used to add theoretical peaks. 
	 * @param nativeMassList
	 * @param massShift
	 * @param type
	 * @param start
	 */
	private void addTheoreticalPeaks(double[] nativeMassList, double massShift, String type, int start) {
		for(int i = start; i < nativeMassList.length; i++) {
			// The label is "type:n", where n is the residue count of the fragment.
			// findMatchedFrags parses this form.
			Peak p = new Peak(nativeMassList[i] + massShift, Double.NaN, type + ":" + String.valueOf(i + 1));
			theoPeaks.add(p);
		}
	}
	
	private String getTextValue(Element ele, String tagName) {
		String textVal = null;
		NodeList nl = ele.getElementsByTagName(tagName);
		if(nl != null && nl.getLength() > 0) {
			Element el = (Element)nl.item(0);
			// The first descendant with the tag is used. The method returns null if there is none.
			textVal = el.getFirstChild().getNodeValue();
		}
		return textVal;
		
	}
	
	
	/**
	 * Method receives a <code>PepFrag</code> object, and annotates this spectrum
	 * by comparing it to this instance of this class. Relies on the {@link TheoSpec#annotate(ArrayList)} method
	 * @param spectrum
	 * @return
	 */
	public ArrayList<Peak> annotate(PepFrag spectrum) {
		return annotate(spectrum.getPeakList());
	}
	

	/**
	 * Method which takes an <code>ArrayList<Peak></code> object, and
	 * annotates this object based on a peptide fragmentation theoretical
	 * stick spectrum.
	 * @param list
	 * @return
	 */
	public ArrayList<Peak> annotate(ArrayList<Peak> list) {
		// This is a two-pointer merge. Both lists must be sorted by ascending mass. The match is
		// strict (< tolerance), so a tolerance of 0 never matches.
		ArrayList<Peak> out = new ArrayList<Peak>();
		int j = 0, i = 0;
		while(i < theoPeaks.size() && j < list.size()) {
			if(Math.abs(theoPeaks.get(i).mass - list.get(j).mass) < tolerance) {
				Peak p;
				if(assignRule == AssignmentRule.closeMass) {
					// Moves to the nearest observed peak. Each step is closer, so it stays within
					// tolerance.
					while(j < list.size() - 1 && Math.abs(theoPeaks.get(i).mass - list.get(j + 1).mass) <
							Math.abs(theoPeaks.get(i).mass - list.get(j).mass) )
						j++;
				}
				if(assignRule == AssignmentRule.highIntens) {
					int highest = 0;
					double max = 0;
					// The candidate at offset 0 is kept unless a later peak within tolerance is
					// more intense.
					for (int k = 0; j + k < list.size() - 1 && 
							Math.abs(theoPeaks.get(i).mass - list.get(j + k).mass) < tolerance; k++) {
						if(list.get(j + k).intensity > max) {
							max = list.get(j + k).intensity;
							highest = k;
						}
					}
					j += highest;
				}
				// j is not advanced, so one observed peak can take several theoretical labels, and
				// it appears in out once per label.
				p = list.get(j);
				if(p.type == null) {
					p.type = theoPeaks.get(i).type;
				}
				else {
					// Labels are appended, not replaced, so the peak list must be cleared before
					// annotating again.
					p.type += "," + theoPeaks.get(i).type;
				}
				// Stored as theoretical minus observed.
				p.matchError = theoPeaks.get(i).mass - list.get(j).mass;
				out.add(p);
				i++;
			}
			else if(theoPeaks.get(i).mass > list.get(j).mass)
				j++;
			else
				i++;
		}
		return out;
	}
	
	/**
	 * Method which receives a <code>PepFrag object</code>, which has been
	 * previously annotated by the {@link #annotate(PepFrag spectrum)} method. It iterates 
	 * through the peak list along with the reference match ions, and finds all the matched peaks for
	 * each fragmentation type specified in the <code>List<String></code>. The returning array
	 * has an array for each vertex in the backbone and each array's index corresponds to the order
	 * of the output fragment matches. Null value is stored if no fragment is matched in an index.
	 * @param annotSpec
	 * @param fragTypes
	 * @return
	 */
	public List<Peak[]> findMatchedFrags(PepFrag annotSpec, List<String> fragTypes) {

		// Slot k stands for the bond after residue k. Slot 0 is never filled.
		ArrayList<Peak[]>  out = new ArrayList<Peak[]>(length);
		for(int i = 0; i < length; i++) {
			Peak[] frags = new Peak[fragTypes.size()];
			out.add(frags);
		}
		for(Peak p: annotSpec.getPeakList()) {
			if(p.type != null) {
				for(String type: p.type.split(",")) {
					String[] typeParts = type.split(":");
					for(int i = 0; i < fragTypes.size(); i++) {
						if(typeParts[0].equals(fragTypes.get(i))) {
							// Types sorting before "m" (a, b, c and their variants) count residues
							// from the N-terminus. The others count from the C-terminus, so both
							// map to one bond. With length 7, b:4 and y:3 both land in slot 4.
							if(typeParts[0].compareTo("m") < 0)
								out.get(Integer.valueOf(typeParts[1]))[i] = p;
							else
								out.get(length - Integer.valueOf(typeParts[1]))[i] = p;
							// Only the first matching fragment type is used per label. A later
							// peak with the same label overwrites the slot.
							break;
						}
					}
				}
			}
		}
		return out;
	}

	/**
	 * Method used to build the JPanel containing the annotated plot of the given spectrum.
	 * @return
	 */
	public JPanel getAnnotSpecPlot(PepFrag spec, String title) {
		// Cleared first because annotate appends to existing types.
		spec.clearPeakTypes();
		annotate(spec);
		XYBarRenderer barRenderer = new XYBarRenderer();
		TypeXYLabelGenerator labelGen = new TypeXYLabelGenerator();
		XYSeriesCollection seriesBars = new XYSeriesCollection();
		XYSeries serie = labelGen.generateSeries(spec);
		seriesBars.addSeries(serie);
		// Zero width draws each peak as a stick at its exact m/z.
		seriesBars.setIntervalWidth(0.0);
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
	
	
	
	/**
	 * @return the charSeq
	 */
	public char[] getCharSeq() {
		return charSeq;
	}


	/**
	 * @param charSeq the charSeq to set
	 */
	public void setCharSeq(char[] charSeq) {
		this.charSeq = charSeq;
	}

	/**
	 * @return the length
	 */
	public int getLength() {
		return length;
	}


	/**
	 * @param length the length to set
	 */
	public void setLength(int length) {
		this.length = length;
	}

	
	/**
	 * @return the mono
	 */
	public boolean isMono() {
		return mono;
	}


	/**
	 * @param mono the mono to set
	 */
	public void setMono(boolean mono) {
		this.mono = mono;
	}

	/**
	 * @return the aH2OLossIons
	 */
	public boolean isAH2OLossIons() {
		return aH2OLossIons;
	}

	/**
	 * @param lossIons the aH2OLossIons to set
	 */
	public void setAH2OLossIons(boolean lossIons) {
		aH2OLossIons = lossIons;
	}

	/**
	 * @return the aions
	 */
	public boolean isAions() {
		return aions;
	}


	/**
	 * @param aions the aions to set
	 */
	public void setAions(boolean aions) {
		this.aions = aions;
	}


	/**
	 * @return the aNH3LossIons
	 */
	public boolean isANH3LossIons() {
		return aNH3LossIons;
	}


	/**
	 * @param lossIons the aNH3LossIons to set
	 */
	public void setANH3LossIons(boolean lossIons) {
		aNH3LossIons = lossIons;
	}


	/**
	 * @return the assignRule
	 */
	public AssignmentRule getAssignRule() {
		return assignRule;
	}


	/**
	 * @param assignRule the assignRule to set
	 */
	public void setAssignRule(AssignmentRule assignRule) {
		this.assignRule = assignRule;
	}


	/**
	 * @return the bH2OLossIons
	 */
	public boolean isBH2OLossIons() {
		return bH2OLossIons;
	}


	/**
	 * @param lossIons the bH2OLossIons to set
	 */
	public void setBH2OLossIons(boolean lossIons) {
		bH2OLossIons = lossIons;
	}


	/**
	 * @return the bions
	 */
	public boolean isBions() {
		return bions;
	}


	/**
	 * @param bions the bions to set
	 */
	public void setBions(boolean bions) {
		this.bions = bions;
	}

	/**
	 * @return the bNH3LossIons
	 */
	public boolean isBNH3LossIons() {
		return bNH3LossIons;
	}

	/**
	 * @param lossIons the bNH3LossIons to set
	 */
	public void setBNH3LossIons(boolean lossIons) {
		bNH3LossIons = lossIons;
	}

	/**
	 * @return the cions
	 */
	public boolean isCions() {
		return cions;
	}


	/**
	 * @param cions the cions to set
	 */
	public void setCions(boolean cions) {
		this.cions = cions;
	}


	/**
	 * @return the doublyCharged
	 */
	public boolean isDoublyCharged() {
		return doublyCharged;
	}


	/**
	 * @param doublyCharged the doublyCharged to set
	 */
	public void setDoublyCharged(boolean doublyCharged) {
		this.doublyCharged = doublyCharged;
	}


	/**
	 * @return the mascotInfo
	 */
	public PeptideType getMascotInfo() {
		return mascotInfo;
	}


	/**
	 * @param mascotInfo the mascotInfo to set
	 */
	public void setMascotInfo(PeptideType mascotInfo) {
		this.mascotInfo = mascotInfo;
	}


	/**
	 * @return the theoPeaks
	 */
	public ArrayList<Peak> getTheoPeaks() {
		return theoPeaks;
	}


	/**
	 * @param theoPeaks the theoPeaks to set
	 */
	public void setTheoPeaks(ArrayList<Peak> theoPeaks) {
		this.theoPeaks = theoPeaks;
	}


	/**
	 * @return the tolerance
	 */
	public double getTolerance() {
		return tolerance;
	}


	/**
	 * @param tolerance the tolerance to set
	 */
	public void setTolerance(double tolerance) {
		this.tolerance = tolerance;
	}


	/**
	 * @return the xions
	 */
	public boolean isXions() {
		return xions;
	}


	/**
	 * @param xions the xions to set
	 */
	public void setXions(boolean xions) {
		this.xions = xions;
	}


	/**
	 * @return the yH2OLossIons
	 */
	public boolean isYH2OLossIons() {
		return yH2OLossIons;
	}


	/**
	 * @param lossIons the yH2OLossIons to set
	 */
	public void setYH2OLossIons(boolean lossIons) {
		yH2OLossIons = lossIons;
	}


	/**
	 * @return the yions
	 */
	public boolean isYions() {
		return yions;
	}


	/**
	 * @param yions the yions to set
	 */
	public void setYions(boolean yions) {
		this.yions = yions;
	}


	/**
	 * @return the yNH3LossIons
	 */
	public boolean isYNH3LossIons() {
		return yNH3LossIons;
	}

	/**
	 * @param lossIons the yNH3LossIons to set
	 */
	public void setYNH3LossIons(boolean lossIons) {
		yNH3LossIons = lossIons;
	}

	/**
	 * @return the zH2GainIons
	 */
	public boolean isZH2GainIons() {
		return zH2GainIons;
	}

	/**
	 * @param gainIons the zH2GainIons to set
	 */
	public void setZH2GainIons(boolean gainIons) {
		zH2GainIons = gainIons;
	}

	/**
	 * @return the zHGainIons
	 */
	public boolean isZHGainIons() {
		return zHGainIons;
	}

	/**
	 * @param gainIons the zHGainIons to set
	 */
	public void setZHGainIons(boolean gainIons) {
		zHGainIons = gainIons;
	}

	/**
	 * @return the zions
	 */
	public boolean isZions() {
		return zions;
	}


	/**
	 * @param zions the zions to set
	 */
	public void setZions(boolean zions) {
		this.zions = zions;
	}

	/**
	 * @return the cHLossIons
	 */
	public boolean isCHLossIons() {
		return cHLossIons;
	}

	/**
	 * @param lossIons the cHLossIons to set
	 */
	public void setCHLossIons(boolean lossIons) {
		cHLossIons = lossIons;
	}

	/**
	 * @return the varModShifts
	 */
	public HashMap<Character, Double> getVarModShifts() {
		return varModShifts;
	}

	/**
	 * @param varModShifts the varModShifts to set
	 */
	public void setVarModShifts(HashMap<Character, Double> varModShifts) {
		this.varModShifts = varModShifts;
	}
	
	
}
