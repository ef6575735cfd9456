package prinorix.val.gpValidation;

import prinorix.core.BioToolIntf;
import prinorix.msr.common.MSRCommon;
import prinorix.msr.common.TheoSpec;
import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;
import prinorix.peakL.gp.GPFinder;
import prinorix.peakL.gp.GPSettings;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Hits;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Hits.Hit;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Queries;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Queries.Query;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

import java.awt.Dimension;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JLayeredPane;
import javax.swing.table.DefaultTableModel;
import javax.xml.bind.JAXBException;

import org.apache.xmlbeans.XmlException;

/**
 * This class will be able to validate mascot search results HCD/ETD results
 * against eachother
 */
public class MascotResGPValidater implements BioToolIntf {
	/** Enumeration of different validation forms. */
	public static enum ValidationForm {
		/**
		 * cidUsingEtd takes peptides from the CID report and looks for their counterparts in the
		 * ETD report; etdUsingCid does the reverse. Each instance method that depends on the
		 * direction branches on these two values, and most of them do nothing or return null when
		 * validation holds neither.
		 */
		cidUsingEtd, etdUsingCid
	}

	private MascotSearchResultsDocument cidResDoc;
	private MascotSearchResultsDocument etdResDoc;
	/**
	 * Maps a query number in the ETD report to {hit index, peptide index} in that report, so
	 * processPep(int) can find the peptide again later. It is filled by validate and is replaced
	 * with an empty map each time generateValidationResults runs the etdUsingCid pass.
	 */
	private HashMap<Integer, int[]> etdQueryToPep;
	/**
	 * Same layout as etdQueryToPep, but for the CID report, and filled during the cidUsingEtd
	 * pass.
	 */
	private HashMap<Integer, int[]> cidQueryToPep;
	private String cidXMLFile;
	private String etdXMLFile;
	private MGFReader etdPeakList;
	/**
	 * Maps the first character of an ETD modification identifier to the CID identifier character
	 * for the same modification name. It is built lazily on first use and then kept, so it
	 * reflects the documents that were loaded at that moment.
	 */
	private HashMap<Character, Character> modificationTranslater;
	/**
	 * Direction of the current pass. validate, both processPep methods, setMascotCompRes,
	 * getSearchedTS and getValTS all read it.
	 */
	private ValidationForm validation;
	private ValidationSettings settings;
	/**
	 * Theoretical spectrum builder for the ETD report, set up for ETD ions in
	 * setEtdResDoc(String). In generateValidationResults it receives the same modification shift
	 * map as cidTS.
	 */
	private TheoSpec etdTS;
	/**
	 * Theoretical spectrum builder for the CID report, set to y and b ions in
	 * setCidResDoc(String).
	 */
	private TheoSpec cidTS;
	public static final String PLUGIN_ID = "prinorix.val.gpValidation";
	public static final String EXTENSION_ID = "valMascotResGPValidater";

	/**
	 * Creates new settings, replacing any earlier ones, and shows the validation frame one layer
	 * above the default layer, centred on the desktop. This must run before setCidResDoc(String)
	 * or setEtdResDoc(String), because both of those read settings.tolerance.
	 */
	public void init(JLayeredPane desktop) {
		settings = new ValidationSettings();
		GPValInternalFrame valFrame = new GPValInternalFrame(this);
		desktop.add(valFrame);
		desktop.setLayer(valFrame, JLayeredPane.DEFAULT_LAYER + 1);
		Dimension d = desktop.getSize();

		// Centres the frame on the desktop: for a 1000x800 desktop and a 400x300 frame, the
		// location is (500-200, 400-150) = (300, 250).
		valFrame.setLocation(d.width / 2 - valFrame.getWidth() / 2, d.height / 2 - valFrame.getHeight() / 2);

		valFrame.setVisible(true);
	}

	/**
	 * Runs specReductionAnalysisXMLQuery on three fixed XML reports with a score cutoff of 25 and
	 * writes the CSV result to a fixed path.
	 */
	public static void main(String[] args) {
		ArrayList<String> list = new ArrayList<String>();
		String outFile = "C:\\Documents and Settings\\someuser\\Dokumenter\\GP-data\\newSets163\\GoodParameters\\SpecReductionAna25+D10Tol03Decoy.csv";

		list.add("C:\\Documents and Settings\\someuser\\Dokumenter\\GP-data\\newSets163\\GoodParameters\\97910D10OrgTrapHiRes.xml");
		list.add("C:\\Documents and Settings\\someuser\\Dokumenter\\GP-data\\newSets163\\GoodParameters\\97902D10Tol03GP.xml");
		list.add("C:\\Documents and Settings\\someuser\\Dokumenter\\GP-data\\newSets163\\GoodParameters\\97903D10Tol03Triplet.xml");

		MascotResGPValidater.specReductionAnalysisXMLQuery(list, outFile, 25);
	}

	/**
	 * Builds one table that holds the rows of both directions. The CID-versus-ETD rows come first
	 * when both flags are set.
	 */
	public DefaultTableModel generateValidationResults() {

		// Runs before any annotation, so that both TheoSpecs share one shift map keyed by CID
		// identifiers. This needs cidTS and etdTS, which only the String overloads of setCidResDoc
		// and setEtdResDoc create.
		setCommonVarModShift();
		DefaultTableModel tableModel = makeNewTable();
		if (getSettings().cidVsEtd) {
			this.validation = ValidationForm.cidUsingEtd;
			// A fresh map for each pass means processPep(int) only sees the peptides from the
			// latest run of that direction.
			this.cidQueryToPep = new HashMap<Integer, int[]>();
			this.validate(tableModel);
		}
		if (getSettings().etdVsCid) {
			this.validation = ValidationForm.etdUsingCid;
			this.etdQueryToPep = new HashMap<Integer, int[]>();
			this.validate(tableModel);
		}
		return tableModel;
	}

	/**
	 * Performes a XML-based search on each of the spectra searchers it then
	 * annotate the peptide in the given XML-report and find similar
	 * peptide-spectrum pairs in the validation-search and compare the spectrum
	 * with the searched-peptide.
	 * 
	 * @param tableModel
	 *            model to contain the results.
	 */
	public DefaultTableModel validate(DefaultTableModel tableModel) {
		// Chooses the searched report and its query map from validation. Any value other than
		// cidUsingEtd, including null, selects the ETD report.
		MascotSearchResultsDocument.MascotSearchResults.Hits hits;
		MascotSearchResultsDocument.MascotSearchResults.Queries queries;
		HashMap<Integer, int[]> queryToPep;
		if (validation == ValidationForm.cidUsingEtd) {
			hits = cidResDoc.getMascotSearchResults().getHits();
			queries = cidResDoc.getMascotSearchResults().getQueries();
			queryToPep = cidQueryToPep;
		}
		else {
			hits = etdResDoc.getMascotSearchResults().getHits();
			queries = etdResDoc.getMascotSearchResults().getQueries();
			queryToPep = etdQueryToPep;
		}

		// go through proteins
		for (int i = 0; i < hits.sizeOfHitArray(); i++) {
			// only the first protein of each hit is checked
			Protein protein = hits.getHitArray(i).getProteinArray(0);

			// Only the peptides of the first protein in each hit are examined.
			PeptideType[] peptides = protein.getPeptideArray();
			// go through peptides in protein
			for (int j = 0; j < peptides.length; j++) {
				PeptideType pep = peptides[j];

				// The peptide must be bold in the report and score strictly above the cutoff. A
				// score equal to assignedScoreCutOff is skipped.
				if (pep.getIsbold() && pep.getPepScore() > settings.assignedScoreCutOff) {
					// Stores positions rather than the peptide itself, so that processPep(int)
					// reaches it again through
					// getHitArray(i).getProteinArray(0).getPeptideArray(j). If a later peptide has
					// the same query number, its entry overwrites the earlier one.
					int[] pepIndex = { i, j };
					queryToPep.put((int) pep.getQuery(), pepIndex);

					SpectrumResults res = processPep(pep, queries, protein.getAccession());
					addPeptideToTable(tableModel, res);

				}
			}
		}
		return tableModel;
	}

	/**
	 * Rebuilds the result for a query number that validate recorded in the map of the current
	 * direction. It returns null when validation is neither value.
	 */
	public SpectrumResults processPep(int queryNr) {
		SpectrumResults res = null;
		if (this.validation == ValidationForm.cidUsingEtd) {

			int[] pepIndex = cidQueryToPep.get(queryNr);
			Protein prot = cidResDoc.getMascotSearchResults().getHits().getHitArray(pepIndex[0]).getProteinArray(0);
			Queries queries = cidResDoc.getMascotSearchResults().getQueries();
			res = processPep(prot.getPeptideArray(pepIndex[1]), queries, prot.getAccession());
		}
		if (this.validation == ValidationForm.etdUsingCid) {

			int[] pepIndex = etdQueryToPep.get(queryNr);
			Protein prot = etdResDoc.getMascotSearchResults().getHits().getHitArray(pepIndex[0]).getProteinArray(0);
			Queries queries = etdResDoc.getMascotSearchResults().getQueries();
			res = processPep(prot.getPeptideArray(pepIndex[1]), queries, prot.getAccession());
		}
		return res;
	}

	/**
	 * Builds the SpectrumResults for one searched peptide. It turns the peptide's query into a
	 * mass-sorted spectrum and looks for the counterpart query in the other report. When one is
	 * found, it annotates the searched spectrum with every ranked candidate for that query and
	 * records the guaranteed-peak score, the match on the counterpart spectrum and the counterpart
	 * Mascot score for each candidate index.
	 */
	private SpectrumResults processPep(PeptideType pep, Queries queries, String protAcc) {
		int queryNr = (int) pep.getQuery();
		MascotSearchResultsDocument validationDoc = null;
		// Mascot query numbers start at 1 and the array starts at 0, so query 5 is element 4.
		Query pepQuery = queries.getQueryArray(queryNr - 1);
		// The number of ranked candidate peptides in this query. It sets the size of the result
		// and the number of passes of the loop below.
		int nrOfQueries = pepQuery.getQPeptideArray().length;
		// results are put in classes containing all identified
		// sequences in the order they where identified or found scores of
		// alternative sequences containing the searched modification.

		SpectrumResults result;

		result = new SpectrumResults(nrOfQueries);
		result.setProtein(protAcc);
		if (this.validation == ValidationForm.cidUsingEtd) {
			result.setSearchedFragmentation("CID");
			result.setValidationFragmentation("ETD");
			validationDoc = etdResDoc;
		}
		if (this.validation == ValidationForm.etdUsingCid) {
			result.setSearchedFragmentation("ETD");
			result.setValidationFragmentation("CID");
			validationDoc = cidResDoc;
		}
		result.setQueryNr(queryNr);

		String peakString = pepQuery.getStringIons1();

		// The peaks come from the query's ions string and are sorted by ascending mass before they
		// are wrapped in a PepFrag.
		ArrayList<Peak> peakList = MSRCommon.getMascotPeaks(peakString);
		Peak.sortPeakListMass(peakList);

		PepFrag peptideList = new PepFrag(peakList);
		peptideList.setCharge(pep.getPepExpZ().intValue());
		peptideList.setPepMass(pep.getPepExpMz());

		// The scan number comes from the SCANS field when it is set. Otherwise it is parsed from
		// the spectrum title.
		if (pepQuery.isSetSCANS()) {
			peptideList.setScanNumber(Integer.valueOf(pepQuery.getSCANS()));
		}
		else {
			peptideList.setTitle(pepQuery.getStringTitle());
			peptideList.setScanNrFromTitle();
		}

		result.setSearchedSpec(peptideList);

		peakList = new ArrayList<Peak>();
		// go through the queries to find the corresponding validation spectrum
		Query valQuery = MSRCommon.getMatchingQuery(pepQuery, validationDoc);

		// a matching spectrum is found
		if (valQuery != null) {
			result.setFoundComp(true);
			result.setCompQueryNr((int) valQuery.getNumber());
			peakString = valQuery.getStringIons1();
			peakList = MSRCommon.getMascotPeaks(peakString);
			Peak.sortPeakListMass(peakList);

			PepFrag validationList = new PepFrag(peakList);
			// The validation spectrum takes the searched peptide's charge, because its own query
			// charge is not read, and its own query's precursor m/z.
			validationList.setCharge(pep.getPepExpZ().intValue());
			validationList.setPepMass(valQuery.getQueryMoverz());
			result.setValSpec(validationList);
			ArrayList<Peak> gpPeaks;
			// find guaranteed peaks
			if (validation == ValidationForm.cidUsingEtd) {

				// In both branches the CID spectrum is passed first and the ETD spectrum second.
				// Element 0 of the result is used when the searched spectrum is the first
				// argument.
				gpPeaks = GPFinder.GPsearchExtended(peptideList, validationList, settings.getGpSet())[0].getPeakList();

			}
			else {
				// Here the searched spectrum is the ETD one, passed second, so element 1 is taken.
				gpPeaks = GPFinder.GPsearchExtended(validationList, peptideList, settings.getGpSet())[1].getPeakList();
			}

			// Go through the peptides identified for the searched spectrum
			for (int l = 0; l < nrOfQueries; l++) {

				// annotate writes ion types onto the peaks of this same PepFrag on every pass, so
				// the previous candidate's types are cleared first.
				peptideList.clearPeakTypes();

				PeptideType queryPep = pepQuery.getQPeptideArray(l);

				// Only the sequences are compared. If several candidates share the assigned
				// sequence, for example with different modifications, the last such index becomes
				// the Mascot rank.
				if (pep.getPepSeq().equals(queryPep.getPepSeq())) {
					result.setMascotRank(l);
				}

				result.addSequence(queryPep.getPepSeq(), l);
				// getSearchedTS follows validation: cidTS for cidUsingEtd, etdTS for etdUsingCid.
				this.getSearchedTS().setNewMascotPep(queryPep);

				ArrayList<Peak> theoPeaks = this.getSearchedTS().annotate(peptideList);

				// Compares this candidate's annotated peaks with the guaranteed peaks found above
				// and stores the per-peak scores under index l.
				result.addGpmatch(peakListMatchExtended(theoPeaks, gpPeaks), l);

				// Annotates the counterpart spectrum with the same candidate, using the TheoSpec
				// of the other fragmentation.
				result.addCompMatches(validateSequence(queryPep, validationList, this.getValTS()), l);

				setMascotCompRes(result, queryPep, valQuery, l);
			}
		}
		else { // no matching spectrum
			// Without a counterpart, only the assigned sequence is stored, at index 0. No scores
			// or matches are added.
			result.setFoundComp(false);
			result.addSequence(pep.getPepSeq(), 0);
		}
		return result;
	}

	/**
	 * Finds the first candidate in the counterpart query that has the same sequence and the same
	 * variable-modification string, and records its score and rank at index. When none qualifies,
	 * score 0 and rank 0 are recorded. The searched candidate's own Mascot score is always added
	 * at the same index.
	 */
	public SpectrumResults setMascotCompRes(SpectrumResults res, PeptideType pep, Query valQuery, int index) {
		double score = 0;
		int rank = 0;
		String pepVarModPos = pep.getPepVarModPos();
		// In etdUsingCid the searched peptide comes from the ETD report. Its modification
		// identifiers are translated to CID ones so they can be compared with the CID counterpart.
		if (validation == ValidationForm.etdUsingCid) {
			if (pep.isSetPepVarModPos()) {
				pepVarModPos = changeEtdPepVarModPos(pep.getPepVarModPos());
			}
		}
		for (int i = 0; i < valQuery.getQPeptideArray().length; i++) {
			// Correct sequence found
			if (pep.getPepSeq().equals(valQuery.getQPeptideArray(i).getPepSeq())) {
				// Check if correct modifications are present
				if (valQuery.getQPeptideArray(i).isSetPepVarModPos()) {
					String valVarModPos = valQuery.getQPeptideArray(i).getPepVarModPos();
					if (validation == ValidationForm.cidUsingEtd) {
						// In cidUsingEtd it is the counterpart peptide that comes from the ETD
						// report, so that string is translated instead.
						valVarModPos = changeEtdPepVarModPos(valVarModPos);
					}
					// if modifications match
					if (pep.isSetPepVarModPos() && pepVarModPos.equals(valVarModPos)) {
						score = valQuery.getQPeptideArray(i).getPepScore();
						rank = (int) valQuery.getQPeptideArray(i).getRank();
						break;
					}
				}
				else {
					// neither peptide carries variable modifications
					if (!pep.isSetPepVarModPos()) {
						score = valQuery.getQPeptideArray(i).getPepScore();
						rank = (int) valQuery.getQPeptideArray(i).getRank();
						break;

					}
				}

			}
		}
		res.addCompScore(score, index);
		res.addCompRank(rank, index);
		res.addMascotScore(pep.getPepScore(), index);
		return res;
	}

	/**
	 * Translates the ETD modification identifiers into the CID ones.
	 * 
	 * @param pepVarModPos
	 *            string containing the variable modifications in a peptide
	 *            sequence.
	 * @return the corrected string.
	 */
	private String changeEtdPepVarModPos(String pepVarModPos) {
		if (modificationTranslater == null) {
			setModificationTranslater();
		}
		for (Character k : modificationTranslater.keySet()) {
			pepVarModPos = pepVarModPos.replace(k, modificationTranslater.get(k));
		}
		return pepVarModPos;
	}

	/**
	 * Copies the shift of each translated ETD modification into the CID shift map under its CID
	 * identifier, then gives that one map to both TheoSpecs. After that, either TheoSpec can
	 * annotate a peptide whose modification string uses CID identifiers.
	 */
	private void setCommonVarModShift() {
		if (modificationTranslater == null) {
			setModificationTranslater();
		}

		HashMap<Character, Double> map = cidTS.getVarModShifts();
		HashMap<Character, Double> etdMap = etdTS.getVarModShifts();
		for (Character etd : modificationTranslater.keySet()) {
			map.put(modificationTranslater.get(etd), etdMap.get(etd));
		}
		cidTS.setVarModShifts(map);
		etdTS.setVarModShifts(map);
	}

	/**
	 * Find the mapping of the variable modifiations used in the search reports.
	 */
	private void setModificationTranslater() {
		// Pairs modifications by equal name. Matching names with different identifiers get a
		// mapping entry. Matching names with equal identifiers get none, so they are left
		// unchanged. Names that occur only in the ETD report get a fresh identifier.
		modificationTranslater = new HashMap<Character, Character>();
		Modification[] etdAr = etdResDoc.getMascotSearchResults().getVariableMods().getModificationArray();
		Modification[] cidAr = cidResDoc.getMascotSearchResults().getVariableMods().getModificationArray();
		boolean found;
		// ETD-only modifications get new identifiers counting up after the last CID identifier
		// (identifiers start at 1), written in base 20. With 3 CID modifications the first gets '4',
		// and the value 10 gives 'a'. From 20 on, the string has two digits and only the first is kept.
		int modNr = cidAr.length + 1;
		// Find different modifications and use numbers not yet used
		for (Modification etdMod : etdAr) {
			found = false;
			for (Modification cidMod : cidAr) {
				if (etdMod.getName().equals(cidMod.getName())) {
					// Only the first character of each identifier is used as a key or a value.
					if (!etdMod.getIdentifier().equals(cidMod.getIdentifier()))
						modificationTranslater.put(etdMod.getIdentifier().charAt(0), cidMod.getIdentifier().charAt(0));
					found = true;
					break;
				}
			}
			if (!found) {
				modificationTranslater.put(etdMod.getIdentifier().charAt(0), Integer.toString(modNr, 20).charAt(0));
				modNr++;
			}
		}

	}

	/**
	 * Annotes the peptides found on in the complementary spectrum and tries to
	 * find peaks that fit the searched peptide on the searched spectrum. The
	 * output is stored in a {@code SequenceSpectrumMatch}.
	 * 
	 * @param pep
	 *            containing the peptide to look for matched.
	 * @param spec
	 *            containing the complementary spectrum.
	 * @param theo
	 *            containing the theoretical spectrum.
	 * @return {@code SequenceSpectrumMatch} with the annotations.
	 */
	public static SequenceSpectrumMatch validateSequence(PeptideType pep, PepFrag spec, TheoSpec theo) {

		// Annotates spec with the given peptide and counts how many of its peaks received a type,
		// along with their share of the total intensity. The TheoSpec and the spectrum are both
		// changed by this call, so any earlier annotation on them is lost.
		SequenceSpectrumMatch match = new SequenceSpectrumMatch();

		// clear earlier annotations of the spectrum
		match.setMascotPep(pep);
		// Removes the types set by an earlier annotation, so the counts below only reflect this
		// peptide.
		spec.clearPeakTypes();

		// annotate the complementary spectrum
		theo.setNewMascotPep(pep);
		theo.annotate(spec);

		// Counts the theoretical peaks the TheoSpec generated for the peptide, not how many of
		// them matched.
		match.setTheoPeaks(theo.getTheoPeaks().size());
		match.setSpecPeaks(spec.getPeakList().size());
		int hits = 0;
		double hitIntens = 0;
		double noHitIntens = 0;
		for (Peak p : spec.getPeakList()) {
			if (p.type != null) {
				hits++;
				hitIntens += p.intensity;
			}
			else {
				noHitIntens += p.intensity;
			}
			// The ratio is stored on every pass, so the last pass leaves the value for the whole
			// list. For example, matched peaks of 100 and 50 plus one unmatched peak of 50 give 2
			// hits and 150/200 = 0.75. With an empty peak list these setters are never called.
			match.setMatchedIntensRatio(hitIntens / (hitIntens + noHitIntens));
			match.setMatchedPeaks(hits);
		}
		return match;
	}

	/**
	 * Finds the score associated with each match between theoretical and
	 * annotate peak.
	 * 
	 * @param annoPeaks
	 *            A sorted ArrayList of the annotated peaks.
	 * @param gpPeaks
	 *            A sorted ArrayList of of the guaranteed peaks.
	 * @return an ArrayList with guaranteed peaks and the corresponding
	 *         validation values.
	 */
	public ArrayList<GpValResult> peakListMatch(ArrayList<Peak> annoPeaks, ArrayList<Peak> gpPeaks) {
		// Walks both mass-sorted lists at once, as in a merge. A pair within 0.8 of each other
		// scores 5 if the theoretical type starts with the guaranteed type, and -25 otherwise. A
		// guaranteed peak left alone scores -1 and a theoretical peak left alone scores 0. For
		// example, theoretical 100.0 against guaranteed 100.5 is a pair, while theoretical 200.0
		// against guaranteed 150.0 marks 150.0 as unmatched and moves on in the guaranteed list.
		ArrayList<GpValResult> outList = new ArrayList<GpValResult>();
		GpValResult res;

		int i, j;
		j = i = 0;
		double tolerance = 0.8;

		while (i < annoPeaks.size() && j < gpPeaks.size()) {
			// within tolerance
			if (Math.abs(annoPeaks.get(i).mass - gpPeaks.get(j).mass) < tolerance) {
				res = new GpValResult(gpPeaks.get(j).mass);
				res.gpType = gpPeaks.get(j).getType();
				res.theoType = annoPeaks.get(i).getType();
				if (res.theoType.startsWith(res.gpType)) {
					res.score = 5;
				}
				else {
					res.score = -25;
				}
				i++;
				j++;
			}
			// guaranteed peak not matched
			else if (annoPeaks.get(i).mass > gpPeaks.get(j).mass) {
				res = new GpValResult(gpPeaks.get(j).mass);
				res.gpType = gpPeaks.get(j).getType();
				res.score = -1;
				j++;
			}
			// theoretical peak not matched
			else {
				res = new GpValResult(annoPeaks.get(i).mass);
				res.theoType = annoPeaks.get(i).getType();

				res.score = 0;
				i++;
			}
			outList.add(res);
		}
		// No more guaranteed
		while (i < annoPeaks.size()) {
			res = new GpValResult(annoPeaks.get(i).mass);
			res.theoType = annoPeaks.get(i).getType();

			res.score = 0;
			i++;
			outList.add(res);
		}
		// No more theoretical
		while (j < gpPeaks.size()) {
			res = new GpValResult(gpPeaks.get(j).mass);
			res.gpType = gpPeaks.get(j).getType();
			res.score = -1;
			j++;
			outList.add(res);
		}

		return outList;
	}

	/**
	 * Finds the score associated with each match between theoretical and
	 * annotate peak.
	 * 
	 * @param annoPeaks
	 *            A sorted ArrayList of the annotated peaks.
	 * @param gpPeaks
	 *            A sorted ArrayList of of the guaranteed peaks.
	 * @return an ArrayList with guaranteed peaks and the corresponding
	 *         validation values.
	 */
	public ArrayList<GpValResult> peakListMatchExtended(ArrayList<Peak> annoPeaks, ArrayList<Peak> gpPeaks) {
		// Merges the two ascending lists on exact mass equality (==), with no tolerance. 500.25
		// and 500.26 therefore become two separate unmatched entries. Matched and missed
		// guaranteed peaks are scored with the settings through scoreMatch and scoreMiss, and
		// unmatched theoretical peaks get settings.missedTheo.
		ArrayList<GpValResult> outList = new ArrayList<GpValResult>();
		GpValResult res;

		int i, j;
		j = i = 0;

		while (i < annoPeaks.size() && j < gpPeaks.size()) {
			// same peak
			if (annoPeaks.get(i).mass == gpPeaks.get(j).mass) {
				res = new GpValResult(gpPeaks.get(j).mass);
				res.gpType = gpPeaks.get(j).getType();
				res.theoType = annoPeaks.get(i).getType();
				res.gpMassDiff = gpPeaks.get(j).matchError;
				res.matchMassDiff = annoPeaks.get(i).matchError;
				// A guaranteed type starting with "i" scores matchedInternal, whatever the
				// theoretical type is.
				if (res.gpType.startsWith("i")) {
					res.score = settings.matchedInternal;
				}
				else {
					scoreMatch(res);
				}

				j++;
				i++;

			}
			// guaranteed peak not matched
			else if (annoPeaks.get(i).mass > gpPeaks.get(j).mass) {
				res = new GpValResult(gpPeaks.get(j).mass);
				res.gpType = gpPeaks.get(j).getType();
				res.gpMassDiff = gpPeaks.get(j).matchError;

				scoreMiss(res);
				j++;

			}
			// theoretical peak not matched
			else {
				res = new GpValResult(annoPeaks.get(i).mass);
				res.theoType = annoPeaks.get(i).getType();
				res.score = settings.missedTheo;

				i++;

			}
			outList.add(res);
		}
		// No more guaranteed
		while (i < annoPeaks.size()) {
			res = new GpValResult(annoPeaks.get(i).mass);
			res.theoType = annoPeaks.get(i).getType();
			res.score = settings.missedTheo;

			i++;
			outList.add(res);
		}
		// No more theoretical
		while (j < gpPeaks.size()) {
			res = new GpValResult(gpPeaks.get(j).mass);
			res.gpType = gpPeaks.get(j).getType();

			scoreMiss(res);
			j++;

			outList.add(res);
		}

		return outList;
	}

	/**
	 * For bold peptides scoring above 50 in the first protein of each hit, it takes the CID
	 * spectrum by title and precursor m/z and the ETD counterpart from the MGF readers, runs the
	 * guaranteed-peak analysis and appends one line per peak from makeSingleGPMatch. The second
	 * column of each line sets the per-type tally: index 0 when the first column is true, index 2
	 * when the theoretical column is "-", and index 1 otherwise. Lines for theoretical peaks with
	 * no spectrum peak are tallied under the type "-".
	 */
	public static void makeGPMatchReport(MascotSearchResultsDocument cidResDoc, MGFReader cidReader, MGFReader etdReader, File outFile) {
		Hits hits = cidResDoc.getMascotSearchResults().getHits();

		Protein protein;
		Hit hit;
		PeptideType pep;
		GPSettings set = new GPSettings();
		set.setTolerance(0.3);
		HashMap<String, int[]> typeCounter = new HashMap<String, int[]>();

		int protNr;
		protNr = 0;

		String outString = new String();
		HashMap<Peak, HashMap<String, Double>> analysisMap;
		PepFrag peptideList;
		PepFrag validationList;

		// Both spectrum lists are sorted by precursor mass before the lookups below search them.
		PepFrag.sortByPepmass(cidReader.getPepList());
		PepFrag.sortByPepmass(etdReader.getPepList());

		TheoSpec gpTS = new TheoSpec(cidResDoc);
		System.out.println("Hits antal: " + hits.sizeOfHitArray());
		for (int i = 0; i < hits.sizeOfHitArray(); i++) {
			hit = hits.getHitArray(i);
			protNr++;

			System.out.println("prot: " + protNr);

			protein = hit.getProteinArray(0);

			// Hits whose first accession begins with "###R" are skipped. An accession shorter than
			// four characters makes substring throw.
			if (protein.getAccession().substring(0, 4).equals("###R")) {
				System.out.println(protein.getAccession() + " fjernet");
				continue;
			}

			int nrOfPeptides = protein.sizeOfPeptideArray();
			for (int j = 0; j < nrOfPeptides; j++) {
				pep = protein.getPeptideArray(j);
				// Both conditions are required: a score strictly above 50 and bold in the report.
				if (pep.getPepScore() > 50 && pep.getIsbold()) {
					analysisMap = new HashMap<Peak, HashMap<String, Double>>();
					peptideList = PepFrag.findPepMassTitle(cidReader.getPepList(), pep.getPepScanTitle(), pep.getPepExpMz());
					validationList = MSRCommon.getMatchingSpectrum(pep, etdReader.getPepList());
					// A peptide is only reported when both its CID spectrum and its ETD
					// counterpart are found.
					if (peptideList == null) {
						System.out.println("No CID:" + pep.getPepScanTitle());
						continue;
					}
					if (validationList == null) {
						System.out.println("No ETD:" + pep.getPepScanTitle());
						continue;
					}

					// Fills analysisMap with a map from type to value for each guaranteed peak.
					// makeSingleGPMatch uses it for the last column.
					GPFinder.GPsearchAnalysis(peptideList, validationList, set, analysisMap);

					gpTS.setNewMascotPep(pep);
					String str = makeSingleGPMatch(peptideList, gpTS.getTheoPeaks(), analysisMap);
					outString = outString + str;

					String[] peakEntries;
					// Splits the lines that were just produced back into tab-separated fields.
					// Field 0 is the correctness flag, field 1 the theoretical type and field 2
					// the guaranteed type.
					for (String peak : str.split("\r\n")) {
						peakEntries = peak.split("\t");
						if (!typeCounter.containsKey(peakEntries[2])) {
							if (Boolean.parseBoolean(peakEntries[0])) {
								int[] n = { 1, 0, 0 };
								typeCounter.put(peakEntries[2], n);
							}
							else if (peakEntries[1].equals("-")) {
								int[] n = { 0, 0, 1 };
								typeCounter.put(peakEntries[2], n);
							}
							else {
								int[] n = { 0, 1, 0 };
								typeCounter.put(peakEntries[2], n);
							}
						}
						else {
							if (Boolean.parseBoolean(peakEntries[0])) {
								typeCounter.get(peakEntries[2])[0]++;
							}
							else if (peakEntries[1].equals("-")) {
								typeCounter.get(peakEntries[2])[2]++;
							}
							else {
								typeCounter.get(peakEntries[2])[1]++;
							}
						}
					}
				}
			}
		}
		// The summary lines come after all the peak lines: the type followed by the three counters
		// in index order.
		for (String type : typeCounter.keySet()) {
			int[] typeCount = typeCounter.get(type);
			outString = outString + type + "\t" + typeCount[0] + "\t" + typeCount[1] + "\t" + typeCount[2] + "\r\n";
		}
		// The whole report is built in memory and written in one call. An IOException is printed
		// and not rethrown.
		try {
			FileWriter writer = new FileWriter(outFile);
			writer.write(outString);
			writer.flush();
			writer.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same report and tally as the MGF-based overload, but both spectra are rebuilt from the query
	 * ions strings of the two XML reports, and the score cutoff is 25. Peptides whose query has no
	 * counterpart in the ETD report are skipped.
	 */
	public static void makeGPMatchReport(MascotSearchResultsDocument cidResDoc, MascotSearchResultsDocument etdResDoc, File outFile) {
		Hits hits = cidResDoc.getMascotSearchResults().getHits();

		Protein protein;
		Hit hit;
		PeptideType pep;
		GPSettings set = new GPSettings();
		set.setTolerance(0.3);
		HashMap<String, int[]> typeCounter = new HashMap<String, int[]>();

		Queries queries = cidResDoc.getMascotSearchResults().getQueries();
		Query pepQuery;
		Query valQuery;

		int queryNr, protNr;
		protNr = 0;

		String outString = new String();
		String peakString;
		ArrayList<Peak> peakList;
		HashMap<Peak, HashMap<String, Double>> analysisMap;
		PepFrag peptideList;
		PepFrag validationList;
		String str;

		TheoSpec gpTS = new TheoSpec(cidResDoc);
		System.out.println("Hits antal: " + hits.sizeOfHitArray());
		for (int i = 0; i < hits.sizeOfHitArray(); i++) {
			hit = hits.getHitArray(i);
			protNr++;

			System.out.println("prot: " + protNr);

			protein = hit.getProteinArray(0);

			if (protein.getAccession().substring(0, 4).equals("###R")) {
				System.out.println(protein.getAccession() + " fjernet");
				continue;
			}

			int nrOfPeptides = protein.sizeOfPeptideArray();
			for (int j = 0; j < nrOfPeptides; j++) {
				pep = protein.getPeptideArray(j);
				if (pep.getPepScore() > 25 && pep.getIsbold()) {
					// Query numbers start at 1, so query n is element n-1 of the queries array.
					queryNr = new Long(pep.getQuery()).intValue();
					pepQuery = queries.getQueryArray(queryNr - 1);
					peakString = pepQuery.getStringIons1();

					peakList = MSRCommon.getMascotPeaks(peakString);

					peptideList = new PepFrag(peakList);
					peptideList.setCharge(pep.getPepExpZ().intValue());
					peptideList.setPepMass(pep.getPepExpMz());

					peakList = new ArrayList<Peak>();
					// go through the queries to find the corresponding
					// validation spectrum
					valQuery = MSRCommon.getMatchingQuery(pepQuery, etdResDoc);
					if (valQuery == null) {
						continue;
					}
					analysisMap = new HashMap<Peak, HashMap<String, Double>>();
					peakString = valQuery.getStringIons1();
					peakList = MSRCommon.getMascotPeaks(peakString);

					validationList = new PepFrag(peakList);
					// The counterpart spectrum takes the searched peptide's charge. Its precursor
					// mass is not set here.
					validationList.setCharge(pep.getPepExpZ().intValue());

					GPFinder.GPsearchAnalysis(peptideList, validationList, set, analysisMap);

					gpTS.setNewMascotPep(pep);
					str = makeSingleGPMatch(peptideList, gpTS.getTheoPeaks(), analysisMap);
					outString = outString + str;

					String[] peakEntries;
					for (String peak : str.split("\r\n")) {
						peakEntries = peak.split("\t");
						// Same three-counter tally as in the MGF-based report. Field 2 is the key,
						// so lines without a guaranteed type are counted under "-".
						if (!typeCounter.containsKey(peakEntries[2])) {
							if (Boolean.parseBoolean(peakEntries[0])) {
								int[] n = { 1, 0, 0 };
								typeCounter.put(peakEntries[2], n);
							}
							else if (peakEntries[1].equals("-")) {
								int[] n = { 0, 0, 1 };
								typeCounter.put(peakEntries[2], n);
							}
							else {
								int[] n = { 0, 1, 0 };
								typeCounter.put(peakEntries[2], n);
							}
						}
						else {
							if (Boolean.parseBoolean(peakEntries[0])) {
								typeCounter.get(peakEntries[2])[0]++;
							}
							else if (peakEntries[1].equals("-")) {
								typeCounter.get(peakEntries[2])[2]++;
							}
							else {
								typeCounter.get(peakEntries[2])[1]++;
							}
						}
					}
				}
			}
		}
		for (String type : typeCounter.keySet()) {
			int[] typeCount = typeCounter.get(type);
			outString = outString + type + "\t" + typeCount[0] + "\t" + typeCount[1] + "\t" + typeCount[2] + "\r\n";
		}
		try {
			FileWriter writer = new FileWriter(outFile);
			writer.write(outString);
			writer.flush();
			writer.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Walks the ETD report's first proteins and, for bold peptides scoring above 40, annotates the
	 * ETD spectrum and its CID counterpart with the same ETD-assigned peptide. It writes one row
	 * per cleavage index with the local and global rank of each matched ion type. Peptides without
	 * a CID counterpart are skipped.
	 */
	private static void makeIonTypeReport(MascotSearchResultsDocument cidResDoc, MascotSearchResultsDocument etdResDoc, File outFile) {
		Hits hits = etdResDoc.getMascotSearchResults().getHits();

		Protein protein;
		Hit hit;
		PeptideType pep;

		int queryNr, protNr;
		protNr = 0;

		Queries queries = etdResDoc.getMascotSearchResults().getQueries();
		Query pepQuery;
		Query valQuery;

		// The header lists 19 columns: scan number, sequence, cleavage index, then a local and a
		// global rank for each of eight ion types, in the order pepIonTypeReport writes them.
		String outString = new String("ETDscanNr\tpepSeq\tcTermNr\tb local\tb global\tc-1 local\tc-1 global\tc local\tc global\tcid-y local\t"
				+ "cid-y global\tetd-y local\tetd-y global\tz local\tz global\tz+1 local\tz+1 global\tz+2 local\tz+2 global\r\n");

		String peakString;
		ArrayList<Peak> peakList;

		PepFrag cidSpec;
		PepFrag etdSpec;

		TheoSpec etdTS;
		TheoSpec cidTS;

		cidTS = new TheoSpec(cidResDoc);
		etdTS = new TheoSpec(etdResDoc);
		// The ETD TheoSpec is set up for ETD ions: no doubly charged ions, with CH-loss ions and z
		// ions switched on. The CID TheoSpec keeps its default settings.
		etdTS.setETD();
		etdTS.setDoublyCharged(false);
		etdTS.setCHLossIons(true);
		etdTS.setZions(true);

		System.out.println("Hits antal: " + hits.sizeOfHitArray());
		for (int i = 0; i < hits.sizeOfHitArray(); i++) {
			hit = hits.getHitArray(i);
			protNr++;

			System.out.println("prot: " + protNr);

			protein = hit.getProteinArray(0);

			if (protein.getAccession().substring(0, 4).equals("###R")) {
				System.out.println(protein.getAccession() + " fjernet");
				continue;
			}

			int nrOfPeptides = protein.sizeOfPeptideArray();
			for (int j = 0; j < nrOfPeptides; j++) {
				pep = protein.getPeptideArray(j);
				if (pep.getPepScore() > 40 && pep.getIsbold()) {
					queryNr = new Long(pep.getQuery()).intValue();
					pepQuery = queries.getQueryArray(queryNr - 1);

					peakString = pepQuery.getStringIons1();

					peakList = MSRCommon.getMascotPeaks(peakString);

					etdSpec = new PepFrag(peakList);
					etdSpec.setCharge(pep.getPepExpZ().intValue());
					etdSpec.setPepMass(pep.getPepExpMz());

					peakList = new ArrayList<Peak>();
					// go through the queries to find the corresponding
					// validation spectrum
					valQuery = MSRCommon.getMatchingQuery(pepQuery, cidResDoc);
					if (valQuery == null) {
						continue;
					}

					peakString = valQuery.getStringIons1();
					peakList = MSRCommon.getMascotPeaks(peakString);

					cidSpec = new PepFrag(peakList);
					cidSpec.setCharge(pep.getPepExpZ().intValue());

					cidTS.setNewMascotPep(pep);
					etdTS.setNewMascotPep(pep);
					cidTS.annotate(cidSpec);
					etdTS.annotate(etdSpec);

					outString = outString + pepIonTypeReport(etdTS, cidTS, etdSpec, cidSpec);
				}
			}
		}
		try {
			FileWriter writer = new FileWriter(outFile);
			writer.write(outString);
			writer.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Writes one header and then the rows for every report in mascotFiles. typeList is read at the
	 * same index as mascotFiles, so the two lists must have the same length and order. The same
	 * two readers serve every report.
	 */
	private static void makeIonTypeReport(List<String> mascotFiles, List<ValidationForm> typeList, MGFReader cidReader, MGFReader etdReader,
			File outFile) throws XmlException, IOException {
		FileWriter writer = new FileWriter(outFile);
		BufferedWriter bw = new BufferedWriter(writer);
		bw.write("ETDscanNr\tpepSeq\tcTermNr\tb local\tb global\tc-1 local\tc-1 global\tc local\tc global\tcid-y local\t"
				+ "cid-y global\tetd-y local\tetd-y global\tz local\tz global\tz+1 local\tz+1 global\tz+2 local\tz+2 global\r\n");
		File file;
		MascotSearchResultsDocument doc;
		for (int i = 0; i < mascotFiles.size(); i++) {
			file = new File(mascotFiles.get(i));
			doc = MascotSearchResultsDocument.Factory.parse(file);
			ValidationForm form = typeList.get(i);
			// Spectra removed from the readers while one report is processed stay removed for the
			// reports that follow.
			makeIonTypeReport(doc, form, cidReader, etdReader, bw);
		}
		bw.flush();
		bw.close();
		writer.close();
	}

	/**
	 * mascotInType tells which reader holds the assigned spectrum. For etdUsingCid the ETD
	 * spectrum is found by title and m/z and the CID counterpart by matching. For cidUsingEtd it
	 * is the other way round. Both TheoSpecs are built from this one document.
	 */
	private static void makeIonTypeReport(MascotSearchResultsDocument doc, ValidationForm mascotInType, MGFReader cidReader,
			MGFReader etdReader, BufferedWriter bw) {
		Hits hits = doc.getMascotSearchResults().getHits();

		Protein protein;
		Hit hit;
		PeptideType pep;

		try {
			int protNr = 0;

			PepFrag cidSpec = null;
			PepFrag etdSpec = null;

			// Both reader lists are sorted by precursor mass on each call, including after earlier
			// calls removed spectra from them.
			PepFrag.sortByPepmass(cidReader.getPepList());
			PepFrag.sortByPepmass(etdReader.getPepList());

			TheoSpec cidTS;
			TheoSpec etdTS;
			cidTS = new TheoSpec(doc);
			etdTS = new TheoSpec(doc);
			etdTS.setETD();
			etdTS.setDoublyCharged(false);
			etdTS.setCHLossIons(true);
			etdTS.setZions(true);

			System.out.println("Hits antal: " + hits.sizeOfHitArray());
			for (int i = 0; i < hits.sizeOfHitArray(); i++) {
				hit = hits.getHitArray(i);
				protNr++;

				System.out.println("prot: " + protNr);

				protein = hit.getProteinArray(0);

				if (protein.getAccession().substring(0, 4).equals("###R")) {
					System.out.println(protein.getAccession() + " fjernet");
					continue;
				}

				int nrOfPeptides = protein.sizeOfPeptideArray();
				for (int j = 0; j < nrOfPeptides; j++) {
					pep = protein.getPeptideArray(j);
					if (pep.getPepScore() > 40 && pep.getIsbold()) {
						if (mascotInType == ValidationForm.etdUsingCid) {
							etdSpec = PepFrag.findPepMassTitle(etdReader.getPepList(), pep.getPepScanTitle(), pep.getPepExpMz());
							cidSpec = MSRCommon.getMatchingSpectrum(pep, cidReader.getPepList());
						}
						if (mascotInType == ValidationForm.cidUsingEtd) {
							cidSpec = PepFrag.findPepMassTitle(cidReader.getPepList(), pep.getPepScanTitle(), pep.getPepExpMz());
							etdSpec = MSRCommon.getMatchingSpectrum(pep, etdReader.getPepList());
						}
						// Spectra that were found are taken out of the reader lists, so a later
						// peptide cannot be paired with a spectrum that was already used.
						etdReader.getPepList().remove(etdSpec);
						cidReader.getPepList().remove(cidSpec);

						// A row is only written when both spectra were found. Otherwise the scan
						// title is printed.
						if (cidSpec != null && etdSpec != null) {
							cidTS.setNewMascotPep(pep);
							etdTS.setNewMascotPep(pep);
							cidTS.annotate(cidSpec);
							etdTS.annotate(etdSpec);

							bw.write(pepIonTypeReport(etdTS, cidTS, etdSpec, cidSpec));
						}
						else {
							System.out.println("No mathcing spec: " + pep.getPepScanTitle());
						}
					}
				}
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds one report row per cleavage index. Each ion type's column pair holds the local and
	 * global rank of the matched peak. The ETD result entries are read by position in etdTypes (0
	 * y, 1 z, 2 z+1, 3 z+2, 4 c-1, 5 c) and the CID entries by position in cidTypes (0 y, 1 b).
	 */
	private static String pepIonTypeReport(TheoSpec etdTs, TheoSpec cidTs, PepFrag etdSpec, PepFrag cidSpec) {
		String out = new String();

		ArrayList<String> etdTypes = new ArrayList<String>(6);
		etdTypes.add("y");
		etdTypes.add("z");
		etdTypes.add("z+1");
		etdTypes.add("z+2");
		etdTypes.add("c-1");
		etdTypes.add("c");

		List<Peak[]> etdRes = etdTs.findMatchedFrags(etdSpec, etdTypes);

		ArrayList<String> cidTypes = new ArrayList<String>(2);
		cidTypes.add("y");
		cidTypes.add("b");
		List<Peak[]> cidRes = cidTs.findMatchedFrags(cidSpec, cidTypes);

		// The ranks must be computed before ionOut reads them through getLocalRank and
		// getGlobalRank.
		etdSpec.setBinAndRank();
		etdSpec.setGlobalRank();

		cidSpec.setBinAndRank();
		cidSpec.setGlobalRank();

		Peak p;

		// Starts at 1, so entry 0 of each result list is never written. The loop length comes from
		// the ETD results, and cidRes is read at the same index.
		for (int i = 1; i < etdRes.size(); i++) {
			out = out + PepFrag.getScanNrFromTitle(etdTs.getMascotInfo().getPepScanTitle()) + "\t";
			out = out + new String(etdTs.getCharSeq()) + "\t";
			out = out + i + "\t";

			// The column order follows the header: b, c-1, c, CID y, ETD y, z, z+1, z+2.
			p = cidRes.get(i)[1];
			out = out + ionOut(p, cidSpec);

			p = etdRes.get(i)[4];
			out = out + ionOut(p, etdSpec);

			p = etdRes.get(i)[5];
			out = out + ionOut(p, etdSpec);

			p = cidRes.get(i)[0];
			out = out + ionOut(p, cidSpec);

			p = etdRes.get(i)[0];
			out = out + ionOut(p, etdSpec);

			p = etdRes.get(i)[1];
			out = out + ionOut(p, etdSpec);

			p = etdRes.get(i)[2];
			out = out + ionOut(p, etdSpec);

			p = etdRes.get(i)[3];
			out = out + ionOut(p, etdSpec);

			out = out + "\r\n";
		}
		return out;
	}

	/**
	 * Returns the local and global rank of peak p as two tab-terminated fields. A missing peak
	 * gives "-1\t-1\t". The position is found with indexOf in the spectrum's peak list.
	 */
	private static String ionOut(Peak p, PepFrag spec) {
		String out = new String();
		if (p == null) {
			out = out + "-1\t-1\t";
		}
		else {
			out = out + spec.getLocalRank(spec.getPeakList().indexOf(p)) + "\t" + spec.getGlobalRank(spec.getPeakList().indexOf(p)) + "\t";
		}
		return out;

	}

	/**
	 * For each theoretical peak it scans the guaranteed peaks within plus or minus 0.6. Every
	 * analysis type of such a peak that isCorrect accepts gets a "true" line and is removed from
	 * analysisMap, because removing through the keySet iterator deletes the map entry. All types
	 * still left afterwards are written as "false" lines. theoPeaks is expected in ascending mass
	 * order, and the guaranteed peaks are sorted here.
	 */
	private static String makeGPTolMatch(ArrayList<Peak> theoPeaks, HashMap<Peak, HashMap<String, Double>> analysisMap) {
		String out = new String();

		double tolerance = 0.6;
		ArrayList<Peak> gpSpecs = new ArrayList<Peak>(analysisMap.keySet());
		Peak.sortPeakListMass(gpSpecs);
		int i, j, k;

		j = i = k = 0;
		Iterator<String> strI;
		// j marks the first guaranteed peak that is not below the current window, and k walks
		// forward inside the window. For theoretical 300.0 the window is (299.4, 300.6), so 299.5
		// and 300.4 are both examined.
		while (i < theoPeaks.size() && j + k < gpSpecs.size()) {
			// peak above the lower tolerance limit
			if (gpSpecs.get(j + k).mass > theoPeaks.get(i).mass - tolerance) {
				// peak within tolerance

				if (gpSpecs.get(j + k).mass < theoPeaks.get(i).mass + tolerance) {

					strI = analysisMap.get(gpSpecs.get(j + k)).keySet().iterator();

					while (strI.hasNext()) {
						String str = strI.next();
						if (isCorrect(theoPeaks.get(i).type, str)) {
							out = out + "true" + "\t" + str + "\t" + analysisMap.get(gpSpecs.get(j + k)).get(str) + "\t"
									+ Math.abs(theoPeaks.get(i).mass - gpSpecs.get(j + k).mass) + "\r\n";
							strI.remove();
						}
					}

					k++;

				}
				else { // next peak outside tolerance
					// When a peak lies above the window, k goes back to 0 and the next theoretical
					// peak starts scanning at j again. That way, guaranteed peaks in overlapping
					// windows are checked for both theoretical peaks.
					k = 0;
					i++;
				}
			}
			else { // guaranteed peak outside tolerance
				j++;
			}
		}

		for (Peak p : analysisMap.keySet()) {
			for (String stri : analysisMap.get(p).keySet()) {
				out = out + "false\t" + stri + "\t" + analysisMap.get(p).get(stri) + "\r\n";
			}
		}

		return out;
	}

	/**
	 * Merges the theoretical peaks with the spectrum's peaks using a tolerance of 1, and writes
	 * one tab-separated line per event. A pair gives correctness, both types, the three ranks, the
	 * mass difference, the charge and, if the peak has a type, the analysis text. A typed spectrum
	 * peak without a partner gives "false", "-", its type and its ranks. An untyped one is
	 * skipped. A theoretical peak without a partner gives "false", its type and "-".
	 */
	public static String makeSingleGPMatch(PepFrag gpSpec, ArrayList<Peak> theoPeaks, HashMap<Peak, HashMap<String, Double>> analysisMap) {
		String out = new String();
		// Bin and global ranks are computed before any getLocalRank, getBinRank or getGlobalRank
		// calls below.
		gpSpec.setBinAndRank();
		gpSpec.setGlobalRank();

		int i, j;
		j = i = 0;
		double tolerance = 1;
		while (i < theoPeaks.size() && j < gpSpec.getPeakList().size()) {
			// within tolerance
			if (Math.abs(theoPeaks.get(i).mass - gpSpec.getPeak(j).mass) < tolerance) {
				if (gpSpec.getPeak(j).type != null) {
					// isCorrect runs before the type field is read in this concatenation. It may
					// rewrite gpPeak.type into length-sorted order, and that rewritten order is
					// what gets printed.
					out = out + isCorrect(theoPeaks.get(i), gpSpec.getPeak(j)) + "\t" + theoPeaks.get(i).type + "\t" + gpSpec.getPeak(j).type
							+ "\t" + gpSpec.getLocalRank(j) + "\t" + gpSpec.getBinRank(j) + "\t" + gpSpec.getGlobalRank(j) + "\t"
							+ Math.abs(theoPeaks.get(i).mass - gpSpec.getPeak(j).mass) + "\t" + gpSpec.getCharge() + "\t"
							+ makeTypeDiffText(analysisMap.get(gpSpec.getPeak(j))) + "\r\n";
				}
				else {
					out = out + "false\t" + theoPeaks.get(i).type + "\t-\t" + gpSpec.getLocalRank(j) + "\t" + gpSpec.getBinRank(j) + "\t"
							+ gpSpec.getGlobalRank(j) + "\t" + Math.abs(theoPeaks.get(i).mass - gpSpec.getPeak(j).mass) + "\t"
							+ gpSpec.getCharge() + "\r\n";
				}
				j++;
				i++;

			}
			// guaranteed peak not matched
			else if (theoPeaks.get(i).mass > gpSpec.getPeak(j).mass) {
				if (gpSpec.getPeak(j).type != null) {
					out = out + "false\t-\t" + gpSpec.getPeak(j).type + "\t" + gpSpec.getLocalRank(j) + "\t" + gpSpec.getBinRank(j) + "\t"
							+ gpSpec.getGlobalRank(j) + "\t-\t" + gpSpec.getCharge() + "\t"
							+ makeTypeDiffText(analysisMap.get(gpSpec.getPeak(j))) + "\r\n";
				}
				j++;
			}
			// theoretical peak not matched
			else {
				out = out + "false\t" + theoPeaks.get(i).type + "\t-\r\n";

				i++;
			}
		}
		// No more guaranteed
		while (i < theoPeaks.size()) {
			out = out + "false\t" + theoPeaks.get(i).type + "\t-\r\n";
			i++;
		}
		// No more theoretical
		while (j < gpSpec.getPeakList().size()) {
			if (gpSpec.getPeak(j).type != null) {
				out = out + "false\t-\t" + gpSpec.getPeak(j).type + "\t" + gpSpec.getLocalRank(j) + "\t" + gpSpec.getBinRank(j) + "\t"
						+ gpSpec.getGlobalRank(j) + "\t-\t" + gpSpec.getCharge() + "\t"
						+ makeTypeDiffText(analysisMap.get(gpSpec.getPeak(j))) + "\r\n";
			}
			j++;
		}
		return out;
	}

	/**
	 * Joins the entries as "type:value" separated by commas and drops the trailing comma. A map
	 * with one entry for a type named t and value 0.2 gives "t:0.2". An empty map makes
	 * substring(0, -1) throw.
	 */
	private static String makeTypeDiffText(HashMap<String, Double> map) {
		String out = new String();
		for (String str : map.keySet()) {
			out = out + str + ":" + map.get(str) + ",";
		}
		out = out.substring(0, out.length() - 1);
		return out;
	}

	/**
	 * True when the guaranteed type starts with 'i' or both types share their first character.
	 */
	private static boolean isCorrect(String theoType, String gpType) {
		boolean out = false;
		if (gpType.charAt(0) == 'i') {
			out = true;
		}
		if (theoType.charAt(0) == gpType.charAt(0)) {
			out = true;
		}
		return out;
	}

	/**
	 * For a comma-separated list of guaranteed types, it orders the types by descending length
	 * (ties keep their input order), writes that order back to gpPeak.type, and then compares only
	 * the longest types to the theoretical type by first character. For example, "p12,q1234,r123"
	 * becomes "q1234,r123,p12", and only q1234 is compared. The 'i' rule applies only when there
	 * is a single type.
	 */
	private static boolean isCorrect(Peak theoPeak, Peak gpPeak) {
		String[] gpTypes = gpPeak.type.split(",");
		boolean out = false;

		if (gpTypes.length > 1) {
			ArrayList<String> gpTypesSort = new ArrayList<String>(gpTypes.length);
			int j;
			gpTypesSort.add(gpTypes[0]);
			for (int i = 1; i < gpTypes.length; i++) {
				j = 0;
				// The new type is inserted after every existing entry of greater or equal length,
				// which keeps the list in descending length order.
				while (j < gpTypesSort.size() && gpTypes[i].length() <= gpTypesSort.get(j).length()) {
					j++;
				}
				gpTypesSort.add(j, gpTypes[i]);
			}
			String typeString = new String();
			for (int i = 0; i < gpTypesSort.size(); i++) {
				typeString = typeString + gpTypesSort.get(i) + ",";
			}

			typeString = typeString.substring(0, typeString.length() - 1);
			gpPeak.type = typeString;
			int l = gpTypesSort.get(0).length();
			for (j = 0; j < gpTypesSort.size() && gpTypesSort.get(j).length() == l; j++) {
				if (theoPeak.type.charAt(0) == gpTypesSort.get(j).charAt(0)) {
					out = true;
				}
			}
		}
		else {
			if (theoPeak.type.charAt(0) == gpTypes[0].charAt(0)) {
				out = true;
			}
			if (gpTypes[0].charAt(0) == 'i') {
				out = true;
			}
		}
		return out;
	}

	/**
	 * Sets res.score from the number of guaranteed peaks behind the type, as counted by gpmatches.
	 * A single type scores matchedNGp or wrongNGp for N from 1 to 3. For ambiguous types, it takes
	 * the count of the last type that agrees with the theoretical one and the highest count among
	 * the others, and uses their difference from -2 to 2. Any other case prints a message and
	 * leaves the score unchanged.
	 */
	private void scoreMatch(GpValResult res) {
		String[] typeList = res.gpType.split(",");
		int match = 0;
		// only one gp matches
		if (typeList.length == 1) {
			switch (gpmatches(typeList[0])) {
			case 1:
				if (sameType(typeList[0], res.theoType)) {
					res.score = settings.matched1Gp;
				}
				else {
					res.score = settings.wrong1Gp;
				}
				break;
			case 2:
				if (sameType(typeList[0], res.theoType)) {
					res.score = settings.matched2Gp;
				}
				else {
					res.score = settings.wrong2Gp;
				}
				break;
			case 3:
				if (sameType(typeList[0], res.theoType)) {
					res.score = settings.matched3Gp;
				}
				else {
					res.score = settings.wrong3Gp;
				}
				break;
			default:
				System.out.println("For mange gpmatches");
				break;
			}
		}
		// ambiguous gp
		else {
			// Example: types with counts 1 (agreeing) and 2 (not agreeing) give 1 - 2 = -1, so
			// matchedM1GpSet. If no type agrees, the score is not touched.
			boolean foundMatch = false;
			int match2 = 0;
			for (String gp : typeList) {
				if (sameType(gp, res.theoType)) {
					foundMatch = true;
					match = gpmatches(gp);
				}
				else if (gpmatches(gp) > match2)
					match2 = gpmatches(gp);
			}
			if (foundMatch) {
				switch (match - match2) {
				case -2:
					res.score = settings.matchedM2GpSet;
					break;
				case -1:
					res.score = settings.matchedM1GpSet;
					break;
				case 0:
					res.score = settings.matched0GpSet;
					break;
				case 1:
					res.score = settings.matched1GpSet;
					break;
				case 2:
					res.score = settings.matched2GpSet;
					break;
				default:
					System.out.println("match-bestAlt m\ufffdrkelig");
					break;
				}
			}
		}
	}

	/**
	 * Uses the highest count among the listed types. For example, counts 1 and 3 give missed3Gp. A
	 * highest count outside 1 to 3 prints a message and leaves the score unchanged.
	 */
	private void scoreMiss(GpValResult res) {
		int match = 0;
		String[] typeList = res.gpType.split(",");
		for (String gp : typeList) {
			if (gpmatches(gp) > match)
				match = gpmatches(gp);
		}
		switch (match) {
		case 1:
			res.score = settings.missed1Gp;
			break;
		case 2:
			res.score = settings.missed2Gp;
			break;
		case 3:
			res.score = settings.missed3Gp;
			break;
		default:
			System.out.println("For mange gpmatches");
			break;
		}
	}

	/**
	 * True when the guaranteed type begins with the first character of the theoretical type.
	 */
	private static boolean sameType(String gp, String theo) {
		if (gp.startsWith(theo.substring(0, 1)))
			return true;
		return false;
	}

	/**
	 * returns the number of peaks of the gp type, taken as the length of the
	 * type string minus three.
	 * 
	 * @param gp
	 *            the gp type.
	 * @return number of peaks of the gp type.
	 */
	private static int gpmatches(String gp) {

		return gp.length() - 3;
	}

	/**
	 * Reads XML reports and MGF files. Each MGF file and each XML report that carries queries
	 * becomes a comparison column, in input order. For bold peptides scoring above 40 in the first
	 * protein of non-"###REV" hits, it records how well the peptide annotates the matching
	 * spectrum of every column, and writes one CSV row per peptide whose every column was matched.
	 */
	public static void specReductionAnalysis(List<String> files, String outFile) {
		List<String> msmsFiles = new ArrayList<String>();
		HashMap<String, Object> inputFileToName = new HashMap<String, Object>();
		HashMap<String, SpectrumResults> matchList = new HashMap<String, SpectrumResults>();
		ArrayList<MascotSearchResultsDocument> mascotRes = new ArrayList<MascotSearchResultsDocument>();
		ArrayList<ArrayList<PepFrag>> specs = new ArrayList<ArrayList<PepFrag>>();
		try {
			for (String file : files) {
				if (file.endsWith("xml")) {
					File inFile = new File(file);
					mascotRes.add(MascotSearchResultsDocument.Factory.parse(inFile));
					// inputFileToName keeps either the parsed document or the spectrum list for
					// each path. The check on the class name below tells the two apart.
					inputFileToName.put(file, mascotRes.get(mascotRes.size() - 1));
					if (mascotRes.get(mascotRes.size() - 1).getMascotSearchResults().isSetQueries()) {
						msmsFiles.add(file);
					}
				}
				if (file.endsWith("mgf")) {
					msmsFiles.add(file);
					MGFReader reader = new MGFReader(file);
					specs.add(reader.read());
					PepFrag.sortByPepmass(reader.getPepList());
					inputFileToName.put(file, specs.get(specs.size() - 1));
				}
			}
		}
		catch (XmlException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		for (MascotSearchResultsDocument doc : mascotRes) {
			TheoSpec theoSpec = new TheoSpec(doc);
			for (Hit hit : doc.getMascotSearchResults().getHits().getHitArray()) {
				System.out.println(hit.getProteinArray(0).getAccession());
				if (!hit.getProteinArray(0).getAccession().startsWith("###REV")) {
					for (PeptideType pep : hit.getProteinArray(0).getPeptideArray()) {
						if (pep.getPepScore() > 40 && pep.getIsbold()) {
							// The key joins the scan title, the instrument, the score and the
							// query number. Commas are replaced so the key stays in a single CSV
							// field.
							String key = pep.getPepScanTitle() + doc.getMascotSearchResults().getSearchParameters().getINSTRUMENT() + ";"
									+ pep.getPepScore() + ";" + pep.getQuery();
							key = key.replace(',', ';');

							// A key that is already present is not processed again, so the first
							// peptide wins.
							if (!matchList.containsKey(key)) {
								SpectrumResults sequenceMatch = new SpectrumResults(msmsFiles.size());
								sequenceMatch.setProtein(hit.getProteinArray(0).getAccession());

								sequenceMatch.addSequence(pep.getPepSeq(), 0);
								for (int i = 0; i < msmsFiles.size(); i++) {
									if (inputFileToName.get(msmsFiles.get(i)).getClass().getName().equals("java.util.ArrayList")) {
										@SuppressWarnings("unchecked")
										ArrayList<PepFrag> list = ((ArrayList<PepFrag>) inputFileToName.get(msmsFiles.get(i)));
										PepFrag spec = MSRCommon.getMatchingSpectrum(pep, list);
										if (spec != null) {
											sequenceMatch.addCompMatches(validateSequence(pep, spec, theoSpec), i);
											sequenceMatch.addCompScore(0.0, i);
											sequenceMatch.addCompRank(0, i);
											// The matched spectrum is removed from the list, so no
											// later peptide is paired with it.
											list.remove(spec);
										}
										else {
											sequenceMatch.addCompMatches(new SequenceSpectrumMatch(), i);
											sequenceMatch.addCompScore(0.0, i);
											sequenceMatch.addCompRank(0, i);
										}
									}
									else {
										int queryNr = (int) pep.getQuery();
										Query pepQuery = doc.getMascotSearchResults().getQueries().getQueryArray(queryNr - 1);
										Query matchQuery = MSRCommon.getMatchingQuery(pepQuery, (MascotSearchResultsDocument) inputFileToName
												.get(msmsFiles.get(i)));
										if (matchQuery == null) {
											System.out.println(pepQuery.getStringTitle());
											// A missing counterpart stops filling this peptide's
											// columns. The size check below then leaves it out of
											// the output.
											break;
										}
										PepFrag spec = new PepFrag(MSRCommon.getMascotPeaks(matchQuery.getStringIons1()));
										sequenceMatch.addCompMatches(validateSequence(pep, spec, theoSpec), i);
										// The score and rank stored for a query-based column are
										// the searched peptide's own, not those of the matched
										// query.
										sequenceMatch.addCompScore(pep.getPepScore(), i);
										sequenceMatch.addCompRank((int) pep.getRank(), i);
									}
								}
								// Only peptides that received a match result for every column are
								// written.
								if (sequenceMatch.getCompMatches().size() == msmsFiles.size()) {
									matchList.put(key, sequenceMatch);
								}
							}
						}
					}
				}
			}
		}
		File out = new File(outFile);
		try {
			FileWriter wr = new FileWriter(out);
			BufferedWriter writer = new BufferedWriter(wr);

			// Writes one header field group per input path, XML or MGF, whether or not it became a
			// column.
			for (int i = 0; i < files.size(); i++) {
				writer.write(",,,," + files.get(i) + ",");
			}
			writer.write("\r\n");

			for (String str : matchList.keySet()) {
				SpectrumResults list = matchList.get(str);

				// Each row holds the key, the accession, the sequence and the theoretical peak
				// count of column 0, then score, rank, peak count, matched peaks and intensity
				// ratio for each column. The rows follow HashMap order.
				writer.write(str + "," + list.getProtein() + "," + list.getSequence(0) + "," + list.getCompMatches(0).getTheoPeaks());
				for (int i = 0; i < list.getCompMatches().size(); i++) {
					SequenceSpectrumMatch match = list.getCompMatches(i);
					writer.write("," + list.getCompScore(i) + "," + list.getCompRank(i) + "," + match.getSpecPeaks() + ","
							+ match.getMatchedPeaks() + "," + match.getMatchedIntensRatio());
				}
				writer.write("\r\n");
			}
			writer.flush();
			writer.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Variant of specReductionAnalysis. It handles only hits whose first accession begins with
	 * "###REV", uses bold peptides above tol, keys them by scan title, and gives every input path
	 * a column. MGF columns are matched by scan number, and XML columns by query, with the
	 * counterpart score and rank taken from setMascotCompRes.
	 */
	public static void specReductionAnalysisXMLQuery(List<String> files, String outFile, double tol) {

		HashMap<String, Object> inputFileToName = new HashMap<String, Object>();
		HashMap<String, SpectrumResults> matchList = new HashMap<String, SpectrumResults>();
		ArrayList<MascotSearchResultsDocument> mascotRes = new ArrayList<MascotSearchResultsDocument>();
		ArrayList<ArrayList<PepFrag>> specs = new ArrayList<ArrayList<PepFrag>>();
		// Helper instance needed because setMascotCompRes is an instance method. Its validation is
		// never set here, so setMascotCompRes compares the modification strings without
		// translation.
		MascotResGPValidater parent = new MascotResGPValidater();
		File f;
		try {
			for (String file : files) {
				if (file.endsWith("xml")) {
					f = new File(file);
					mascotRes.add(MascotSearchResultsDocument.Factory.parse(f));
					inputFileToName.put(file, mascotRes.get(mascotRes.size() - 1));
				}
				if (file.endsWith("mgf")) {
					MGFReader reader = new MGFReader(file);
					specs.add(reader.read());
					inputFileToName.put(file, specs.get(specs.size() - 1));
				}
			}
		}
		catch (XmlException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		// With two or more XML reports, the first becomes the CID document and the second the ETD
		// document of the helper, in input order.
		if (mascotRes.size() > 1) {
			parent.setCidResDoc(mascotRes.get(0));
			parent.setEtdResDoc(mascotRes.get(1));
		}

		for (MascotSearchResultsDocument doc : mascotRes) {
			TheoSpec theoSpec = new TheoSpec(doc);
			for (Hit hit : doc.getMascotSearchResults().getHits().getHitArray()) {
				if (hit.getProteinArray(0).getAccession().startsWith("###REV")) {
					for (PeptideType pep : hit.getProteinArray(0).getPeptideArray()) {
						if (pep.getIsbold() && pep.getPepScore() > tol) {
							String key = pep.getPepScanTitle();
							// "GoldenPair" is removed from the title, so titles that differ only
							// by that text share one key.
							key = key.replace("GoldenPair", "");

							if (!matchList.containsKey(key)) {
								SpectrumResults sequenceMatch = new SpectrumResults(files.size());
								sequenceMatch.setProtein(hit.getProteinArray(0).getAccession());

								sequenceMatch.addSequence(pep.getPepSeq(), 0);

								int queryNr = (int) pep.getQuery();
								Query pepQuery = doc.getMascotSearchResults().getQueries().getQueryArray(queryNr - 1);
								for (int i = 0; i < files.size(); i++) {
									if (inputFileToName.get(files.get(i)).getClass().getName().equals("java.util.ArrayList")) {
										// The spectrum is found by the query's SCANS value, which
										// must parse as an integer. The spectrum is not removed
										// from the list afterwards.
										PepFrag spec = PepFrag.findPepScanNr((ArrayList<PepFrag>) inputFileToName.get(files.get(i)),
												Integer.valueOf(pepQuery.getSCANS()));
										sequenceMatch.addCompMatches(validateSequence(pep, spec, theoSpec), i);
										sequenceMatch.addCompScore(0.0, i);
										sequenceMatch.addCompRank(0, i);

									}
									else {
										Query matchQuery = MSRCommon.getMatchingQuery(pepQuery, (MascotSearchResultsDocument) inputFileToName
												.get(files.get(i)));
										if (matchQuery == null) {
											System.out.println(pepQuery.getStringTitle());
											// A missing counterpart ends this peptide's column
											// loop, and the size check below drops it.
											break;
										}
										PepFrag spec = new PepFrag(MSRCommon.getMascotPeaks(matchQuery.getStringIons1()));
										sequenceMatch.addCompMatches(validateSequence(pep, spec, theoSpec), i);
										parent.setMascotCompRes(sequenceMatch, pep, matchQuery, i);
									}
								}
								if (sequenceMatch.getCompMatches().size() == files.size()) {
									matchList.put(key, sequenceMatch);
								}
							}
						}
					}
				}
			}
		}
		File out = new File(outFile);
		try {
			FileWriter wr = new FileWriter(out);
			BufferedWriter writer = new BufferedWriter(wr);

			for (int i = 0; i < files.size(); i++) {
				writer.write(",,,," + files.get(i) + ",");
			}
			writer.write("\r\n");

			for (String str : matchList.keySet()) {
				SpectrumResults list = matchList.get(str);

				writer.write(str + "," + list.getProtein() + "," + list.getSequence(0) + "," + list.getCompMatches(0).getTheoPeaks());
				for (int i = 0; i < list.getCompMatches().size(); i++) {
					SequenceSpectrumMatch match = list.getCompMatches(i);
					writer.write("," + list.getCompScore(i) + "," + list.getCompRank(i) + "," + match.getSpecPeaks() + ","
							+ match.getMatchedPeaks() + "," + match.getMatchedIntensRatio());
				}
				writer.write("\r\n");
			}
			writer.flush();

			writer.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For each bold peptide above scoreCutOff in a non-"###REV" first protein of the catch
	 * reports, it builds a lookup query from the title (commas turned into spaces), m/z, charge
	 * and instrument. For each score report it then finds the matching query and the candidate
	 * with the same sequence. Each row lists the catch peptide and one rank and score pair per
	 * score report, with zeros when nothing matched.
	 */
	public static void mascotScoreComparisonQuery(List<String> catchfiles, List<String> scoreFiles, String outFile, int scoreCutOff) {
		PeptideType pep;
		PeptideInfo info;
		HashMap<PeptideInfo, ArrayList<PeptideInfo>> matchList = new HashMap<PeptideInfo, ArrayList<PeptideInfo>>();

		try {
			for (String file : catchfiles) {
				File inFile = new File(file);
				MascotSearchResultsDocument doc = MascotSearchResultsDocument.Factory.parse(inFile);

				String instrument = doc.getMascotSearchResults().getSearchParameters().getINSTRUMENT();

				for (Hit hit : doc.getMascotSearchResults().getHits().getHitArray()) {
					if (!hit.getProteinArray(0).getAccession().startsWith("###REV")) {
						for (PeptideType p : hit.getProteinArray(0).getPeptideArray()) {
							if (p.getPepScore() > scoreCutOff && p.getIsbold()) {
								pep = p;
								info = new PeptideInfo(pep);
								info.query = Query.Factory.newInstance();
								info.query.setStringTitle(pep.getPepScanTitle().replace(',', ' '));
								info.query.setQueryMoverz(pep.getPepExpMz());
								info.query.setQueryCharge(pep.getPepExpZ().toString());
								info.query.setQueryINSTRUMENT(instrument);
								ArrayList<PeptideInfo> list = new ArrayList<PeptideInfo>(scoreFiles.size());
								// PeptideInfo does not override equals or hashCode, so every catch
								// peptide is its own key, even when titles repeat.
								matchList.put(info, list);
							}
						}
					}
				}
				System.out.println("read: " + file);
			}
		}
		catch (XmlException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < scoreFiles.size(); i++) {
			File inFile = new File(scoreFiles.get(i));

			try {
				MascotSearchResultsDocument doc = MascotSearchResultsDocument.Factory.parse(inFile);
				for (PeptideInfo i_info : matchList.keySet()) {

					Query matchQuery = MSRCommon.getMatchingQuery(i_info.query, doc);
					if (matchQuery == null) {
						System.out.println(i_info.query.getStringTitle());
						// An empty entry keeps this file's column, as below.
						matchList.get(i_info).add(new PeptideInfo());
						continue;
					}

					for (PeptideType p : matchQuery.getQPeptideArray()) {
						if (p.getPepSeq().equals(i_info.sequence)) {
							matchList.get(i_info).add(new PeptideInfo(p));
							break;
						}
					}
					// Adds an empty entry when no candidate had the sequence, so that entry i of
					// each list belongs to score report i.
					if (matchList.get(i_info).size() < (i + 1))
						matchList.get(i_info).add(new PeptideInfo());

				}
			}
			catch (XmlException e1) {
				e1.printStackTrace();
			}
			catch (IOException e1) {
				e1.printStackTrace();
			}
			System.out.println("analysed: " + scoreFiles.get(i));
		}

		File out = new File(outFile);
		try {
			FileWriter wr = new FileWriter(out);
			BufferedWriter writer = new BufferedWriter(wr);
			writer.write(",,");
			for (int i = 0; i < scoreFiles.size(); i++) {

				writer.write(",," + scoreFiles.get(i));
			}
			writer.write("\r\n");
			ArrayList<PeptideInfo> pList;
			// The rows follow HashMap order of the keys, not input order.
			for (PeptideInfo pepI : matchList.keySet()) {
				writer.write(pepI.query.getStringTitle() + "," + pepI.query.getQueryINSTRUMENT() + "," + pepI.sequence + "," + pepI.score);
				pList = matchList.get(pepI);
				for (int i = 0; i < pList.size(); i++) {
					writer.write("," + pList.get(i).rank + "," + pList.get(i).score);
				}
				writer.write("\r\n");
			}
			writer.flush();
			writer.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Compares catch peptides with the bold and unassigned peptides of each score report by a
	 * numeric key built from m/z and scan number. It writes the rows in ascending key order with
	 * sequence, rank and score per score report. Peptides in the score reports that match no catch
	 * key are ignored.
	 */
	public static void mascotScoreComparison(List<String> catchfiles, List<String> scoreFiles, String outFile, int scoreCutOff) {

		PeptideType pep;
		HashMap<Double, ArrayList<PeptideInfo>> matchList = new HashMap<Double, ArrayList<PeptideInfo>>();

		try {
			for (String file : catchfiles) {
				File inFile = new File(file);
				MascotSearchResultsDocument doc = MascotSearchResultsDocument.Factory.parse(inFile);

				for (Hit hit : doc.getMascotSearchResults().getHits().getHitArray()) {
					if (!hit.getProteinArray(0).getAccession().startsWith("###REV")) {
						for (PeptideType p : hit.getProteinArray(0).getPeptideArray()) {
							if (p.getPepScore() > scoreCutOff && p.getIsbold()) {
								pep = p;
								// One empty entry per score report is created up front, so
								// addPepToList can fill the entry for report i directly.
								ArrayList<PeptideInfo> list = new ArrayList<PeptideInfo>(scoreFiles.size());
								for (int i = 0; i < scoreFiles.size(); i++) {
									PeptideInfo info = new PeptideInfo();
									list.add(info);
								}
								// The integer part carries m/z times 10^6 and the fraction carries
								// the scan number times 10^-4. m/z 523.7712 with scan 1234 gives
								// about 523771200.1234. Scan numbers from 10000 upward spill into
								// the integer part, and an equal key from a later peptide replaces
								// the earlier list.
								double key = pep.getPepExpMz() * Math.pow(10, 6) + PepFrag.getScanNrFromTitle(pep.getPepScanTitle()) * Math.pow(10, -4);
								matchList.put(key, list);
							}
						}
					}

				}
				System.out.println("read: " + file);
			}
		}
		catch (XmlException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		// A sorted copy of the keys lets addPepToList search a range of values.
		TreeSet<Double> keySet = new TreeSet<Double>(matchList.keySet());
		for (int i = 0; i < scoreFiles.size(); i++) {
			File inFile = new File(scoreFiles.get(i));

			try {
				MascotSearchResultsDocument doc = MascotSearchResultsDocument.Factory.parse(inFile);
				// Score reports are not filtered by accession or score, only by the bold flag.
				for (Hit hit : doc.getMascotSearchResults().getHits().getHitArray()) {
					for (PeptideType p : hit.getProteinArray(0).getPeptideArray()) {
						if (p.getIsbold()) {
							addPepToList(p, keySet, matchList, i);

						}
					}
				}
				// Unassigned peptides are added without any bold or score check.
				for (PeptideType p : doc.getMascotSearchResults().getUnassigned().getUPeptideArray()) {
					addPepToList(p, keySet, matchList, i);
				}
			}
			catch (XmlException e1) {
				e1.printStackTrace();
			}
			catch (IOException e1) {
				e1.printStackTrace();
			}
			System.out.println("analysed: " + scoreFiles.get(i));
		}

		File out = new File(outFile);
		try {
			FileWriter wr = new FileWriter(out);
			BufferedWriter writer = new BufferedWriter(wr);
			for (int i = 0; i < scoreFiles.size(); i++) {
				writer.write("," + scoreFiles.get(i) + ",,");
			}
			writer.write("\r\n");
			ArrayList<PeptideInfo> pList;
			// pollFirst returns the keys in ascending order and empties keySet along the way.
			for (Double title = keySet.pollFirst(); title != null; title = keySet.pollFirst()) {
				writer.write(title.toString());
				pList = matchList.get(title);
				for (int i = 0; i < pList.size(); i++) {
					writer.write("," + pList.get(i).sequence + "," + pList.get(i).rank + "," + pList.get(i).score);
				}
				writer.write("\r\n");

			}

			writer.flush();
			writer.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the same m/z and scan key for p and looks for a catch key in [floor(key), floor(key)
	 * + 1) that lies within 0.0002. When several qualify, the last one in ascending order wins.
	 * The matching entry for score report i is then overwritten with p's rank, score and sequence.
	 */
	private static void addPepToList(PeptideType p, TreeSet<Double> keySet, HashMap<Double, ArrayList<PeptideInfo>> matchList, int i) {
		PeptideInfo info;

		Double key = null;
		double massScan = p.getPepExpMz() * Math.pow(10, 6) + PepFrag.getScanNrFromTitle(p.getPepScanTitle()) * Math.pow(10, -4);
		try {
			// For example, 523771200.1234 searches [523771200, 523771201), and a catch key of
			// 523771200.1234 lies within 0.0002.
			SortedSet<Double> subSet = keySet.subSet(Math.floor(massScan), Math.floor(massScan) + 1);
			// The key stays 3.0 when nothing in the range is close enough. An entry is then only
			// updated if matchList holds exactly that key.
			key = 3.;
			if (!subSet.isEmpty()) {
				for (Double d : subSet) {
					if (Math.abs(massScan - d) < 0.0002) {
						key = d;
					}
				}
			}
		}
		catch (IllegalArgumentException e) {
			// If subSet throws, the key stays null, and containsKey(null) on this map finds
			// nothing.
			System.out.println("exeption: " + massScan);

		}

		if (matchList.containsKey(key)) {
			info = matchList.get(key).get(i);
			info.rank = (int) p.getRank();
			info.score = p.getPepScore();
			info.sequence = p.getPepSeq();
		}
	}

	/**
	 * Holds sequence, rank and score for one peptide. query is set only for the catch peptides in
	 * mascotScoreComparisonQuery, where it is the lookup passed to getMatchingQuery.
	 */
	private static class PeptideInfo {
		public String sequence;
		public int rank;
		public double score;

		public Query query;

		/**
		 * An empty entry: sequence "", rank 0, score 0 and no query. It marks a score report with
		 * no match.
		 */
		public PeptideInfo() {
			sequence = "";
			rank = 0;
			score = 0.;
		}

		public PeptideInfo(PeptideType pep) {
			sequence = pep.getPepSeq();
			rank = (int) pep.getRank();
			score = pep.getPepScore();
		}
	}

	/**
	 * Parses the CID report and creates its TheoSpec with y and b ions and the tolerance from the
	 * current settings, so settings must be set first. Parse and read errors are rethrown as
	 * IllegalArgumentException with the path in front.
	 */
	public void setCidResDoc(String file) {
		try {
			File xmlFile = new File(file);
			this.cidResDoc = MascotSearchResultsDocument.Factory.parse(xmlFile);
			this.cidTS = new TheoSpec(cidResDoc);
			this.cidTS.setYBions();
			this.cidTS.setTolerance(settings.tolerance);
		}
		catch (XmlException | IOException e) {
			throw new IllegalArgumentException(file + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Only stores the document. cidTS is left as it was.
	 */
	public void setCidResDoc(MascotSearchResultsDocument doc) {
		cidResDoc = doc;
	}

	/**
	 * Parses the ETD report and creates its TheoSpec for ETD with doubly charged ions and y ions
	 * switched off and setZH2GainIons(false), using the tolerance from the current settings.
	 * Errors are rethrown as IllegalArgumentException with the path in front.
	 */
	public void setEtdResDoc(String file) {
		try {
			File xmlFile = new File(file);
			this.etdResDoc = MascotSearchResultsDocument.Factory.parse(xmlFile);
			this.etdTS = new TheoSpec(etdResDoc);
			this.etdTS.setETD();
			this.etdTS.setDoublyCharged(false);
			this.etdTS.setYions(false);
			this.etdTS.setZH2GainIons(false);
			this.etdTS.setTolerance(settings.tolerance);
		}
		catch (XmlException | IOException e) {
			throw new IllegalArgumentException(file + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Only stores the document. etdTS is left as it was.
	 */
	public void setEtdResDoc(MascotSearchResultsDocument doc) {
		etdResDoc = doc;
	}

	public String getCidXMLFile() {
		return cidXMLFile;
	}

	/**
	 * Keeps the path and then parses it through setCidResDoc(String), which also rebuilds cidTS.
	 */
	public void setCidXMLFile(String inFile) throws JAXBException {
		cidXMLFile = inFile;
		setCidResDoc(inFile);
	}

	/**
	 * Creates the 17 result columns. addPeptideToTable fills them by position (0 Protein through
	 * 16 Accepted), so changing this order means changing that method too.
	 */
	public DefaultTableModel makeNewTable() {
		DefaultTableModel tableModel = new DefaultTableModel();
		tableModel.addColumn("Protein");
		tableModel.addColumn("Searched spectrum");
		tableModel.addColumn("Searched query number");
		tableModel.addColumn("Validated with");
		tableModel.addColumn("Validation query number");
		tableModel.addColumn("Mascot assigned sequence");
		tableModel.addColumn("Mascot Score");
		tableModel.addColumn("Sequence GP-score");
		tableModel.addColumn("Alternative GP score");
		tableModel.addColumn("Number of thoeretical peaks");
		tableModel.addColumn("Number of matched peaks");
		tableModel.addColumn("Covered intensity ratio");
		tableModel.addColumn("Complementary spectrum mascot score");
		tableModel.addColumn("Best number of matched peaks");
		tableModel.addColumn("Best covered intensity ratio");
		tableModel.addColumn("Best complementary spectrum mascot score");
		tableModel.addColumn("Accepted");
		return tableModel;

	}

	/**
	 * Appends one row for a result. With a counterpart, every column is read at the Mascot rank
	 * index, and column 8 is element 1 of bestAltGPFit. Without one, columns 3 to 14 show "-",
	 * column 5 holds the sequence at index 0, and columns 15 and 16 stay null.
	 */
	public DefaultTableModel addPeptideToTable(DefaultTableModel tableModel, SpectrumResults res) {
		Object[] rowData;
		rowData = new Object[tableModel.getColumnCount()];

		rowData[0] = res.getProtein();
		rowData[2] = res.getQueryNr();
		rowData[1] = res.getSearchedFragmentation();
		// comparison spectrum found
		if (res.isFoundComp()) {
			rowData[4] = res.getCompQueryNr();
			rowData[3] = res.getValidationFragmentation();
			rowData[5] = res.getSequence(res.getMascotRank());
			rowData[6] = res.getMascotScore(res.getMascotRank());
			rowData[7] = GpValResult.summedScore(res.getGpmatch(res.getMascotRank()));
			rowData[8] = GpValResult.bestAltGPFit(res.getGpMatches(), res.getMascotRank())[1];

			rowData[9] = res.getCompMatches(res.getMascotRank()).getTheoPeaks();
			rowData[10] = res.getCompMatches(res.getMascotRank()).getMatchedPeaks();
			rowData[11] = res.getCompMatches(res.getMascotRank()).getMatchedIntensRatio();
			rowData[12] = res.getCompScore(res.getMascotRank());
			rowData[13] = res.getBestMatchedPeaks();
			rowData[14] = res.getBestCoveredIntens();
			rowData[15] = res.getBestCompScore();
			rowData[16] = res.isValidated();
		}
		else {
			rowData[3] = "-";
			rowData[4] = "-";
			rowData[5] = res.getSequence(0);
			rowData[6] = "-";

			// Summed guaranteed peaks
			rowData[7] = "-";
			// Best alt gp score
			rowData[8] = "-";

			rowData[9] = "-";
			rowData[10] = "-";
			rowData[11] = "-";
			rowData[12] = "-";
			rowData[13] = "-";
			rowData[14] = "-";
		}
		tableModel.addRow(rowData);
		return tableModel;
	}

	/**
	 * Builds the same 17-column layout as makeNewTable, with a different header for column 13.
	 * Rows without a counterpart use the sequence and Mascot score at the Mascot rank, show "-" in
	 * columns 7 to 15, and leave column 16 null.
	 */
	public DefaultTableModel getValidationResult(ArrayList<SpectrumResults> results) {
		DefaultTableModel tableModel = new DefaultTableModel();

		tableModel.addColumn("Protein");
		tableModel.addColumn("Searched spectrum");
		tableModel.addColumn("Searched query number");
		tableModel.addColumn("Validated with");
		tableModel.addColumn("Validation query number");
		tableModel.addColumn("Mascot assigned sequence");
		tableModel.addColumn("Mascot Score");

		tableModel.addColumn("Sequence GP-score");
		tableModel.addColumn("Alternative GP score");

		tableModel.addColumn("Number of thoeretical peaks");
		tableModel.addColumn("Number of matched peaks");
		tableModel.addColumn("Covered intensity ratio");
		tableModel.addColumn("Complementary spectrum mascot score");
		tableModel.addColumn("Best alternative number of matched peaks");
		tableModel.addColumn("Best covered intensity ratio");
		tableModel.addColumn("Best complementary spectrum mascot score");
		tableModel.addColumn("Accepted");

		for (SpectrumResults res : results) {
			Object[] rowData;
			rowData = new Object[tableModel.getColumnCount()];

			rowData[0] = res.getProtein();
			rowData[2] = res.getQueryNr();
			rowData[1] = res.getSearchedFragmentation();
			if (res.isFoundComp()) {
				rowData[4] = res.getCompQueryNr();
				rowData[3] = res.getValidationFragmentation();
				rowData[5] = res.getSequence(res.getMascotRank());
				rowData[6] = res.getMascotScore(res.getMascotRank());
				rowData[7] = GpValResult.summedScore(res.getGpmatch(res.getMascotRank()));
				rowData[8] = GpValResult.bestAltGPFit(res.getGpMatches(), res.getMascotRank())[1];

				rowData[9] = res.getCompMatches(res.getMascotRank()).getTheoPeaks();
				rowData[10] = res.getCompMatches(res.getMascotRank()).getMatchedPeaks();
				rowData[11] = res.getCompMatches(res.getMascotRank()).getMatchedIntensRatio();
				rowData[12] = res.getCompScore(res.getMascotRank());
				rowData[13] = res.getBestMatchedPeaks();
				rowData[14] = res.getBestCoveredIntens();
				rowData[15] = res.getBestCompScore();
				rowData[16] = res.isValidated();
			}
			else {
				rowData[3] = "-";
				rowData[4] = "-";
				rowData[5] = res.getSequence(res.getMascotRank());
				rowData[6] = res.getMascotScore(res.getMascotRank());
				rowData[15] = "-";

				// Summed guaranteed peaks
				rowData[7] = "-";
				// Best alt gp score
				rowData[8] = "-";

				rowData[9] = "-";
				rowData[10] = "-";
				rowData[11] = "-";
				rowData[12] = "-";
				rowData[13] = "-";
				rowData[14] = "-";
			}
			tableModel.addRow(rowData);
		}
		return tableModel;
	}

	/**
	 * One row per guaranteed-peak result. Fields that the matching did not set appear with
	 * whatever values GpValResult holds by default.
	 */
	public DefaultTableModel getGPDetails(ArrayList<GpValResult> list) {
		DefaultTableModel tableModel = new DefaultTableModel();

		tableModel.addColumn("Mass");
		tableModel.addColumn("GP Type");
		tableModel.addColumn("Mascot assignment");
		tableModel.addColumn("Score");
		tableModel.addColumn("GP mass error");
		tableModel.addColumn("Mascot mass error");

		for (GpValResult res : list) {
			Object[] rowData;
			rowData = new Object[tableModel.getColumnCount()];

			rowData[0] = res.mass;
			rowData[1] = res.gpType;
			rowData[2] = res.theoType;
			rowData[3] = res.score;
			rowData[4] = res.gpMassDiff;
			rowData[5] = res.matchMassDiff;

			tableModel.addRow(rowData);
		}
		return tableModel;
	}

	public ValidationForm getValidation() {
		return validation;
	}

	public void setValidation(ValidationForm validation) {
		this.validation = validation;
	}

	public String getEtdXMLFile() {
		return etdXMLFile;
	}

	/**
	 * Keeps the path and then parses it through setEtdResDoc(String), which also rebuilds etdTS.
	 */
	public void setEtdXMLFile(String etdXMLFile) throws JAXBException {
		this.etdXMLFile = etdXMLFile;
		setEtdResDoc(etdXMLFile);
	}

	public MascotSearchResultsDocument getCidResDoc() {
		return cidResDoc;
	}

	public MascotSearchResultsDocument getEtdResDoc() {
		return etdResDoc;
	}

	/**
	 * Returns the TheoSpec of the searched report: cidTS for cidUsingEtd, etdTS for etdUsingCid,
	 * and null when validation is unset.
	 */
	public TheoSpec getSearchedTS() {
		TheoSpec out = null;
		if (this.validation == ValidationForm.cidUsingEtd) {
			out = this.cidTS;
		}
		if (this.validation == ValidationForm.etdUsingCid) {
			out = this.etdTS;
		}
		return out;
	}

	/**
	 * Returns the TheoSpec of the counterpart report, the opposite choice to getSearchedTS, and
	 * null when validation is unset.
	 */
	public TheoSpec getValTS() {
		TheoSpec out = null;
		if (this.validation == ValidationForm.cidUsingEtd) {
			out = this.etdTS;
		}
		if (this.validation == ValidationForm.etdUsingCid) {
			out = this.cidTS;
		}
		return out;
	}

	public ValidationSettings getSettings() {
		return settings;
	}

	/**
	 * Replaces the settings used for cutoffs and scoring. The TheoSpec tolerances were set from
	 * the settings in use when the documents were loaded, and this method does not set them again.
	 */
	public void setSettings(ValidationSettings settings) {
		this.settings = settings;
	}

}
