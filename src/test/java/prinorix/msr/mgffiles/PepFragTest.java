/*
 * Checks the static lookups of PepFrag over lists in ascending m/z, the parsing of retention times
 * from titles, and the rules for peak lists. It covers parsing a Mascot peak string, removing
 * close peaks and ranking peaks in bins of 100. The spectra are built with
 * SpectrumFilesTest.spectrum.
 */
package prinorix.msr.mgffiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static prinorix.msr.mgffiles.SpectrumFilesTest.spectrum;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class PepFragTest
{
	@Test
	public void binarySearchesFindEverySpectrumOfTheList()
	{
		ArrayList<PepFrag> list = new ArrayList<PepFrag>();
		for (int i = 0; i < 4; i++)
			list.add(spectrum("s" + i, 400 + i, 0, 2, i, 10 + i));
		for (PepFrag pep : list)
		{
			assertSame(pep, PepFrag.findPepMassChargeEluTime(list, 2, pep.getTime(), pep.getMZValue(), 0.01));
			assertSame(pep, PepFrag.findPepMassCharge(list, 2, pep.getMZValue()));
			assertSame(pep, PepFrag.findPepMassTitle(list, pep.getTitle(), pep.getMZValue()));
		}
		assertNull(PepFrag.findPepMassChargeEluTime(list, 2, 10, 450, 0.01));
		// 401 exists, but only at charge 2, so a search for charge 3 finds nothing.
		assertNull(PepFrag.findPepMassChargeEluTime(list, 3, 10, 401, 0.01));

		// entries of one mass: the search walks up, then down, and stops at the mass
		list.add(1, spectrum("t", 401, 0, 3, 4, 1));
		list.add(spectrum("u", 403, 0, 3, 5, 1));
		// Of the two entries at 401 only t has charge 3.
		assertSame(list.get(1), PepFrag.findPepMassCharge(list, 3, 401));
		assertNull(PepFrag.findPepMassCharge(list, 4, 401));
		// 403 is the last mass, so the walk over its entries reaches the end of the list and must
		// still return null.
		assertNull(PepFrag.findPepMassCharge(list, 4, 403));
		assertNull(PepFrag.findPepMassTitle(list, "x", 401));
		assertNull(PepFrag.findPepMassTitle(list, "x", 403));
		assertNull(PepFrag.findPepScanNr(list, 9));
	}

	/**
	 * The timeout fails the test if time parsing does not finish within 5 seconds.
	 */
	@Test(timeout = 5000)
	public void timesFromTitlesInSeconds()
	{
		ArrayList<PepFrag> list = new ArrayList<PepFrag>();
		list.add(spectrum("a 2.5 min", 400, 0, 2, 1, 0));
		list.add(spectrum("b no time", 401, 0, 2, 2, 0));
		list.add(spectrum("c from: 3 to 4", 402, 0, 2, 3, 0));
		PepFrag.setTimeFromTitle(list);
		// "2.5 min" becomes seconds: 2.5 × 60 = 150.
		assertEquals(150, list.get(0).getTime(), 1e-9);
		assertEquals(0, list.get(1).getTime(), 0);
		// A from-to title must get the same value that findTimeFromTitle gives for it.
		assertEquals(PepFrag.findTimeFromTitle("c from: 3 to 4"), list.get(2).getTime(), 1e-9);
	}

	@Test
	public void peakListRules()
	{
		PepFrag pep = new PepFrag();
		// Only 100:5 and 300:7 have both mass and intensity; "200:" and "400" are dropped.
		pep.setPeakListMascot("100:5,200:,300:7,400");
		assertEquals(2, pep.getPeakList().size());

		// three close peaks: only the most intense stays
		pep = spectrum("s", 500, 0, 2, 1, 1, 100, 5, 100.3, 9, 100.6, 4, 200, 1);
		pep.removeClosePeaks(0.5);
		assertEquals(2, pep.getPeakList().size());
		assertEquals(100.3, pep.getPeak(0).mass, 0);
	}

	@Test
	public void everyBinRanksItsMostIntensePeakFirst()
	{
		// bins of 100: two peaks in the first bin, three in the last
		PepFrag pep = spectrum("s", 500, 0, 2, 1, 1, 50, 5, 60, 9, 150, 1, 170, 30, 160, 20);
		pep.setBinAndRank();
		// the list is sorted by mass: 50, 60, 150, 160, 170
		assertEquals(Arrays.asList(2, 1, 3, 2, 1), pep.getBinRank());
		assertEquals(Arrays.asList(1), pep.getLastInBin());
	}
}
