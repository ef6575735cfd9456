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
		assertNull(PepFrag.findPepMassChargeEluTime(list, 3, 10, 401, 0.01));
	}

	@Test
	public void everyBinRanksItsMostIntensePeakFirst()
	{
		// bins of 100: two peaks in the first bin, three in the last
		PepFrag pep = spectrum("s", 500, 0, 2, 1, 1, 50, 5, 60, 9, 150, 1, 170, 30, 160, 20);
		pep.setBinAndRank();
		// the list is sorted by mass: 50, 60, 150, 160, 170
		assertEquals(Arrays.asList(2, 1, 3, 2, 1), pep.getBinRank());
	}
}
