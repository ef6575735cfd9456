package prinorix.peakL.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static prinorix.msr.mgffiles.SpectrumFilesTest.spectrum;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.MGFWriter;
import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;
import prinorix.peakL.compAnalys.ABPAirFinder;

public class GPFinderTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	// neutral precursor mass 998.985448: a b ion at 300 has its z ion at 998.985448 - 300 - 14.004172
	static PepFrag cid()
	{
		return spectrum("cid", 500.5, 900, 2, 11, 0, 300.0, 50, 500.0, 80);
	}

	static PepFrag etd()
	{
		return spectrum("etd", 500.5, 400, 2, 12, 0, 483.981276, 30, 684.981276, 20);
	}

	static List<String> types(PepFrag pep)
	{
		List<String> out = new ArrayList<String>();
		for (Peak p : pep.getPeakList())
			out.add(p.mass + " " + p.type);
		return out;
	}

	@Test
	public void goldenPairSearchesOnAKnownPair()
	{
		GPSettings set = new GPSettings();
		// forward: y 500 / z 483.98 and b 300 / c 317.03
		PepFrag[] simple = GPFinder.GPsearch(cid(), spectrum("etd", 500.5, 400, 2, 12, 0, 317.03, 10, 483.98, 30), set);
		assertEquals(List.of("300.0 b", "500.0 y"), types(simple[0]));
		assertEquals(List.of("317.03 c", "483.98 z"), types(simple[1]));
		assertEquals(400, simple[1].getPrecInt(), 0);
		// a z ion lighter than the c ion found before it goes first
		simple = GPFinder.GPsearch(spectrum("cid", 500.5, 900, 2, 11, 0, 250.0, 50, 270.0, 80),
				spectrum("etd", 500.5, 400, 2, 12, 0, 253.98, 30, 267.03, 10), set);
		assertEquals(List.of("253.98 z", "267.03 c"), types(simple[1]));

		// forward y/z, and the reverse z of the b ion, which is a z ion, not z+1; the lists keep mass order
		PepFrag[] extended = GPFinder.GPsearchExtended(cid(), etd(), set);
		assertEquals(List.of("300.0 b(z)", "500.0 y(z)"), types(extended[0]));
		assertEquals(List.of("483.981276 z(y)", "684.981276 z(b)"), types(extended[1]));
		// without z ions the reverse c window of the y ion still centres on its c ion
		GPSettings noZ = new GPSettings();
		noZ.setZIon(false);
		extended = GPFinder.GPsearchExtended(cid(), spectrum("etd", 500.5, 400, 2, 12, 0, 518.026549, 30), noZ);
		assertEquals(List.of("518.026549 c(y)"), types(extended[1]));

		HashMap<Peak, HashMap<String, Double>> analysis = new HashMap<Peak, HashMap<String, Double>>();
		PepFrag[] analysed = GPFinder.GPsearchAnalysis(cid(), etd(), set, analysis);
		assertEquals(2, analysed[0].getPeakList().size());
		assertEquals(2, analysed[1].getPeakList().size());
		assertFalse(analysis.isEmpty());
		for (HashMap<String, Double> deviations : analysis.values())
			for (double d : deviations.values())
				assertEquals(0, d, 0.01);
	}

	@Test
	public void driversLogicOnSmallFiles() throws Exception
	{
		// ReducerTester: of a golden pair list keep isotope peaks and peaks of at least two pairs
		PepFrag gp = spectrum("gp", 500.5, 0, 2, 1, 0);
		gp.addPeak(100, 1, "y(z)");
		gp.addPeak(200, 1, "y(zc)");
		gp.addPeak(300, 1, "i(i)");
		List<Peak> drop = new ArrayList<Peak>();
		for (Peak p : gp.getPeakList())
			if ((!p.type.contains("i")) && (GPFinder.findGPmatchNr(p.type) < 2))
				drop.add(p);
		gp.getPeakList().removeAll(drop);
		assertEquals(List.of("200.0 y(zc)", "300.0 i(i)"), types(gp));

		// ABPAirFinder: a and b ions 27.994915 apart, the b ion confirmed by its y ion
		PepFrag spec = spectrum("Cmpd 7, ", 600.5, 0, 2, 0, 0, 272.005085, 5, 300.0, 9, 900.9998, 7);
		ABPAirFinder finder = new ABPAirFinder();
		List<Double> b = finder.findAbPairs(spec);
		assertEquals(List.of(300.0), b);
		spec.setbIons(b);
		spec.setTrueB(finder.findByPairs(spec, b));
		spec.addBIonsToTitle();
		File out = new File(dir.getRoot(), "bIons.mgf");
		MGFWriter writer = new MGFWriter(out.getPath());
		writer.writeList(new ArrayList<PepFrag>(List.of(spec)));
		writer.close();
		assertEquals("Cmpd 7, b:300.0+;", new MGFReader(out.getPath()).read().get(0).getTitle());

		// MatchedMGFfiles: spectra found by the scan number in their titles
		ArrayList<PepFrag> list = new MGFReader(out.getPath()).read();
		list.add(spectrum("Cmpd 3, x", 400, 0, 2, 0, 0));
		for (PepFrag pep : list)
			pep.setScanNrFromTitle();
		PepFrag.sortByScanNr(list);
		assertSame(list.get(1), PepFrag.findPepScanNr(list, 7));
	}
}
