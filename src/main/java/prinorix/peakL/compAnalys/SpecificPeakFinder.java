package prinorix.peakL.compAnalys;

import prinorix.msr.common.MSRCommon;
import prinorix.msr.common.TheoSpec;
import prinorix.msr.mascotXML.MascotSearchResults;
import prinorix.msr.mascotXML.ObjectFactory;
import prinorix.msr.mascotXML.PeptideType;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

import java.awt.Color;
import java.awt.EventQueue;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.xml.bind.JAXBException;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * This class is designed to detect ions from peptide spectra and evaluating 
 * their usefulness (sensitivity and specificity) as markers for the spectral 
 * ranking algorithms
 */
public class SpecificPeakFinder {

	/**
	 * Key is the bin centre in units of 1e-7 Da; the value holds one sequence per peak in the bin,
	 * repeats included.
	 */
	private HashMap<Long, ArrayList<String>> map;

	private ArrayList<Character> aminoAcids;
	private HashMap<Character, Integer> aaCount;
	/**
	 * 7 ppm is 0.007 Da at 1000 Da.
	 */
	private double tol = 7.0; //the mass tolerance, in ppm, used in the map generator
	private double scoreCutOff = 30.0; //minimum score threshold for spectra
	/**
	 * For HCD this is the upper peak mass. For ETD it is the largest loss below the charge-reduced
	 * species, in Da.
	 */
	private double massLimit = 150.0; //maximum mass difference to store
	private String[] files = {}; //the mascot files to be used to generate the map
	private AnalysedPeaks analysType;
	/**
	 * The kind of peaks to be analysed: immonium ions in HCD spectra or
	 * small losses in ETD spectra
	 */
	public enum AnalysedPeaks {

		HCDImonium, ETDSmalLossAll, ETDSmalLoss1, ETDSmalLoss2,
		ETDSmalLoss1Prec2, ETDSmallLoss1Prec3
	};

	public static void main(String[] args) {

		SpecificPeakFinder f = new SpecificPeakFinder();
		f.setAnalysType(AnalysedPeaks.ETDSmalLossAll);
		String dir = "C:\\Documents and Settings\\analyst\\My Documents\\Data";
		dir += "\\Collab\\ComponentAnalysis\\small losses100809\\Proccessed\\";
		dir += "processed0612\\All\\";
		String[] files = new String[2];
		files[1] = dir + "120029AllFracsETDNoModsNormMSMS.xml";
		files[0] = dir + "118277AllFracsSN2NormNoModsMSMS.xml";
		f.setFiles(files);
		f.generateIMdataList();
		f.findIntensitySLMassSpecificity(76.0398, "E", dir+"SLAnalysis\\E76Analysis2.csv");
	}

	/**
	 * Default constructor
	 */
	public SpecificPeakFinder() {
		setAAs();
	}

	/**
	 * Set up an array with all the amino acids used in the generated map
	 */
	public void setAAs() {
		aminoAcids = new ArrayList<Character>();
		aminoAcids.add('A');
		aminoAcids.add('R');
		aminoAcids.add('N');
		aminoAcids.add('D');
		aminoAcids.add('C');
		aminoAcids.add('Q');
		aminoAcids.add('E');
		aminoAcids.add('G');
		aminoAcids.add('H');
		aminoAcids.add('I');
		aminoAcids.add('L');
		aminoAcids.add('K');
		aminoAcids.add('M');
		aminoAcids.add('F');
		aminoAcids.add('P');
		aminoAcids.add('S');
		aminoAcids.add('T');
		aminoAcids.add('W');
		aminoAcids.add('Y');
		aminoAcids.add('V');
	}
	//methods to plot an amino acid

	/**
	 * plots a frequency plot of all amino acids in all peptides.
	 * May produce many peaks. Mainly used for debugging
	 */
	public void frequencyPlot() {
		if (map == null) {
			generateMap();
		}
		final ChartPanel p = plotMap(map, "Frequency plot");

		// The panel is built on the calling thread, and only the frame is shown on the Swing event
		// thread.
		EventQueue.invokeLater(new Runnable() {

			public void run() {
				new PanelPlotJFrame(p).setVisible(true);
			}
		});
	}

	/**
	 * Plots a frequency plot of the peaks for which the proportion of
	 * peptides containing a specific amino acid reaches the given specificity
	 * 
	 * @param aa the name of the amino acid to be treated (case sensitive!)
	 * @param speci the specificity threshold of the plotted peaks
	 */
	public void frequencyPlot(String aa, double speci) {
		if (map == null) {
			generateMap();
		}
		// Only the first character of aa is used for the peptide count.
		final String s = "AA: " + aa + ", Specificity: " + speci + ", Peptides containing " + aa + ": " +
				aaCount.get(aa.charAt(0));
		final ChartPanel p = plotMap(generateSpecificityMap(aa, speci), s);

		EventQueue.invokeLater(new Runnable() {

			public void run() {
				new PanelPlotJFrame(p).setVisible(true);
			}
		});
	}

	/**
	 * Plots a frequency plot of peaks for only peptides containing a specific
	 * amino acid, regardless the specificity of those peaks for the amino acid
	 * 
	 * @param aa the name of the amino acid to be treated (case sensitive!)
	 */
	public void sensitivityPlot(String aa) {
		if (map == null) {
			generateMap();
		}
		final String s = "Frequency plot for the " + aaCount.get(aa.charAt(0)) +
				" peptides containing " + aa;
		final ChartPanel p = plotMap(generateSensitivityMap(aa), s);

		EventQueue.invokeLater(new Runnable() {

			public void run() {
				new PanelPlotJFrame(p).setVisible(true);
			}
		});
	}
	//Methods to read the mascot files and generate the map of peaks

	/**
	 * Reads the files in the <tt>files</tt> array and generates a histogram
	 * using the mass of the peaks from only bold peptides with a score above
	 * <tt>scoreCutOff</tt>
	 * 
	 * @return a HashMap containing all the peak data accumulated from the
	 * mascot files. The key is the position in the histogram and the
	 * values is an arraylist of the peptide sequences
	 * 
	 */
	public HashMap<Long, ArrayList<String>> generateMap() {
		map = new HashMap<Long, ArrayList<String>>();
		// aaCount is rebuilt with the map, so the plot titles refer to the same peptides.
		aaCount = new HashMap<Character, Integer>(20);
		for (Character c : aminoAcids) {
			aaCount.put(c, 0);
		}
		for (String file : files) {
			try {
				MascotSearchResults doc = ObjectFactory.parseFile(file);
				//for each peptide with score > limit get the peaks and add to map
				for (MascotSearchResults.Hits.Hit h : doc.getHits().getHit()) {
					// Only the first protein of each hit is read, and only bold peptides scoring
					// strictly above the cut off.
					for (PeptideType pep : (h.getProtein().get(0)).getPeptide()) {
						if (pep.isIsbold() && pep.getPepScore() > scoreCutOff) {
							PepFrag spec = new PepFrag(pep, doc);
							addPepToMap(spec, pep.getPepSeq());
						}
					}
				}
			} catch (JAXBException e) {
				e.printStackTrace();
			}

		}
		return map;

	}

	/**
	 * Method to calculate the specificity of all amino acids to a specific
	 * mass no matter what the intensity.
	 * 
	 * @param mass the mass to find
	 * @param aas the amino acid(s) of interest. If a string of only one amino
	 * acid is given, the specificity of just that amino acid will be produced.
	 * If a string with multiple amino acids (e.g. "E-D" or "ED") is given it
	 * will produce a response for the presence of either amino acid.
	 */
	public void findMassSpecificity(double mass, String aas) {
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		int total = 0;
		for (Character c : aminoAcids) {
			// One key per single amino acid, plus one per dash-separated group of the argument.
			map.put(c.toString(), 0);
		}
		//between letters may have "-", remove it and split
		for (String str : aas.split("-")) {
			map.put(str, 0);
		}


		for (String file : files) {
			try {
				MascotSearchResults doc = ObjectFactory.parseFile(file);
				//for each peptide with score > limit look for the mass peak
				for (MascotSearchResults.Hits.Hit h : doc.getHits().getHit()) {
					MascotSearchResults.Hits.Hit.Protein p = h.getProtein().get(0);
					// Hits whose first protein accession starts with "###R" are skipped.
					if (!p.getAccession().startsWith("###R")) {
						for (PeptideType pep : (h.getProtein().get(0)).getPeptide()) {
							if (pep.isIsbold() && pep.getPepScore() > scoreCutOff) {
								PepFrag spec = new PepFrag(pep, doc);
								// Tolerance in Da is mass * ppm / 1e6, about 0.000532 Da for
								// 76.0398 at 7 ppm.
								if (spec.findMassPeak(mass, mass * tol / 1000000.0, TheoSpec.AssignmentRule.closeMass) != null) {
									//if a mass peak is found, increment the total and every amino acid entry the peptide contains
									total++;
									// A key is counted at most once per spectrum, as soon as the
									// peptide holds any of its letters.
									for (String str : map.keySet()) {
										char[] chars = str.toCharArray();
										for (char c : chars) {
											Character c1 = c;
											if (pep.getPepSeq().contains(c1.toString())) {
												map.put(str, map.get(str) + 1);
												break;
											}
										}

									}
								}



							}
						}
					}
				}
			} catch (JAXBException e) {
				e.printStackTrace();
			}

		}
		System.out.println("Spectra containing the mass " + mass + ": " + total);
		System.out.println("AA\tNumber\tspecificity");
		for (String str : map.keySet()) {
			// With no matching spectrum, total is 0 and the double division prints NaN.
			System.out.println(str + "\t" + map.get(str) + "\t" + ((double) map.get(str) / total));
		}
	}

	/**
	 * Writes, for every bold peptide above the score cut off whose spectrum
	 * contains a peak of the given mass, the bin rank of that peak and whether
	 * the sequence contains the amino acid(s) of interest
	 * 
	 * @param mass the mass of the peak found
	 * @param aas the amino acid(s) of interest, checked as a whole
	 * @param fileName the name to use to save the file
	 */
	public void findIntensityMassSpecificity(double mass, String aas, String fileName) {
		HashMap<String, Integer> map = new HashMap<String, Integer>();

			try {
				File outFile = new File(fileName);
				outFile.createNewFile();
				FileWriter writer = new FileWriter(outFile);
				// Here the whole string has to occur in the sequence, unlike the SL method, where
				// any single letter counts.
				writer.write("Sequence,Title,binRank,contain " + aas + "\r\n");
				// one header, then the rows of every file
				for (String file : files) {
				//for every hit... no need to check for multiple peptides, only taking first case
				MascotSearchResults doc = ObjectFactory.parseFile(file);
				for (MascotSearchResults.Hits.Hit h : doc.getHits().getHit()) {
					MascotSearchResults.Hits.Hit.Protein prot = h.getProtein().get(0);
					if (!prot.getAccession().startsWith("###R")) {
						for (PeptideType pep : (h.getProtein().get(0)).getPeptide()) {
							//and only for those that satisfy the cut off for the peptides
							if (pep.isIsbold() && pep.getPepScore() > scoreCutOff) {
								//create a peptide fragment and look for the peak of interest
								PepFrag spec = new PepFrag(pep, doc);
								if (spec.findMassPeak(mass, mass * tol / 1000000.0, TheoSpec.AssignmentRule.closeMass) != null) {
									//if a mass peak is found set the window size, find the bin ranks and get the peak location 
									spec.setWindowSize(160.0);
									// getBinRank is only read after setBinAndRank, which runs
									// after the window size is set.
									spec.setBinAndRank();
									//find the peak of interest's index
									Peak p = spec.findMassPeak(mass, mass * tol / 1000000.0, TheoSpec.AssignmentRule.closeMass).get(0);
									//in most case just need to look at 0, the closest peak
									int index = spec.getPeakList().indexOf(p);
									//find the bin rank of the peak
									int binRank = spec.getBinRank(index);
									//check to see if the sequence contains the amino acids
									writer.write(pep.getPepSeq() + "," + pep.getPepScanTitle() + "," + binRank + "," + pep.getPepSeq().contains(aas) + "\r\n");



								}

							}
						}
					}
				}
				}
				writer.flush();
				writer.close();
			} catch (JAXBException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

	}

	/**
	 * Looks for the peak of a small loss from the charge reduced species of
	 * bold peptides above the score cut off, checks whether the peak may be an
	 * isotope and whether the peptide contains the amino acid(s) of interest,
	 * and writes the peaks and the error rates to a file. The error rates are
	 * also appended to an overview file.
	 * @param smalloss the small loss to use for ETD data
	 * @param aas the amino acid(s) of interest; the presence of any of them 
	 * counts
	 * @param fileName the name to use to save the file
	 */
	public void findIntensitySLMassSpecificity(double smalloss, String aas, String fileName) {
		int total1c = 0, total2c = 0;
		int p2_1c = 0, p2_2c = 0;
		int correctIso2c = 0, correctIso1c = 0;
		int quesdIso2c = 0, quesdIso1c = 0;

		PepFrag spec = null;

				File outFile = new File(fileName);
				try {
					outFile.createNewFile();
					FileWriter wri = new FileWriter(outFile);
					BufferedWriter writer = new BufferedWriter(wri);
					writer.write("Sequence,Title,binRank,Charge,may be isotope,contain " + aas + "\r\n");
					// one header, the rows of every file, then the totals of all files
					for (String file : files) {
					//for every hit... no need to check for multiple peptides, only taking first case
					MascotSearchResults doc = ObjectFactory.parseFile(file);
					for (MascotSearchResults.Hits.Hit h : doc.getHits().getHit()) {
						MascotSearchResults.Hits.Hit.Protein prot = h.getProtein().get(0);
						if (!prot.getAccession().startsWith("###R")) {
						for (PeptideType pep : (h.getProtein().get(0)).getPeptide()) {
							//and only for those that satisfy the cut off for the peptides
							if (pep.isIsbold() && pep.getPepScore() > scoreCutOff) {
								//create a peptide fragment and look for the peak of interest
								spec = new PepFrag(pep, doc);

								// The upper bound is exclusive. A 3+ precursor tries charges 1 and
								// 2 for ETDSmalLossAll, only 2 for ETDSmalLoss2, and only 1 for
								// ETDSmalLoss1.
								for (int charge = getLowCharge(); charge < getHighCharge(spec); charge++) {
									double rs = spec.getMZValue() * spec.getCharge();
									// Mass of the charge-reduced species with the loss, at the
									// tried charge. With m/z 600.0 at 3+, rs is 1800. A loss of
									// 76.0398 gives 1723.9602 at charge 1 and 861.9801 at charge
									// 2, where 7 ppm is about 0.00603.
									double mass = (rs / charge) - (smalloss / charge);
										if (spec.findMassPeak(mass, mass * tol / 1000000.0, TheoSpec.AssignmentRule.closeMass) != null) {
											//if a mass peak is found set the window size, find the bin ranks and get the peak location 
											spec.setWindowSize(160.0);
											spec.setBinAndRank();
											//find the peak of interest's index
											Peak p = spec.findMassPeak(mass, mass * tol / 1000000.0, TheoSpec.AssignmentRule.closeMass).get(0);
											//in most case just need to look at 0, the closest peak
											int index = spec.getPeakList().indexOf(p);
											//find the bin rank of the peak
											int binRank = spec.getBinRank(index);
											//check to see if the peak is actually the isotopic peak (can be the whole peptide isotope distributans)
											boolean isotope = false;
											int j;
											// Walk back from the matched peak to the first lower
											// peak that is at least 1.0028 Da minus the tolerance
											// below it, or stop at peak 0. The tolerance comes
											// from the target mass, not the peak mass.
											for (j = index; j > 0 && spec.getPeak(index).mass - spec.getPeak(j).mass < (1.0028 - tol * mass / 1000000.0); j--) {
											}
											// The peak counts as a possible isotope only if the
											// lower peak sits 1.0028 Da below within tolerance and
											// is more intense than intensity * 300 / mass. At
											// 861.98 with intensity 100 the lower peak must exceed
											// 34.80, so the bar drops as mass rises: factor 2 at
											// 150 Da, 1 at 300 Da.
											if (Math.abs(spec.getPeak(index).mass - spec.getPeak(j).mass - 1.0028) < tol * mass / 1000000.0 && spec.getPeak(j).intensity > spec.getPeak(index).intensity * 300.0 / spec.getPeak(index).mass) {
												isotope = true;
											}
											//check to see if the sequence contains the amino acids
											boolean contain = false;
											// Any single letter of aas is enough.
											for (char aa : aas.toCharArray()) {
												if (pep.getPepSeq().contains(String.valueOf(aa))) {
													contain = true;
													break;
												}
											}
											writer.write(pep.getPepSeq() + "," + pep.getPepScanTitle() + "," + binRank + "," + charge + "," + isotope + "," + contain + "\r\n");
											if (charge == 1) {
												total1c++;
											} else {
												total2c++;
											}
											// Containing any of the letters marks the peptide as
											// correct. quesdIso counts correct peptides whose peak
											// may be an isotope, correctIso counts incorrect ones
											// whose peak may be an isotope, and p2 counts
											// incorrect ones that are not.
											if (contain) { //the matched peptide is correct
												if (isotope) {
													//peptide is correct, but the identified peak may be an isotope
													if (charge == 1) {
														quesdIso1c++;
													} else {
														quesdIso2c++;
													}
												}
											} else {//the matched peptide is incorrect
												if (isotope) {
													if (charge == 1) {
														correctIso1c++;
													} else {
														correctIso2c++;
													}
												} else {
													if (charge == 1) {
														p2_1c++;
													} else {
														p2_2c++;
													}
												}
											}
										}
								}
							}
						}
						}
					}
					}
					writer.write("\r\nCharge,Errors,true,isotope errors,true removed as isotopes,FDR without isotope,FDR with isotope\r\n");
					// Errors are p2 + correctIso and true is total minus errors. The FDR without
					// isotopes is errors / total; the FDR with isotopes is p2 / (total -
					// correctIso - quesdIso). With total 100, p2 10, correctIso 5 and quesdIso 3
					// these give 15, 85, 0.15 and 10/92 ≈ 0.109.
					writer.write("All," + (p2_1c + p2_2c + correctIso1c + correctIso2c) + "," + (total1c + total2c - p2_1c - p2_2c - correctIso1c - correctIso2c) + "," + (correctIso1c + correctIso2c) + "," + (quesdIso1c + quesdIso2c) + "," + ((double) (p2_1c + p2_2c + correctIso1c + correctIso2c) / (total1c + total2c)) + "," + (((double) (p2_1c + p2_2c)) / (total1c + total2c - correctIso1c - correctIso2c - quesdIso1c - quesdIso2c)) + "\r\n");
					writer.write("1," + (p2_1c + correctIso1c) + "," + (total1c - p2_1c - correctIso1c) + "," + (correctIso1c) + "," + (quesdIso1c) + "," + ((double) (p2_1c + correctIso1c) / total1c) + "," + (((double) (p2_1c)) / (total1c - correctIso1c - quesdIso1c)) + "\r\n");
					writer.write(">1," + (p2_2c + correctIso2c) + "," + (total2c - p2_2c - correctIso2c) + "," + (correctIso2c) + "," + (quesdIso2c) + "," + ((double) (p2_2c + correctIso2c) / total2c) + "," + (((double) (p2_2c)) / (total2c - correctIso2c - quesdIso2c)) + "\r\n");
					writer.flush();
					writer.close();

					// The overview is opened in append mode, so each run adds a row. The columns
					// follow the All, 1 and >1 rows above, in that order.
					File overviewFile = new File("C:\\Documents and Settings\\analyst\\My Documents\\Data\\Collab\\ComponentAnalysis\\small losses100809\\Proccessed\\processed0612\\All\\SLAnalysis\\SLspecificityOverview.csv");
					FileWriter overwriter = new FileWriter(overviewFile, true);
					overwriter.write(outFile.getName() + "," + (p2_1c + p2_2c + correctIso1c + correctIso2c) + "," + (total1c + total2c - p2_1c - p2_2c - correctIso1c - correctIso2c) + "," + (correctIso1c + correctIso2c) + "," + (quesdIso1c + quesdIso2c) + "," + ((double) (p2_1c + p2_2c + correctIso1c + correctIso2c) / (total1c + total2c)) + "," + (((double) (p2_1c + p2_2c)) / (total1c + total2c - correctIso1c - correctIso2c - quesdIso1c - quesdIso2c)) + "," + (p2_1c + correctIso1c) + "," + (total1c - p2_1c - correctIso1c) + "," + (correctIso1c) + "," + (quesdIso1c) + "," + ((double) (p2_1c + correctIso1c) / total1c) + "," + (((double) (p2_1c)) / (total1c - correctIso1c - quesdIso1c)) + "," + (p2_2c + correctIso2c) + "," + (total2c - p2_2c - correctIso2c) + "," + (correctIso2c) + "," + (quesdIso2c) + "," + ((double) (p2_2c + correctIso2c) / total2c) + "," + (((double) (p2_2c)) / (total2c - correctIso2c - quesdIso2c)) + "\r\n");
					overwriter.flush();
					overwriter.close();

				} catch (JAXBException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
	}
	
	
	
	/**
	 * Counts, for every small loss, the true and false positive peaks of the
	 * rank 1 peptides above the score cut off, split by the charge of the
	 * charge reduced species and the precursor charge, and writes the
	 * sensitivity and specificity to a file. The spectra are always taken from
	 * the first file; peptides of the other files are matched to its queries.
	 * Every query is used only once.
	 * @param smallosses the small losses and their amino acids
	 * @param fileName the name to use to save the file
	 */
	public void findIntensitySLMassSpecificity(List<SLdata> smallosses, String fileName) {
		// Sorts the caller's list in place by ascending massDiff. The peak walk below depends on
		// this order.
		Collections.sort(smallosses);
		TreeSet<Integer> usedQueries = new TreeSet<Integer>();
		MascotSearchResults ETDdoc = null;


		PepFrag spec = null;
		try {
			for (int fileI = 0; fileI < files.length; fileI++) {
				//for every mascot file... process
				MascotSearchResults doc = ObjectFactory.parseFile(files[fileI]);
				if (fileI == 0) {
					ETDdoc = doc;
				}
				
				for (MascotSearchResults.Hits.Hit h : doc.getHits().getHit()) {
					MascotSearchResults.Hits.Hit.Protein prot = h.getProtein().get(0);
					if (!prot.getAccession().startsWith("###R")) {
					for (PeptideType pep : (h.getProtein().get(0)).getPeptide()) {
						//and only for those with a rank of 1
						if (pep.getRank().longValue() != 1L || pep.getPepScore() <= scoreCutOff) {
							continue;
						}
						if (fileI == 0) {
							// A query already used, from any file, is skipped, so each spectrum of
							// the first file is counted at most once.
							if (!usedQueries.contains((int) pep.getQuery())) {
								//create a peptide fragment and look for the peak of interest
								spec = new PepFrag(pep, doc);
							usedQueries.add((int) pep.getQuery());
							} else {
								continue;
							}
							
						} else {
							//should only appear once so skipping any preveously used does not overweight
							MascotSearchResults.Queries.Query idQ = MSRCommon.getMatchingQueryJaxb(doc.getQueries().getQuery().get((int) pep.getQuery() - 1), ETDdoc);
							if (idQ != null) {//if such an MSMS spectra
								if (usedQueries.contains((int) idQ.getNumber())) {
									continue;
								}
								// The spectrum comes from the first file, while the sequence and
								// precursor charge used below still come from this file's peptide.
								spec = new PepFrag(idQ, ETDdoc); //add the ETD query to the PepFrag
								usedQueries.add((int) idQ.getNumber());
							}
							else{
								continue;
							}
						}
							
							
							//now if we have useable data, do the calculations
							if(spec != null && spec.getPeakList().size()>0){
								
								// The walk starts at the last peak. It assumes the peak list is in
								// ascending mass order, and the index is carried over from loss to
								// loss and from charge to charge rather than reset.
								int index = spec.getPeakList().size()-1;
								for(int charge = getLowCharge();charge<getHighCharge(spec);charge++){
									// m/z of the charge-reduced species at this charge. For m/z
									// 600 at 3+, this is 1800 at charge 1 and 900 at charge 2.
									double rs =spec.getMZValue()*spec.getCharge()/charge; 
									
									for(SLdata d : smallosses){
										boolean contain = false;
										char[] chars = d.aas.toCharArray();
										for (char c : chars) {
											Character c1 = c;
											if (pep.getPepSeq().contains(c1.toString())) {
												contain = true;
												
											}
										}
										// aaPeps counts containing peptides once, at charge 1.
										// aaPepsC3 counts them at charge 2, which is only reached
										// for precursors of 3+ or higher. Their difference is the
										// 2+ share written below.
										if(charge == 1 && contain) d.aaPeps++;
										if(charge == 2 && contain) d.aaPepsC3++;
										
										
										// Target m/z after the loss. A larger massDiff gives a
										// smaller target, e.g. 900 - 60.0211/2 = 869.98945. So
										// with the losses sorted, index only has to move down.
										double mass = rs-(d.massDiff/charge);
										//the losses are sorted, so the peak index only has to move downwards
										while(spec.getPeak(index).mass>mass+tol * mass /1000000.0 && index > 0){
											index --;
											
										}
										// At most one peak is counted per loss and charge: the one
										// the walk stopped on, if it is within tolerance.
										if (Math.abs(spec.getPeak(index).mass - mass) < tol * mass / 1000000.0) {
											//check to see if the peak is actually the isotopic peak (can be the whole peptide isotope distributans)
											boolean isotope = false;
											int j;
											for (j = index; j > 0 && spec.getPeak(index).mass - spec.getPeak(j).mass < (1.0028 - tol * mass / 1000000.0); j--) {
			
											}
											if (Math.abs(spec.getPeak(index).mass - spec.getPeak(j).mass - 1.0028) < tol * mass / 1000000.0 && spec.getPeak(j).intensity > spec.getPeak(index).intensity * 300.0 / spec.getPeak(index).mass) {
												isotope = true;
											}
											
				
											if (contain) { //the matched peptide is correct
												if (charge == 1) {
													// The precursor charge comes from the matched
													// peptide. Any value other than 2 goes to the P3
													// counters.
													if(pep.getPepExpZ().intValue()!=2){
														d.tpC1P3++;
														if(isotope){
															d.tpIsoC1P3++;
														}
													}
													else{
														d.tpC1++;
														if(isotope){
															d.tpIsoC1++;
														}
													}
												} else {
													// Every charge above 1 goes to the C2 counters, not
													// only charge 2.
													d.tpC2++;
													if(isotope){
														d.tpIsoC2++;
													}
				
												}
											} else {//the matched peptide is incorrect
												if (charge == 1) {
													if(pep.getPepExpZ().intValue()!=2){
														d.fpC1P3++;
														if(isotope){
															d.fpIsoC1P3++;
														}
													}
													else{
														d.fpC1++;
														if(isotope){
															d.fpIsoC1++;
														}
													}
												} else {
													d.fpC2++;
													if(isotope){
														d.fpIsoC2++;
													}
												}
											}
										}
									}
								}
							}
					}
					}
				}
			} //end of file loop
			File outFile = new File(fileName);
				outFile.createNewFile();
				FileWriter wri = new FileWriter(outFile);
				BufferedWriter writer = new BufferedWriter(wri);
				writer.write("AA(s),mass difference,"
					+ "Sequences with AA,True possitives,False possitives,True possitives removed as isotope,False possitives removed as isotope,Sensitivity,Sensitivity with isotope removal,Specificity,Specificity with isotope removal,"
					+ "Sequences with AA prec=2+,True possitives CRS=1+ Prec=2+,False possitives CRS=1+ Prec=2+,True possitives removed as isotope CRS=1+ Prec=2+,False possitives removed as isotope CRS=1+ Prec=2+,Sensitivity CRS=1+ Prec=2+,Sensitivity with isotope removal CRS=1+ Prec=2+,Specificity CRS=1+ Prec=2+,Specificity with isotope removal CRS=1+ Prec=2+,"
					+ "Sequences with AA Prec>2+,True possitives CRS=1+ Prec>2+,False possitives CRS=1+ Prec>2+,True possitives removed as isotope CRS=1+ Prec>2+,False possitives removed as isotope CRS=1+ Prec>2+,Sensitivity CRS=1+ Prec>2+,Sensitivity with isotope removal CRS=1+ Prec>2+,Specificity CRS=1+ Prec>2+,Specificity with isotope removal CRS=1+ Prec>2+,"
					+ "Sequences with AA Prec>2+,True possitives CRS>1+,False possitives CRS>1+,True possitives removed as isotope CRS>1+,False possitives removed as isotope CRS>1+,Sensitivity CRS>1+,Sensitivity with isotope removal CRS>1+,Specificity CRS>1+,Specificity with isotope removal CRS>1+\r\n");
				for(SLdata d : smallosses){
					writer.write(d.aas + ","+d.massDiff + ",");
					// Sensitivity is tp / aaPeps. The specificity column is written as 1 - fp /
					// (fp + tp): tp 40 and fp 10 give 0.8. With isotope removal, fpIso 4 and tpIso
					// 2 give 1 - 6/44 ≈ 0.864.
					writer.write(d.aaPeps + "," +(d.tpC1+d.tpC2+d.tpC1P3)+","+(d.fpC1+d.fpC2+d.fpC1P3)+","+(d.tpIsoC1+d.tpIsoC2+d.tpIsoC1P3)+","+(d.fpIsoC1+d.fpIsoC2+d.fpIsoC1P3)+","+ 
							((double)(d.tpC1+d.tpC2+d.tpC1P3)/d.aaPeps)+ ","+((double)(d.tpC1+d.tpC2+d.tpC1P3-d.tpIsoC1-d.tpIsoC2-d.tpIsoC1P3)/d.aaPeps)+","+
							(1-((double)(d.fpC1+d.fpC2+d.fpC1P3)/(d.fpC1+d.fpC2+d.fpC1P3+d.tpC1+d.tpC2+d.tpC1P3)))+","+
							(1-((double)(d.fpC1+d.fpC2+d.fpC1P3-d.fpIsoC1-d.fpIsoC2-d.fpIsoC1P3)/
									(d.tpC1+d.tpC2+d.tpC1P3+d.fpC1+d.fpC2+d.fpC1P3-
											d.fpIsoC1-d.fpIsoC2-d.fpIsoC1P3-d.tpIsoC1-d.tpIsoC2-d.tpIsoC1P3)))+",");
					// aaPeps - aaPepsC3 is the number of containing peptides with a 2+ precursor.
					writer.write((d.aaPeps-d.aaPepsC3)+","+d.tpC1+","+d.fpC1+","+d.tpIsoC1+","+d.fpIsoC1+","+ 
							((double)d.tpC1/(d.aaPeps-d.aaPepsC3))+ ","+((double)(d.tpC1-d.tpIsoC1)/(d.aaPeps-d.aaPepsC3))+","+
							(1-((double)(d.fpC1)/(d.tpC1+d.fpC1)))+","+
							(1-((double)(d.fpC1-d.fpIsoC1)/(d.tpC1+d.fpC1-d.fpIsoC1-d.tpIsoC1)))+",");
					writer.write(d.aaPepsC3+","+d.tpC1P3+","+d.fpC1P3+","+d.tpIsoC1P3+","+d.fpIsoC1P3+","+ 
							((double)d.tpC1P3/d.aaPepsC3)+ ","+((double)(d.tpC1P3-d.tpIsoC1P3)/d.aaPepsC3)+","+
							(1-((double)(d.fpC1P3)/(d.tpC1P3+d.fpC1P3)))+","+
							(1-((double)(d.fpC1P3-d.fpIsoC1P3)/(d.tpC1P3+d.fpC1P3-d.fpIsoC1P3-d.tpIsoC1P3)))+",");
					writer.write(d.aaPepsC3+","+d.tpC2+","+d.fpC2+","+d.tpIsoC2+","+d.fpIsoC2+","+ 
							((double)d.tpC2/d.aaPepsC3)+ ","+((double)(d.tpC2-d.tpIsoC2)/d.aaPepsC3)+","+
							(1-((double)(d.fpC2)/(d.tpC2+d.fpC2)))+","+
							(1-((double)(d.fpC2-d.fpIsoC2)/(d.tpC2+d.fpC2-d.fpIsoC2-d.tpIsoC2)))+"\r\n");
			}
			writer.flush();
			writer.close();
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * In order to calculate the sensitivty and specificity for the common 
	 * immonium ions peptides are only used if they have a 
	 * rank of 1 and above a score limit cuttoff. The spectra are always taken
	 * from the first file; peptides of the other files are matched to its
	 * queries. Every query is used only once.
	 * @param imoniumIons the common immonium ions and their values
	 * @param fileName the name to use to save the file
	 */
	
	public void findIMSpecificity(List<IMdata> imoniumIons, String fileName) {
		Collections.sort(imoniumIons);
		TreeSet<Integer> usedQueries = new TreeSet<Integer>();
		MascotSearchResults HCDdoc = null;
		PepFrag spec = null;
		boolean contain = false;
		try {
			for (int fileI = 0; fileI < files.length; fileI++) {
				//for every mascot file... process
				MascotSearchResults doc = ObjectFactory.parseFile(files[fileI]);
				if (fileI == 0) {
					HCDdoc = doc;
				}
				
				for (MascotSearchResults.Hits.Hit h : doc.getHits().getHit()) {
					if (!(h.getProtein().get(0)).getAccession().startsWith("###R")) {
						for (PeptideType pep : (h.getProtein().get(0)).getPeptide()) {
							//and only for those with a rank of 1
							if (pep.getRank().longValue() != 1L || pep.getPepScore() <= scoreCutOff) {
								continue;
							}
							if (fileI == 0) {
								if (!usedQueries.contains((int) pep.getQuery())) {
									//create a peptide fragment and look for the peak of interest
									spec = new PepFrag(pep, doc);
								usedQueries.add((int) pep.getQuery());
								} else {
									continue;
								}
								
							} else {
								//should only appear once so skipping any preveously used does not overweight
								MascotSearchResults.Queries.Query idQ = MSRCommon.getMatchingQueryJaxb(doc.getQueries().getQuery().get((int) pep.getQuery() - 1), HCDdoc);
								if (idQ != null) {//if such an MSMS spectra
									if (usedQueries.contains((int) idQ.getNumber())) {
										continue;
									}
									spec = new PepFrag(idQ, HCDdoc); //add the matched query to the PepFrag
									usedQueries.add((int) idQ.getNumber());
								}
								else{
									continue;
								}
							}
								
								
								//now if we have useable data, do the calculations
								if(spec != null && spec.getPeakList().size()>0){
									
									// aa walks the ions and index walks the peaks, both from the
									// low mass end. Ions are sorted by mass above and peaks are
									// assumed ascending.
									int aa = 0;
									int index = 0;
									int jMax;
									// The window size has to be set before setBinAndRank, and
									// getLocalRank is only read after both.
									spec.setWindowSize(160.0);
									spec.setBinAndRank();
									
									contain = false;
									// contain refers to the ion at position aa. It is recomputed
									// every time aa advances.
									for (char c : imoniumIons.get(aa).aa.toCharArray()) {
										if (pep.getPepSeq().contains(String.valueOf(c))) {
											contain = true;
										}
									}
									//walk through the sorted ions and the sorted peaks together
									while(true){
									// Tolerance is 7 ppm of the ion mass, about 0.00062 Da at
									// 88.0393.
									if(Math.abs(imoniumIons.get(aa).mass - spec.getPeak(index).mass)<tol * imoniumIons.get(aa).mass/ 1000000.0){
										//take the most intense of the following peaks within the tolerance
											int x = 1;
										// Among the following peaks still within tolerance, the
										// most intense one is used. jMax is the offset from the
										// first match.
										for(jMax = 0;index+x<spec.getPeakList().size() && Math.abs(imoniumIons.get(aa).mass - spec.getPeak(index+x).mass) < tol * imoniumIons.get(aa).mass/ 1000000.0;x++){
											if(spec.getPeak(index+x).intensity > spec.getPeak(index+jMax).intensity){
												jMax = x;
											}
										}
										index = index + jMax;
										
										//check to see if the peak is actually the isotopic peak (can be the whole peptide isotope distributans)
										boolean isotope = false;
										int j;
										for (j = index; j > 0 && spec.getPeak(index).mass - spec.getPeak(j).mass < (1.0028 - tol * spec.getPeak(j).mass / 1000000.0); j--) {
		
										}
										if (Math.abs(spec.getPeak(index).mass - spec.getPeak(j).mass - 1.0028) < tol * spec.getPeak(j).mass / 1000000.0 && spec.getPeak(j).intensity > spec.getPeak(index).intensity * 300.0 / spec.getPeak(index).mass) {
											isotope = true;
										}
										
			
										// Slot 0 counts any match. Slot i counts a match only if
										// the local rank is i or better and is otherwise a miss,
										// so tp[i] + fn[i] equals tp[0] for the same ions.
										if (contain) { //the matched peptide is correct
											imoniumIons.get(aa).tp[0]++;
												
											for(int i = 1; i<11;i++){
												if(spec.getLocalRank(index)>i) imoniumIons.get(aa).fn[i]++;
												else{
													imoniumIons.get(aa).tp[i]++;
												
												}
											}
											if (isotope) {
												imoniumIons.get(aa).tpIso[0]++;
												for(int i = 1; i<11;i++){
													if(spec.getLocalRank(index)>i) imoniumIons.get(aa).fnIso[i]++;
													else{
														imoniumIons.get(aa).tpIso[i]++;
													
													}
												}
				
											}
										} else {//the matched peptide is incorrect
											
											imoniumIons.get(aa).fp[0]++;
											for(int i = 1; i<11;i++){
												if(spec.getLocalRank(index)>i) imoniumIons.get(aa).tn[i]++;
												else{
													imoniumIons.get(aa).fp[i]++;
												
												}
											}
											if (isotope) {
												imoniumIons.get(aa).fpIso[0]++;
												for(int i = 1; i<11;i++){
													if(spec.getLocalRank(index)>i) imoniumIons.get(aa).tnIso[i]++;
													else{
														imoniumIons.get(aa).fpIso[i]++;
													
													}
												}
											}
										}
										// After a match both lists advance, so one peak never
										// serves two ions.
										aa ++;
										index++;
										// When the peaks run out first, the remaining ions get no
										// count at all for this spectrum.
										if(aa==imoniumIons.size() || index==spec.getPeakList().size()) break;
										
										contain = false;
										char[] chars = imoniumIons.get(aa).aa.toCharArray();
										for (char c : chars) {
											Character c1 = c;
											if (pep.getPepSeq().contains(c1.toString())) {
												contain = true;
											}
										}
										continue;
									}
									else if(imoniumIons.get(aa).mass>spec.getPeak(index).mass){
										index ++;
										if(index==spec.getPeakList().size()) break;
										continue;
										
									}
									
									
									else {
									
										// No peak matched this ion, so it counts as absent in
										// every slot, 0 to 10.
										if (contain) { //the matched peptide is correct
											for(int i = 0; i<11;i++){
												imoniumIons.get(aa).fn[i]++;
											}
										}
										else{//the matched peptide is incorrect
											for(int i = 0; i<11;i++){
												imoniumIons.get(aa).tn[i]++;
											}
										}
										aa ++;
										if(aa==imoniumIons.size()) break;
										
										contain = false;
										char[] chars = imoniumIons.get(aa).aa.toCharArray();
										for (char c : chars) {
											Character c1 = c;
											if (pep.getPepSeq().contains(c1.toString())) {
												contain = true;
											}
										}
										continue;
									}
								}
								}
							}
					}
				}
			} //end of file loop
			File outFile = new File(fileName);
				outFile.createNewFile();
				FileWriter wri = new FileWriter(outFile);
				BufferedWriter writer = new BufferedWriter(wri);
				writer.write("AA,TP (all),FP (all),TN (all),FN (all),");
				for(int i = 1; i<11;i++){
					writer.write("TP " + i+",FP " + i+",TN " + i+",FN " + i+",");
				}
				writer.write("\r\n");
				for(IMdata d : imoniumIons){
					writer.write(d.aa + ",");
					for(int i = 0; i<11;i++){
						writer.write(d.tp[i]+","+d.fp[i]+","+d.tn[i]+","+d.fn[i]+",");
					}
					writer.write("\r\n");
				}
				writer.write("\r\n");
				writer.write("\r\n");
				writer.write("AA,Sensitivity (all),Specificity (all),");
				for(int i = 1; i<11;i++){
					writer.write("Sensitivity " + i+",Specificity " + i+",");
				}
				writer.write("\r\n");
				for(IMdata d : imoniumIons){
					writer.write(d.aa + ",");
					for(int i = 0; i<11;i++){
						// Sensitivity is tp / (tp + fn) and the second value is tp / (tp + fp).
						// With tp 30, fn 10 and fp 20 these are 0.75 and 0.6.
						writer.write((double)d.tp[i]/(d.tp[i]+d.fn[i])+","+(double)d.tp[i]/(d.tp[i]+d.fp[i])+",");
					}
					writer.write("\r\n");
				}
				writer.flush();
				writer.close();
			
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * used by <tt>generateMap()</tt> to add individual peaks to the histogram
	 * accounting for the method used (i.e. numbers of peaks to use and charges
	 * for which they should be added)
	 * 
	 * @param spec a PepFrag generated from the mascot file
	 * @param seq the peptide sequence used to generate the spectrum, added to 
	 * the hashmap when the peaks are added to it
	 */
	public void addPepToMap(PepFrag spec, String seq) {
		if (analysType == AnalysedPeaks.HCDImonium) {
			for (Peak p : spec.getPeakList()) {
				if (p.mass < massLimit) {
					//determine the bin stepsize
					long stepSize = (long) (((int) p.mass / 100 + 1) * tol * 1000);
					long bin = (long) (p.mass * 10000000);
					// Key is the bin start plus half a step. At 44.049475, 440494750 gives a
					// remainder of 5750, a start of 440489000 and a key of 440492500, plotted at
					// 44.04925.
					bin = bin - (bin % stepSize) + (stepSize / 2);
					//if the bin has been added to the map before then it can be added to the arraylist
					if (map.containsKey(bin)) {
						map.get(bin).add(seq);
					} //or it can be added normaly
					else {
						ArrayList<String> list = new ArrayList<String>();
						list.add(seq);
						map.put(bin, list);
					}

				}

			}
		}

		if (analysType == AnalysedPeaks.ETDSmalLoss1) {
			//assume that ions flying away all have a charge of 1
			double rs = spec.getMZValue() * spec.getCharge();
			for (Peak p : spec.getPeakList()) {
				if (p.mass < rs && p.mass > rs - massLimit) {
					//determine the bin stepsize
					long stepSize = (int) (tol * 10000);
					// Offsets are negative. Java's % keeps the dividend's sign, so they are cut
					// toward zero: -76.0398 gives -760398000, remainder -58000, cut to -760340000,
					// key -760305000.
					long bin = (long) ((p.mass - rs) * 10000000);
					bin = bin - (bin % stepSize) + (stepSize / 2);
					//if the bin has been added to the map before then it can be added to the arraylist
					if (map.containsKey(bin)) {
						map.get(bin).add(seq);
					} //or it can be added normaly
					else {
						ArrayList<String> list = new ArrayList<String>();
						list.add(seq);
						map.put(bin, list);
					}
				}
			}
		}
		if (analysType == AnalysedPeaks.ETDSmalLoss2) {
			// A charge 2 species needs a precursor of at least 3+. Returning here also skips the
			// amino acid count at the end, as do the other charge filters.
			if (spec.getCharge() < 3) {
				return;
			}
			//assume that ions flying away all have a charge of 2
			double rs = spec.getMZValue() * spec.getCharge() / 2.0;
			for (Peak p : spec.getPeakList()) {
				if (p.mass < rs && p.mass > rs - massLimit / 2.0) {
					//determine the bin stepsize
					long stepSize = (int) (tol * 10000);
					// The m/z offset is doubled to give the loss in Da at charge 2.
					long bin = (long) ((p.mass - rs) * 2 * 10000000);
					bin = bin - (bin % stepSize) + (stepSize / 2);
					//if the bin has been added to the map before then it can be added to the arraylist
					if (map.containsKey(bin)) {
						map.get(bin).add(seq);
					} //or it can be added normaly
					else {
						ArrayList<String> list = new ArrayList<String>();
						list.add(seq);
						map.put(bin, list);
					}
				}
			}
		}
		if (analysType == AnalysedPeaks.ETDSmalLossAll) {
			// Tries every charge from 1 up to one below the precursor charge.
			for (int charge = 1; charge < spec.getCharge(); charge++) {
				// m/z 500 at 3+ gives 1500 at charge 1 and 750 at charge 2. The window narrows to
				// massLimit / charge, 75 at charge 2.
				double rs = spec.getMZValue() * spec.getCharge() / charge;
				for (Peak p : spec.getPeakList()) {
					if (p.mass < rs && p.mass > rs - (massLimit / charge)) {
						long stepSize = (int) (tol * 10000);
						// The offset times the charge gives the loss in Da, so the same loss falls
						// in the same bin whatever its charge.
						long bin = (long) ((p.mass - rs) * charge * 10000000);
						bin = bin - (bin % stepSize) + (stepSize / 2);
						//if the bin has been added to the map before then it can be added to the arraylist
						if (map.containsKey(bin)) {
							map.get(bin).add(seq);
						} //or it can be added normaly
						else {
							ArrayList<String> list = new ArrayList<String>();
							list.add(seq);
							map.put(bin, list);
						}
					}
				}
			}
		}
		if (analysType == AnalysedPeaks.ETDSmallLoss1Prec3) {
			if (spec.getCharge() < 3) {
				return;
			}
			//assume that ions flying away all have a charge of 1
			double rs = spec.getMZValue() * spec.getCharge();
			for (Peak p : spec.getPeakList()) {
				if (p.mass < rs && p.mass > rs - massLimit) {
					//determine the bin stepsize
					long stepSize = (int) (tol * 10000);
					long bin = (long) ((p.mass - rs) * 10000000);
					bin = bin - (bin % stepSize) + (stepSize / 2);
					//if the bin has been added to the map before then it can be added to the arraylist
					if (map.containsKey(bin)) {
						map.get(bin).add(seq);
					} //or it can be added normaly
					else {
						ArrayList<String> list = new ArrayList<String>();
						list.add(seq);
						map.put(bin, list);
					}
				}
			}
		}
		if (analysType == AnalysedPeaks.ETDSmalLoss1Prec2) {
			// Only 2+ precursors are used.
			if (spec.getCharge() != 2) {
				return;
			}
			//assume that ions flying away all have a charge of 1
			double rs = spec.getMZValue() * spec.getCharge();
			for (Peak p : spec.getPeakList()) {
				if (p.mass < rs && p.mass > rs - massLimit) {
					//determine the bin stepsize
					long stepSize = (int) (tol * 10000);
					long bin = (long) ((p.mass - rs) * 10000000);
					bin = bin - (bin % stepSize) + (stepSize / 2);
					//if the bin has been added to the map before then it can be added to the arraylist
					if (map.containsKey(bin)) {
						map.get(bin).add(seq);
					} //or it can be added normaly
					else {
						ArrayList<String> list = new ArrayList<String>();
						list.add(seq);
						map.put(bin, list);
					}
				}
			}
		}
		//now update the amino acid count of the peptide
		for (Character c : aminoAcids) {
			// Each amino acid is counted once per peptide, however often it occurs.
			if (seq.contains(c.toString())) {
				aaCount.put(c, aaCount.get(c) + 1);
			}
		}
	}

	/**
	 * Creates a specificity limit map for a single amino acid of the existing 
	 * map, allowing for better judgement of the value at a glance
	 * 
	 * @param aa the name of the amino acid to be treated (case sensitive!)
	 * @param specificity the threshold at which the data should be kept
	 * @return the new spesificty data related to the amino acid
	 */
	public HashMap<Long, ArrayList<String>> generateSpecificityMap(String aa, double specificity) {
		HashMap<Long, ArrayList<String>> outMap = new HashMap<Long, ArrayList<String>>();
		if (map == null) {
			generateMap();
		}

		//for every entry in the map, get the peptide list and count the amino acid containing peptides
		for (Map.Entry<Long, ArrayList<String>> e : map.entrySet()) {
			int count = 0;
			//work out how many peptides contain the amino acid of intereset
			for (String seq : e.getValue()) {
				// aa is matched as a substring, so a multi-letter argument needs those letters
				// next to each other.
				if (seq.contains(aa)) {
					count++;
				}
			}
			//if the specificity exceeds the cutoff then all peptides (not just specific)
			//are added to the new hashmap
			if (((double) count / (double) e.getValue().size()) >= specificity) {
				outMap.put(e.getKey(), e.getValue());
			}
		}
		return outMap;

	}

	/**
	 * Creates a sensitivity map for a single amino acid of the existing map, 
	 * showing the sensitivity for each peak within the map
	 * 
	 * @param aa the name of the amino acid to be treated (case sensitive!)
	 * @return the new sensitivity data related to the amino acid (peptides
	 * are excluded if they do not contain the amino acid of interest)
	 */
	public HashMap<Long, ArrayList<String>> generateSensitivityMap(String aa) {
		HashMap<Long, ArrayList<String>> outMap = new HashMap<Long, ArrayList<String>>();
		if (map == null) {
			generateMap();
		}

		//for every entry in the map, get the peptide list and store the amino acid containing peptides
		for (Map.Entry<Long, ArrayList<String>> e : map.entrySet()) {
			ArrayList<String> aaSeqs = new ArrayList<String>();
			//work out which peptides contain the amino acid of intereset
			for (String seq : e.getValue()) {
				if (seq.contains(aa)) {
					aaSeqs.add(seq);
				}
			}
			//only entries with at least one such peptide are added to the new hashmap
			if (aaSeqs.size() > 0) {
				outMap.put(e.getKey(), aaSeqs);
			}
		}
		return outMap;

	}

	//methods for animatng results
	/**
	 * Takes the hashmap and produces a plot from it for visual analysis
	 * 
	 * @param data a hashmap of peak/peptide sequence data
	 * @param title to be used on the plot and allow identification later
	 * @return a chartpanle which can then be viewed using another method
	 */
	public ChartPanel plotMap(HashMap<Long, ArrayList<String>> data, String title) {
		//Create a renderer
		XYBarRenderer barRenderer = new XYBarRenderer();

		//Create a data series
		XYSeriesCollection seriesBars = new XYSeriesCollection();
		XYSeries series = new XYSeries(0);

		for (Map.Entry<Long, ArrayList<String>> e : data.entrySet()) {

			// Keys are in units of 1e-7 Da. HCD keys are masses, and ETD keys are negative offsets
			// from the charge-reduced species.
			series.add((double) e.getKey() / 10000000.0, (double) e.getValue().size());
		}
		//Add the series to the data collection
		seriesBars.addSeries(series);
		seriesBars.setIntervalWidth(0);
		//Create an axis
		NumberAxis axisRange = new NumberAxis("Number of ions");
		NumberAxis axisDomain = new NumberAxis("Da");
		//Create plot
		XYPlot xy = new XYPlot(seriesBars, axisDomain, axisRange, barRenderer);
		barRenderer.setSeriesPaint(0, Color.black);
		barRenderer.setBaseSeriesVisibleInLegend(true);

		//create chart
		JFreeChart chart = new JFreeChart(xy);
		chart.setTitle(title);
		return new ChartPanel(chart);
	}

	/**
	 * A helper methhod to work out the lowest charge value the program should
	 * use
	 * 
	 * @return the lowest SL ion charge to be considered for the spectra
	 */
	public int getLowCharge() {
		// Charge 1 is skipped only for ETDSmalLoss2.
		if (analysType == AnalysedPeaks.ETDSmalLoss2) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * A helper methhod to work out the highest charge value the program should
	 * use
	 * 
	 * @param spec the peptide currently being analysed
	 * @return the highest SL ion charge to be considered for the spectra
	 */
	public int getHighCharge(PepFrag spec) {
		// The returned charge is an exclusive bound. 2 limits ETDSmalLoss1 to charge 1.
		if (analysType == AnalysedPeaks.ETDSmalLoss1) {
			return 2;
		} else {
			return spec.getCharge();
		}

	}

	/**
	 * @return the map
	 */
	public HashMap<Long, ArrayList<String>> getMap() {
		return map;
	}

	/**
	 * @param map the map to set
	 */
	public void setMap(HashMap<Long, ArrayList<String>> map) {
		this.map = map;
	}

	/**
	 * @return the tol
	 */
	public double getTolerance() {
		return tol;
	}

	/**
	 * @param tolerance the tol to set
	 */
	public void setTolerance(double tolerance) {
		this.tol = tolerance;
	}

	/**
	 * @return the minimum peptide score in use
	 */
	public double getScoreCutOff() {
		return scoreCutOff;
	}

	/**
	 * @param scoreCutOff the minimum score to be set
	 */
	public void setScoreCutOff(double scoreCutOff) {
		this.scoreCutOff = scoreCutOff;
	}

	/**
	 * @return the maximum mass difference to consider
	 */
	public double getMassLimit() {
		return massLimit;
	}

	/**
	 * @param massLimit the maximum mass difference to consider (Da)
	 */
	public void setMassLimit(double massLimit) {
		this.massLimit = massLimit;
	}

	/**
	 * @return the files
	 */
	public String[] getFiles() {
		return files;
	}

	/**
	 * @param files the files to set
	 */
	public void setFiles(String[] files) {
		this.files = files;
	}

	/**
	 * @return the aminoAcids
	 */
	public ArrayList<Character> getAminoAcids() {
		return aminoAcids;
	}

	/**
	 * @param aminoAcids the aminoAcids to set
	 */
	public void setAminoAcids(ArrayList<Character> aminoAcids) {
		this.aminoAcids = aminoAcids;
	}

	/**
	 * @return the analysType
	 */
	public AnalysedPeaks getAnalysType() {
		return analysType;
	}

	/**
	 * @param analysType the analysType to set
	 */
	public void setAnalysType(AnalysedPeaks analysType) {
		this.analysType = analysType;
	}
	
	/**
	 * Inner class, so instances need an enclosing finder. C1 is charge 1 with a 2+ precursor, C1P3
	 * is charge 1 with any other precursor charge, and C2 is every charge above 1.
	 */
	public class SLdata implements Comparable{
		public String aas;
		public double massDiff;
		public int tpC2;
		public int tpC1;
		public int tpC1P3;
		public int fpC2;
		public int fpC1;
		public int fpC1P3;
		public int fpIsoC2;
		public int fpIsoC1;
		public int fpIsoC1P3;
		public int tpIsoC2;
		public int tpIsoC1;
		public int tpIsoC1P3;
		public int aaPeps;
		public int aaPepsC3;
		
		public SLdata(String aa, double diff){
			aas = aa;
			massDiff = diff;
			tpIsoC1P3=fpIsoC1P3=fpC1P3=tpC1P3=tpIsoC2=tpIsoC1=fpIsoC2=fpIsoC1=fpC2=fpC1=tpC2=tpC1=aaPepsC3=aaPeps=0;

		}

		@Override
		public int compareTo(Object sl) {
			// Orders by ascending massDiff.
			return Double.compare(massDiff, ((SLdata)sl).massDiff);
		}
		
		
	}

public class IMdata  implements Comparable{
	public String aa;
	public double mass;
	public int[] tp;
	public int[] fp;
	public int[] tn;
	public int[] fn;
	public int[] tpIso;
	public int[] fpIso;
	public int[] tnIso;
	public int[] fnIso;
	public IMdata(String a, double m){
		aa = a;
		mass = m;
		// Slot 0 holds all matches, and slots 1 to 10 hold matches whose local rank is at most
		// that slot number.
		tp = new int[11];
		fp= new int[11];
		tn =new int[11];
		fn = new int[11];
		tpIso= new int[11];
		fpIso= new int[11];
		tnIso =new int[11];
		fnIso = new int[11];
		
	}
	@Override
	public int compareTo(Object im) {
		return Double.compare(mass,((IMdata)im).mass);
	}
}
	public List<SLdata> generateSLdataList(){
		ArrayList<SLdata> list = new ArrayList<SLdata>();
		// Several losses may share an amino acid. Each keeps its own counters.
		list.add(new SLdata("C",107.0279));
		list.add(new SLdata("R",101.0953));
		list.add(new SLdata("Y",108.0575));
		list.add(new SLdata("C",90.0013));
		list.add(new SLdata("D",60.0211));
		list.add(new SLdata("E",76.0398));
		list.add(new SLdata("E",89.0477));
		list.add(new SLdata("H",82.0531));
		list.add(new SLdata("I",46.0657));
		list.add(new SLdata("L",60.0813));		
		list.add(new SLdata("L",56.0626));		
		list.add(new SLdata("L",73.0891));
		list.add(new SLdata("M",91.0456));
		list.add(new SLdata("Q",71.0371));
		list.add(new SLdata("R",43.0296));
		list.add(new SLdata("R",62.0242));
		list.add(new SLdata("R",34.0531));
		// Either letter makes the peptide count as containing.
		list.add(new SLdata("DE",27.9949));
		list.add(new SLdata("NQ",45.0215));
		list.add(new SLdata("ST",35.0371));
		return list;
	}
	
	public List<IMdata> generateIMdataList(){
		ArrayList<IMdata> list = new ArrayList<IMdata>();
		
		//the immonium ion masses of the amino acids
		list.add(new IMdata("A", 44.049475));
		// The list is left unsorted; findIMSpecificity sorts it in place.
		list.add(new IMdata("R", 129.113472));
		list.add(new IMdata("N", 87.055288));
		list.add(new IMdata("D", 88.039304));
		list.add(new IMdata("C", 133.04301));
		list.add(new IMdata("Q", 101.070939));
		list.add(new IMdata("E", 102.054954));
		list.add(new IMdata("G", 30.033825));
		list.add(new IMdata("H", 110.071273));
		list.add(new IMdata("IL", 86.096425));
		list.add(new IMdata("K", 101.107324));
		list.add(new IMdata("M", 104.052846));
		list.add(new IMdata("F", 120.080775));
		list.add(new IMdata("P", 70.065125));
		list.add(new IMdata("S", 60.044389));
		list.add(new IMdata("T", 74.06004));
		list.add(new IMdata("W", 159.091674));
		list.add(new IMdata("Y", 136.07569));
		list.add(new IMdata("V", 72.080775));
		
		return list;
		
		
		
		
	}
}
