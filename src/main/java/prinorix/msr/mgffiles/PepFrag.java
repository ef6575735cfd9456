package prinorix.msr.mgffiles;

import prinorix.msr.common.MSRCommon;
import prinorix.msr.common.TheoSpec;
import prinorix.msr.mascotXML.MascotSearchResults;
import prinorix.msr.mascotXML.PeptideType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Klasse til at arbejde med MS/MS data
 * Refererer til en enkelt MS/MS samling
 * <para>Indeholder en liste af peaks, og en informering omkring peptidet</para>
 * <para>Har metoder til at håndtere dataene</para>
 */
public class PepFrag {
	private String title; // peptidet overskrift
	private double time; // tiden for forsøget
	private int scanNumber;
	private double precInt;
	private double pepmassCalc; // beregnet mas
	private double windowSize;
	private ArrayList<Peak> peakList; // listen af peaks
	private ArrayList<Integer> lastInBin; // last peak index of bin
	private ArrayList<Integer> localRank; // rank of peak within local window
	private ArrayList<Integer> binRank; // rank of peak within its bin
	private ArrayList<Integer> globalRank; // index of peak in list sorted by
											// intensity
	private ArrayList<String> aaComp;
	private boolean cid; // når metoden er CID
	private int charge;
	private double precMzValue; // measured precursor m/z
	private PepFrag fullScan;
	private double[] chargeDistribution;
	private PeptideType mascotInfo;

	private List<Double> bIons;
	private List<Integer> trueB;

	public PepFrag() {
		peakList = new ArrayList<Peak>();
		windowSize = 100;
	}

	public PepFrag(ArrayList<Peak> peaks) {
		peakList = peaks;
		windowSize = 100;
	}

	public PepFrag(PeptideType pep, MascotSearchResults doc) {
		// Mascot query numbers are 1-based, the list 0-based.
		peakList = MSRCommon.getMascotPeaks(doc.getQueries().getQuery()
				.get((int) pep.getQuery() - 1).getStringIons1());
		windowSize = 100;
		title = pep.getPepScanTitle();
		precMzValue = pep.getPepExpMz();
		charge = pep.getPepExpZ().intValue();
	}

	public PepFrag(MascotSearchResults.Queries.Query query, MascotSearchResults doc) {
		peakList = MSRCommon.getMascotPeaks(query.getStringIons1());
		windowSize = 100;
		title = query.getStringTitle();
		precMzValue = query.getQueryMoverz();
		// Only the first character is read: "2+" gives 2.
		charge = Integer.valueOf(query.getQueryCharge().substring(0, 1));
	}

	/**
	 * Lists are new, but the Peak objects inside them are shared with org, as are fullScan and
	 * chargeDistribution. globalRank, aaComp, mascotInfo, bIons and trueB are not copied.
	 */
	public PepFrag(PepFrag org) {
		if (org.getTitle() != null) {
			title = new String(org.getTitle());
		}
		time = org.getTime();
		precMzValue = org.getMZValue();
		precInt = org.getPrecInt();
		pepmassCalc = org.getPepmassCalc();
		windowSize = org.getWindowSize();
		if (org.getPeakList() != null) {
			peakList = new ArrayList<Peak>(org.getPeakList());
		}
		if (org.getLastInBin() != null) {
			lastInBin = new ArrayList<Integer>(org.getLastInBin());
		}
		if (org.getLocalRank() != null) {
			localRank = new ArrayList<Integer>(org.getLocalRank());
		}
		if (org.getBinRank() != null) {
			binRank = new ArrayList<Integer>(org.getBinRank());
		}
		cid = org.getCID();
		charge = org.getCharge();
		scanNumber = org.getScanNumber();
		fullScan = org.getFullScan();
		chargeDistribution = org.getChargeDistribution();
	}

	/**
	 * Sætter overskrift
	 */
	public void setTitle(String navn) {
		this.title = navn;
	}

	/**
	 * Sætter tiden
	 */
	public void setTime(double tid) {
		this.time = tid;
	}

	/**
	 * Sætter masse for peptidet
	 */
	public void setPepMass(double masse) {
		// Stores the precursor m/z. pepmassCalc is left as is, so a value computed earlier stays.
		this.precMzValue = masse;
	}

	/**
	 * Sætter CID parameter
	 */
	public void setCID(boolean b) {
		this.cid = b;
	}

	public void setCharge(int c) {
		this.charge = c;
	}

	/**
	 * Tilføjer en peak
	 */
	public void addPeak(double mass, double intens) {
		Peak peak = new Peak(mass, intens);
		peakList.add(peak);
	}

	/**
	 * Tilføjer en peak med type
	 */
	public void addPeak(double mass, double intens, String type) {
		Peak peak = new Peak(mass, intens, type);

		peakList.add(peak);
	}

	/**
	 * Tilføjer en peak
	 */
	public void addPeak(double mass, double intens, int index) {
		Peak peak = new Peak(mass, intens);
		// Inserting at an index does not keep mass order. The bin and rank lists are not updated
		// on any add or remove.
		peakList.add(index, peak);
	}

	/**
	 * Tilføjer en peak med type
	 */
	public void addPeak(double mass, double intens, String type, int index) {
		Peak peak = new Peak(mass, intens, type);

		peakList.add(index, peak);
	}

	/**
	 * Tilføjer en peak
	 */
	public void addPeak(Peak peak) {
		peakList.add(peak);
	}

	/**
	 * Tilføjer en peak at index
	 */
	public void addPeak(Peak peak, int index) {
		peakList.add(index, peak);
	}

	/**
	 * Tilføjer en peak fra et array at index
	 */
	public void addPeak(double[] frag, String type, int index) {
		Peak peak = new Peak(frag[0], frag[1], type);
		peakList.add(index, peak);
	}

	/**
	 * Ændrer peak intensiteten
	 */
	public void changePeakIntens(int index, double intens) {
		peakList.get(index).intensity = intens;
	}

	/**
	 * Fjerner en peak
	 */
	public void removePeak(int index) {
		peakList.remove(index);
	}

	/**
	 * A single letter removes every entry containing it before it is added. A longer entry is
	 * skipped if it contains an existing one: from ["AB"], adding "A" gives ["A"], and "AC" is
	 * then skipped.
	 */
	public void addAA(String aa) {
		if (aaComp == null) {
			aaComp = new ArrayList<String>();
		}
		if (aa.length() == 1) {
			ArrayList<String> removes = new ArrayList<String>();
			for (String str : aaComp) {
				if (str.contains(aa)) {
					removes.add(str);
				}
			}
			aaComp.removeAll(removes);
		}
		if (aa.length() > 1) {
			for (String str : aaComp) {
				if (aa.contains(str)) {
					return;
				}
			}
		}
		aaComp.add(aa);
	}

	/**
	 * Returnere title
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * Returnere tiden
	 */
	public double getTime() {
		return this.time;
	}

	/**
	 * Returnere masse for peptidet
	 */
	public double getMZValue() {
		return precMzValue;
	}

	/**
	 * Returnere peak listen
	 * 
	 * @return ArrayList<Peak>
	 */
	public ArrayList<Peak> getPeakList() {
		return peakList;
	}

	/**
	 * Returnere en specifik peak
	 */
	public Peak getPeak(int i) {
		return peakList.get(i);
	}

	/**
	 * Fortæller om CID er brugt
	 */
	public boolean getCID() {
		return this.cid;
	}

	public int getCharge() {
		return charge;
	}

	/**
	 * Sætter peak type
	 */
	public void setPeakType(String type, int index) {
		peakList.get(index).type = type;
	}

	/**
	 * Returnere peak type
	 */
	public String getPeakType(int i) {
		return peakList.get(i).type;
	}

	/**
	 * nulstiller peak type
	 */
	public void clearPeakTypes() {
		for (Peak p : peakList) {
			p.type = null;
			p.matchError = 0;
		}
	}

	/**
	 * beregner masse for peptider
	 */
	public void calcPepmass() {
		if (charge != 0) {
			// 1.007276 is the proton mass: neutral mass = (m/z - proton) * charge. m/z 500.5 at
			// charge 2 gives 998.985448. Charge 0 is handled as singly charged.
			this.pepmassCalc = (precMzValue - 1.007276) * charge;
		} else {
			this.pepmassCalc = precMzValue - 1.007276;
		}
	}

	/**
	 * checks if the peak is in the list
	 * 
	 * @param peak
	 * @return the equal peak, or null if none
	 */
	public Peak containsEqualPeak(Peak peak) {
		// With tol 0 only an exact mass hit is returned, and it then must also match intensity
		// exactly.
		ArrayList<Peak> out = findMassPeak(peak.mass, 0, TheoSpec.AssignmentRule.reportAll);
		if (out != null) {
			out.removeIf(p -> p.intensity != peak.intensity);
			if (out.size() == 0) {
				return null;
			} else {
				return out.get(0);
			}
		} else {
			return null;
		}
	}

	public double getPepmassCalc() {
		// 0 means not yet computed, so a result of exactly 0 is recomputed on every call.
		if (pepmassCalc == 0) {
			calcPepmass();
		}
		return pepmassCalc;
	}

	public PepFrag getFullScan() {
		return fullScan;
	}

	public void setFullScan(PepFrag fullScan) {
		this.fullScan = fullScan;
	}

	public static ArrayList<PepFrag> reducePeaks(ArrayList<PepFrag> inList,
			int depth, double windowSize) {
		ArrayList<PepFrag> outList = new ArrayList<PepFrag>();
		for (int i = 0; i < inList.size(); i++) {
			PepFrag out = reducePeaks(inList.get(i), depth, windowSize);
			outList.add(out);
		}
		return outList;
	}

	/**
	 * Expects "mass:intensity" pairs separated by commas. Pairs with an empty part are printed and
	 * skipped, and the result is sorted by mass.
	 */
	public ArrayList<Peak> setPeakListMascot(String ions) {
		String[] peaks = ions.split(",");
		peakList = new ArrayList<Peak>(peaks.length);
		for (String str : peaks) {
			String[] peak = str.split(":");
			if (peak.length < 2 || peak[0].isEmpty() || peak[1].isEmpty()) {
				System.out.println(str + "\t" + ions);
			} else {
				Peak p = new Peak(Double.valueOf(peak[0]), Double
						.valueOf(peak[1]));
				peakList.add(p);
			}
		}
		Peak.sortPeakListMass(peakList);
		return peakList;

	}

	/**
	 * sets, for every peak, the last peak index of each mass bin, the rank of
	 * the peak within its bin and the rank of the peak within a local window
	 * around it
	 */
	public void setBinAndRank() {
		// Works on peakList sorted by mass; it is re-sorted first, so earlier peak indices held
		// elsewhere may no longer match. Needs windowSize > 0, or the window can be empty when its
		// last element is read.
		ArrayList<double[]> binList = new ArrayList<double[]>();
		lastInBin = new ArrayList<Integer>();
		binRank = new ArrayList<Integer>();
		localRank = new ArrayList<Integer>();
		double[] intensIndex = new double[2];
		int j;
		int k = 0;
		int l;
		Peak.sortPeakListMass(peakList);
		int binIndex = 0;
		Peak current;
		LinkedList<Peak> window = new LinkedList<Peak>();
		LinkedList<Peak> sorted = new LinkedList<Peak>();
		Peak remove;

		for (int i = 0; i < peakList.size(); i++) {
			binRank.add(-1);
			current = peakList.get(i);
			// Steps binIndex up to the bin of the mass, adding one lastInBin entry per step, -1 for
			// bins that held no peak. With windowSize 100, a first peak at mass 250 adds two
			// entries and leaves binIndex at 2.
			while ((int) (current.mass / windowSize) > binIndex) {
				// update the binRank
				sortListofArrays0(binList);
				for (j = 0; j < binList.size(); j++) {
					// binList is sorted by ascending intensity, so the most intense peak of the
					// closed bin gets rank 1.
					binRank.set((int) binList.get(j)[1], binList.size() - j);
				}
				binList.clear();

				if (i == 0) {
					lastInBin.add(-1);
				} else if ((int) (peakList.get(i - 1).mass / windowSize) == binIndex) {
					lastInBin.add(i - 1);
				} else {
					lastInBin.add(-1);
				}
				binIndex += 1;
			}

			intensIndex = new double[2];
			intensIndex[0] = current.intensity;
			intensIndex[1] = i;
			binList.add(intensIndex);

			// update the localRank

			// add current peak to window
			while (k < peakList.size()
					&& peakList.get(k).mass < current.mass + windowSize / 2) {
				window.addFirst(peakList.get(k));

				l = 0;
				// sorted stays in descending intensity; with the strict < a new peak goes after
				// peaks of equal intensity, so earlier peaks win ties.
				while (l < sorted.size()
						&& peakList.get(k).intensity < sorted.get(l).intensity) {
					l++;
				}
				sorted.add(l, peakList.get(k));

				k++;
			}

			// remove the peaks that have fallen out of the window
			while (window.getLast().mass < current.mass - windowSize / 2) {
				remove = window.removeLast();
				sorted.remove(remove);
			}

			// Rank is 1-based: 1 means no peak in the window of ±windowSize / 2 is more intense.
			localRank.add(sorted.indexOf(current) + 1);
		}
		// update the binRank
		sortListofArrays0(binList);
		for (j = 0; j < binList.size(); j++) {
			binRank.set((int) binList.get(j)[1], binList.size() - j);
		}
	}

	public void removeClosePeaks(double dist) {
		removeClosePeaks(peakList, dist);
	}

	/**
	 * The list must be sorted by mass. Of two neighbours closer than dist the less intense one
	 * goes; on equal intensity the earlier one stays.
	 */
	public static void removeClosePeaks(ArrayList<Peak> list, double dist) {
		for (int i = 0; i < list.size() - 1; i++) {
			if (Math.abs(list.get(i).mass - list.get(i + 1).mass) < dist) {
				if (list.get(i).intensity < list.get(i + 1).intensity) {
					list.remove(i);
				} else {
					list.remove(i + 1);
				}
				i--; // compare the new neighbours
			}
		}
	}

	/**
	 * Keeps a peak only if fewer than depth peaks in the ±windowSize / 2 window around it rank
	 * above it by intensity. The input must be sorted by mass, and windowSize must be positive so
	 * the window is never empty. Only title, m/z and precursor intensity are carried over, and
	 * kept Peak objects are shared with the input.
	 */
	public static PepFrag reducePeaks(PepFrag inList, int depth,
			double windowSize) {
		int j, k = 0, l;
		ArrayList<Peak> inFrags = inList.getPeakList();
		PepFrag outPepFrag = new PepFrag();
		outPepFrag.setTitle(inList.getTitle());
		outPepFrag.setPepMass(inList.getMZValue());
		outPepFrag.setPrecInt(inList.getPrecInt());
		Peak current, remove;
		LinkedList<Peak> window = new LinkedList<Peak>();
		LinkedList<Peak> sorted = new LinkedList<Peak>();
		for (j = 0; j < inFrags.size(); j++) {
			current = inFrags.get(j);

			// add current peak to window
			while (k < inFrags.size()
					&& inFrags.get(k).mass < current.mass + windowSize / 2) {
				window.addFirst(inFrags.get(k));

				l = 0;
				while (l < sorted.size()
						&& inFrags.get(k).intensity < sorted.get(l).intensity) {
					l++;
				}
				sorted.add(l, inFrags.get(k));

				k++;
			}

			// remove the peaks that have fallen out of the window
			while (window.getLast().mass < current.mass - windowSize / 2) {
				remove = window.removeLast();
				sorted.remove(remove);
			}

			// indexOf is 0-based, so depth 6 keeps the six highest ranks in each window.
			if (sorted.indexOf(current) < depth) {
				outPepFrag.addPeak(current);
			}
		}
		return outPepFrag;
	}

	/**
	 * Sorterer pepmasse listen
	 * 
	 * @params pepList
	 */
	public static List<PepFrag> sortByPepmass(List<PepFrag> pepList) {
		ComparePepmass c = new ComparePepmass();
		Collections.sort(pepList, c);
		return pepList;
	}

	/**
	 * Sorterer pepmasse listen
	 * 
	 * @params pepList
	 */
	public static ArrayList<PepFrag> sortByPepmassScan(
			ArrayList<PepFrag> pepList) {
		ComparePepmassScan c = new ComparePepmassScan();
		Collections.sort(pepList, c);
		return pepList;
	}

	/**
	 * Sorterer scan number listen
	 * 
	 * @params pepList
	 */
	public static ArrayList<PepFrag> sortByScanNr(ArrayList<PepFrag> pepList) {
		for (PepFrag pep : pepList) {
			// A scan number of 0 is read as unset and parsed from the title first.
			if (pep.scanNumber == 0) {
				pep.setScanNrFromTitle();
			}
		}

		CompareScanNr c = new CompareScanNr();
		Collections.sort(pepList, c);
		return pepList;
	}

	/**
	 * finds the peptide with the correct charge and close enough pepmass using
	 * a binary search
	 * 
	 * @param pepList
	 *            - list of PepFrag
	 * @param charge
	 *            - correct charge
	 * @param pepmass
	 *            - correct mass
	 * @return - PepFrag or null if not found
	 */
	public static PepFrag findPepMassCharge(ArrayList<PepFrag> pepList,
			int charge, double pepmass) {
		int low = 0;
		int high = (pepList.size() - 1);
		int i = high / 2;

		while (Math.abs(pepList.get(i).getMZValue() - pepmass) > 0.000001) {
			if (pepList.get(i).getMZValue() < pepmass) {
				low = i + 1;
			} else {
				high = i - 1;
			}
			i = (low + high) / 2;
			if ((high - low) < 0) {
				pepmass = pepList.get(i).getMZValue();
			}
		}

		int iold = i;

		while (pepList.get(i).getCharge() != charge) {
			if (i < iold) {
				i--;
			} else if (i < pepList.size() - 1
					&& (pepList.get(i + 1).getMZValue() - pepmass) <= 0.000001) {
				i++;
			} else {
				i = iold - 1;
			}
			if (i < 0 || (pepmass - pepList.get(i).getMZValue()) > 0.000001) {
				return null; // no entry of that charge at this mass
			}
		}

		return pepList.get(i);
	}

	/**
	 * finds the peptide with the correct title and close enough pepmass using
	 * a binary search
	 * 
	 * @param pepList
	 *            - list of PepFrag
	 * @param title
	 *            - correct title
	 * @param pepmass
	 *            - correct mass
	 * @return - PepFrag or null if not found
	 */
	public static PepFrag findPepMassTitle(ArrayList<PepFrag> pepList,
			String title, double pepmass) {
		int low = 0;
		int high = (pepList.size() - 1);
		int i = high / 2;

		while (Math.abs(pepList.get(i).getMZValue() - pepmass) > 0.000001) {
			if (pepList.get(i).getMZValue() < pepmass) {
				low = i + 1;
			} else {
				high = i - 1;
			}
			i = (low + high) / 2;
			if ((high - low) < 0) {
				pepmass = pepList.get(i).getMZValue();
			}
		}

		int iold = i;

		while (!pepList.get(i).getTitle().equals(title)) {
			if (i < iold) {
				i--;
			} else if (i < pepList.size() - 1
					&& (pepList.get(i + 1).getMZValue() - pepmass) <= 0.000001) {
				i++;
			} else {
				i = iold - 1;
			}
			if (i < 0 || (pepmass - pepList.get(i).getMZValue()) > 0.000001) {
				return null; // no entry with that title at this mass
			}
		}

		return pepList.get(i);
	}

	/**
	 * finds the peptide with the correct charge and close enough pepmass and
	 * time using a binary search
	 * 
	 * @param pepList
	 *            - list of PepFrag
	 * @param charge
	 *            - correct charge
	 * @param time
	 *            - peptide elution time
	 * @param pepmass
	 *            - correct mass
	 * @return - PepFrag or null if not found
	 */
	public static PepFrag findPepMassChargeEluTime(
			List<PepFrag> pepList, int charge,
			double time, double pepmass, double tol) {
		ArrayList<Integer> correctMass = new ArrayList<Integer>();

		int low = 0;
		int high = pepList.size() - 1;
		int i = high / 2;

		while (Math.abs(pepList.get(i).getMZValue() - pepmass) > tol) {
			if (pepList.get(i).getMZValue() < pepmass) {
				low = i + 1;
			} else {
				high = i - 1;
			}
			i = (low + high) / 2;
			if ((high - low) < 0) {
				return null;
			}
		}

		correctMass.add(i);

		while (i > 0
				&& Math.abs(pepList.get(i - 1).getMZValue()
						- pepmass) <= tol) {
			i--;
			correctMass.add(i);
		}

		// The downward scan added indices after the first hit, so correctMass.get(0) is still that
		// hit.
		i = correctMass.get(0); // move back to the original pepmass
		while (i < pepList.size() - 1
				&& Math.abs(pepList.get(i + 1).getMZValue()
						- pepmass) <= tol) {
			i++;
			correctMass.add(i);
		}

		for (int j = 0; j < correctMass.size(); j++) {
			if (pepList.get(correctMass.get(j)).getCharge() != charge) {
				correctMass.remove(j);
				j--;
			}
		}

		double diff = Double.MAX_VALUE;

		for (int j = 0; j < correctMass.size(); j++) {
			// A time of 0 is read as unset and parsed from the title, which changes the list
			// entry.
			if (pepList.get(correctMass.get(j)).getTime() == 0) {
				pepList.get(correctMass.get(j)).setTimeFromTitle();
			}
			if (Math.abs(pepList.get(correctMass.get(j)).getTime()
					- time) < diff) {
				diff = Math.abs(pepList.get(correctMass.get(j)).getTime()
						- time);
				// From here i indexes correctMass, not pepList.
				i = j;
			}
		}

		if (!correctMass.isEmpty()) {
			return pepList.get(correctMass.get(i));
		} else {
			return null; // could not find a mass match
		}
	}

	/**
	 * finds the peptide with the given scan number using a binary search
	 * 
	 * @param pepList
	 *            - list of PepFrag sorted by scan number
	 * @param scanNr
	 *            - scan number
	 * @return - PepFrag or null if not found
	 */
	public static PepFrag findPepScanNr(ArrayList<PepFrag> pepList, int scanNr) {

		int low = 0;
		int high = pepList.size() - 1;
		int i = high / 2;

		while (pepList.get(i).getScanNumber() != scanNr) {
			if (pepList.get(i).getScanNumber() < scanNr) {
				low = i + 1;
			} else {
				high = i - 1;
			}
			i = (low + high) / 2;
			if (low > high) {
				return null;
			}
		}

		return pepList.get(i);
	}

	/**
	 * sets time of pepfrag from the title
	 */
	public void setTimeFromTitle() {
		time = findTimeFromTitle(title);
	}

	/**
	 * finds time from title
	 * 
	 * @param titleIn
	 * @return the time in sec
	 */
	public static double findTimeFromTitle(String titleIn) {
		Pattern timePattern = Pattern.compile("([0-9.]*) min");
		Matcher matcher = timePattern.matcher(titleIn);
		if (matcher.find()) {
			return ((Double.valueOf(matcher.group(1)).doubleValue()) * 60);
		} else {
			timePattern = Pattern.compile("from: ([0-9.]*) to");
			matcher = timePattern.matcher(titleIn);
			if (matcher.find()) {
				return ((Double.valueOf(matcher.group(1)).doubleValue()) * 60);
			} else {
				return (-1);
			}
		}
	}

	/*
	 * finds the most intens peak in an array of peaks the min size is 2.2E-308
	 */
	public static Peak findMostIntensPeak(ArrayList<Peak> list) {
		if (list.size() == 0) {
			return (new Peak());
		}

		int j = 0;
		double max = Double.MIN_NORMAL;

		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).intensity > max) {
				max = list.get(i).intensity;
				j = i;
			}
		}

		return list.get(j);
	}

	/*
	 * finds the most intens peak in an array of peaks the min size is 2.2E-308
	 */
	public static Peak findMostIntensPeak(PepFrag pep) {
		return findMostIntensPeak(pep.getPeakList());
	}

	/*
	 * finds the most intens peak in an array of peaks the min size is 2.2E-308
	 */
	public Peak findMostIntensPeak() {
		return findMostIntensPeak(this.peakList);
	}

	/*
	 * finds all the peaks in the list with mass = mass
	 */
	public static ArrayList<Peak> findMassPeak(ArrayList<Peak> list,
			double mass, double tol, TheoSpec.AssignmentRule rule) {
		int low = 0;
		int high = list.size() - 1;
		int i = high / 2;

		if (list.size() == 0) {
			return null;
		}

		while (Math.abs(list.get(i).mass - mass) > tol) {
			if (list.get(i).mass < mass) {
				low = i + 1;
			} else {
				high = i - 1;
			}
			i = (low + high) / 2;
			if (low > high || (i < 0) || (i > list.size() - 1)) {
				return null;
			}
		}

		ArrayList<Peak> out = new ArrayList<Peak>();
		out.add(list.get(i));

		int k = 1;

		while (((i - k) > -1) && (Math.abs(list.get(i - k).mass - mass) < tol)) {
			out.add(list.get(i - k));
			k++;
		}

		k = 1;
		while (((i + k) < (list.size()))
				&& (Math.abs(list.get(i + k).mass - mass) < tol)) {
			out.add(list.get(i + k));
			k++;
		}

		// now handle multiple peaks
		if (rule == TheoSpec.AssignmentRule.closeMass) {
			out = closestMass(out, mass);
		}

		if (rule == TheoSpec.AssignmentRule.highIntens) {
			out = highestIntens(out);
		}

		return out;
	}

	/**
	 * Peaks with intensity 0 or less are never picked; then a new empty Peak is returned.
	 */
	private static ArrayList<Peak> highestIntens(ArrayList<Peak> in) {
		double intens = 0;
		Peak highest = new Peak();
		for (Peak p : in) {
			if (p.intensity > intens) {
				intens = p.intensity;
				highest = p;
			}
		}
		ArrayList<Peak> out = new ArrayList<Peak>(1);
		out.add(highest);
		return out;
	}

	private static ArrayList<Peak> closestMass(ArrayList<Peak> in, double mass) {
		double diff = Double.MAX_VALUE;
		Peak closest = new Peak();
		for (Peak p : in) {
			if (Math.abs(p.mass - mass) < diff) {
				diff = Math.abs(p.mass - mass);
				closest = p;
			}
		}

		ArrayList<Peak> out = new ArrayList<Peak>(1);
		out.add(closest);
		return out;
	}

	/*
	 * finds all the peaks in the list with mass = mass
	 */
	public static ArrayList<Peak> findMassPeak(PepFrag pep, double mass,
			double tol, TheoSpec.AssignmentRule rule) {
		return findMassPeak(pep.peakList, mass, tol, rule);
	}

	/*
	 * finds all the peaks in the list with mass = mass
	 */
	public ArrayList<Peak> findMassPeak(double mass, double tol,
			TheoSpec.AssignmentRule rule) {
		return findMassPeak(this, mass, tol, rule);
	}

	/**
	 * finds the average number of peaks
	 * 
	 * @param list
	 */
	public static double getAvPeakNum(ArrayList<PepFrag> list) {
		double av = 0;

		for (int i = 0; i < list.size(); i++) {
			av += list.get(i).getPeakList().size();
		}

		// An empty list gives NaN, since 0.0 / 0 is NaN for doubles.
		av = av / list.size();

		return av;
	}

	/**
	 * finds time from title for entire list
	 */
	public static void setTimeFromTitle(ArrayList<PepFrag> pepList) {
		boolean last1 = true;
		int failedPep = -1;
		Pattern timePattern1 = Pattern.compile("([0-9.]*) min");
		Pattern timePattern2 = Pattern.compile("from: ([0-9.]*) to");

		Matcher matcher;

		for (int i = 0; i < pepList.size(); i++) {

			if (last1) {
				matcher = timePattern1.matcher(pepList.get(i).getTitle());
				if (matcher.find()) {
					pepList.get(i).setTime(Double.valueOf(matcher.group(1)) * 60);
				} else {
					last1 = false;
				}
			}
			if (!last1) {
				matcher = timePattern2.matcher(pepList.get(i).getTitle());
				if (matcher.find()) {
					pepList.get(i).setTime(Double.valueOf(matcher.group(1)) * 60);
				} else {
					last1 = true;
					// When the second pattern fails, the same title is retried once with the first
					// one; failedPep keeps a title matching neither from looping forever, and its
					// time is left unchanged.
					if (failedPep != i) {
						failedPep = i;
						i--;
					}
				}
			}
		}
	}

	/**
	 * Round the peak masses to specified decimals
	 */
	public void roundMasses(int decimals) {
		for (Peak p : peakList) {
			// With 2 decimals, 123.4567 becomes 123.46. rint rounds a scaled value ending in
			// exactly .5 to the even neighbour.
			p.mass = Math.rint(p.mass * Math.pow(10, decimals))
					/ Math.pow(10, decimals);
		}
	}

	/**
	 * Round the peak intensities to specified decimals
	 */
	public void roundIntensities(int decimals) {
		for (Peak p : peakList) {
			p.intensity = Math.rint(p.intensity * Math.pow(10, decimals))
					/ Math.pow(10, decimals);
		}
	}

	public void setScanNrFromTitle() {
		scanNumber = getScanNrFromTitle(title);
	}

	/**
	 * Patterns are tried in order and the first match wins: "Cmpd 123" gives 123, "x.1234.1234.2"
	 * gives 1234. Returns -1 if none match.
	 */
	public static int getScanNrFromTitle(String title) {
		int scanN = -1;
		Pattern scanPat = Pattern.compile("umber: (\\d+)");
		Matcher matcher = scanPat.matcher(title);
		if (matcher.find()) {
			scanN = Integer.parseInt(matcher.group(1));
		} else {
			scanPat = Pattern.compile("Cmpd (\\d+)");
			matcher = scanPat.matcher(title);
			if (matcher.find()) {
				scanN = Integer.parseInt(matcher.group(1));
			} else {
				scanPat = Pattern.compile("scans:[\\s]*(\\d+)");
				matcher = scanPat.matcher(title);
				if (matcher.find()) {
					scanN = Integer.parseInt(matcher.group(1));
				} else {
					scanPat = Pattern.compile("\\.([\\d]*)\\.[\\d]*\\.");
					matcher = scanPat.matcher(title);
					if (matcher.find()) {
						scanN = Integer.parseInt(matcher.group(1));
					}
				}
			}
		}

		return scanN;
	}

	public void setPrecIntFromTitle() {
		Pattern scanPat = Pattern.compile("cIntensity: (\\d+)");
		Matcher matcher = scanPat.matcher(title);
		if (matcher.find()) {
			// Only a run of digits is read; with no match precInt is left as it was.
			precInt = Integer.parseInt(matcher.group(1));
		}
	}

	public double getPrecInt() {
		return precInt;
	}

	public void setPrecInt(double precInt) {
		this.precInt = precInt;
	}

	public double[] getChargeDistribution() {
		return chargeDistribution;
	}

	public void setChargeDistribution(double[] chargeDistribution) {
		this.chargeDistribution = chargeDistribution;
	}

	public int getScanNumber() {
		return scanNumber;
	}

	public void setScanNumber(int scanNumber) {
		this.scanNumber = scanNumber;
	}

	/**
	 * Sorterer en liste af arrays efter den første værdi
	 */
	public static ArrayList<double[]> sortListofArrays0(
			ArrayList<double[]> list) {
		PepFrag p = new PepFrag();
		CompareArray0 c = p.new CompareArray0();
		Collections.sort(list, c);
		return list;
	}

	/**
	 * compares array 0 value
	 * 
	 */
	class CompareArray0 implements Comparator<double[]> {
		public CompareArray0() {
		}

		public int compare(double[] arr1, double[] arr2) {
			return Double.compare(arr1[0], arr2[0]);
		}
	}

	static class ComparePepmassScan implements Comparator<PepFrag> {
		public ComparePepmassScan() {
		}

		/**
		 * Orders by m/z, then scan number, then charge.
		 */
		public int compare(PepFrag pep1, PepFrag pep2) {
			int res;
			res = Double.compare(pep1.getMZValue(), pep2.getMZValue());
			if (res == 0) {
				res = Double.compare(pep1.getScanNumber(), pep2.getScanNumber());
			}
			if (res == 0) {
				res = pep1.getCharge() - pep2.getCharge();
			}
			return res;
		}
	}

	public double getWindowSize() {
		return windowSize;
	}

	public void setWindowSize(double windowSize) {
		this.windowSize = windowSize;
	}

	public ArrayList<Integer> getBinRank() {
		return binRank;
	}

	public int getBinRank(int i) {
		return binRank.get(i);
	}

	public void setBinRank(ArrayList<Integer> binRank) {
		this.binRank = binRank;
	}

	public ArrayList<Integer> getLastInBin() {
		return lastInBin;
	}

	public int getLastInBin(int i) {
		return lastInBin.get(i);
	}

	public void setLastInBin(ArrayList<Integer> lastInBin) {
		this.lastInBin = lastInBin;
	}

	public ArrayList<Integer> getLocalRank() {
		return localRank;
	}

	public int getLocalRank(int i) {
		return localRank.get(i);
	}

	public void setLocalRank(ArrayList<Integer> localRank) {
		this.localRank = localRank;
	}

	public ArrayList<Integer> getGlobalRank() {
		return globalRank;
	}

	public int getGlobalRank(int i) {
		return globalRank.get(i);
	}

	public void setGlobalRank(ArrayList<Integer> globalRank) {
		this.globalRank = globalRank;
	}

	public void setGlobalRank() {
		globalRank = new ArrayList<Integer>(peakList.size());
		// Rank 1 is the first peak after sortPeakListIntensity. peakList is sorted by mass again
		// afterwards, so globalRank index i matches peakList index i.
		Peak.sortPeakListIntensity(peakList);
		HashMap<Peak, Integer> map = new HashMap<Peak, Integer>(peakList.size());
		for (int i = 0; i < peakList.size(); i++) {
			map.put(peakList.get(i), i + 1);
		}
		Peak.sortPeakListMass(peakList);
		for (int i = 0; i < peakList.size(); i++) {
			globalRank.add(i, map.get(peakList.get(i)));
		}

	}

	public void setPeakList(ArrayList<Peak> peakList) {
		this.peakList = peakList;
	}

	public ArrayList<String> getAaComp() {
		return aaComp;
	}

	public void setAaComp(ArrayList<String> aaComp) {
		this.aaComp = aaComp;
	}

	public static void isotopeRemover(ArrayList<Peak> input) {
		// remove peaks from back to front
		double diff;
		// Going from back to front means a removal never shifts indices still to be visited. The
		// list must be sorted by mass.
		for (int i = input.size() - 1; i > 0; i--) {
			// check for isotope

			diff = (input.get(i).mass - input.get(i - 1).mass);

			if (0.8 < diff && 1.2 > diff) { // isotope
				// The threshold grows with mass: a previous peak of intensity 1000 at mass 500
				// removes a follower weaker than 500.
				if (input.get(i).intensity < ((input.get(i - 1).intensity * input
						.get(i).mass) / 1000)) {
					input.remove(i);
				}
			}

		}
	}

	public void removeIsotopes() {
		PepFrag.isotopeRemover(this.getPeakList());
	}

	/**
	 * Needs bIons and trueB set. With bIons [100.5, 200.1] and trueB [1], appends
	 * "b:100.5;200.1+;".
	 */
	public void addBIonsToTitle() {
		title = title.concat("b:");
		for (int i = 0; i < bIons.size(); i++) {
			title = title.concat(bIons.get(i).toString());
			if (trueB.contains(i)) {
				title = title.concat("+");
			}
			title = title.concat(";");
		}
	}

	public List<Double> getbIons() {
		return bIons;
	}

	public void setbIons(List<Double> bIons) {
		this.bIons = bIons;
	}

	public List<Integer> getTrueB() {
		return trueB;
	}

	public void setTrueB(List<Integer> trueB) {
		this.trueB = trueB;
	}
}
