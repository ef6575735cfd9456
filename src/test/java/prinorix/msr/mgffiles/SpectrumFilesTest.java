/*
 * Checks the spectrum file readers and writer: an MGF written with MGFWriter must read back field
 * by field with MGFReader, PKL blocks must be read in full, and bad or cut input must throw. The
 * static spectrum builder makes PepFrag objects for these tests and for PepFragTest.
 */
package prinorix.msr.mgffiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpectrumFilesTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * peaks are read as mass, intensity pairs; an odd count makes peaks[i + 1] run past the end.
	 */
	public static PepFrag spectrum(String title, double mz, double precInt, int charge, int scan, double time,
			double... peaks)
	{
		PepFrag pep = new PepFrag();
		pep.setTitle(title);
		pep.setPepMass(mz);
		pep.setPrecInt(precInt);
		pep.setCharge(charge);
		pep.setScanNumber(scan);
		pep.setTime(time);
		for (int i = 0; i < peaks.length; i += 2)
			pep.addPeak(peaks[i], peaks[i + 1]);
		return pep;
	}

	@Test
	public void mgfWrittenIsReadBack() throws Exception
	{
		String file = new File(dir.getRoot(), "two.mgf").getPath();
		MGFWriter writer = new MGFWriter(file);
		ArrayList<PepFrag> list = new ArrayList<PepFrag>();
		list.add(spectrum("first", 500.25, 1200, 2, 101, 60, 147.11, 20, 300.2, 55));
		list.add(spectrum("second", 633.8, 800, 3, 102, 61, 200.1, 7));
		writer.writeList(list);
		// The writer is closed before reading, so the file is complete.
		writer.close();

		ArrayList<PepFrag> read = new MGFReader(file).read();
		assertEquals(2, read.size());
		for (int i = 0; i < 2; i++)
		{
			PepFrag in = list.get(i), out = read.get(i);
			assertEquals(in.getTitle(), out.getTitle());
			// The delta of 0 requires every number to come back exactly after the text round trip.
			assertEquals(in.getMZValue(), out.getMZValue(), 0);
			assertEquals(in.getPrecInt(), out.getPrecInt(), 0);
			assertEquals(in.getCharge(), out.getCharge());
			assertEquals(in.getScanNumber(), out.getScanNumber());
			assertEquals(in.getTime(), out.getTime(), 0);
			assertEquals(in.getPeakList().size(), out.getPeakList().size());
			for (int p = 0; p < in.getPeakList().size(); p++)
			{
				assertEquals(in.getPeak(p).mass, out.getPeak(p).mass, 0);
				assertEquals(in.getPeak(p).intensity, out.getPeak(p).intensity, 0);
			}
		}
	}

	@Test
	public void pklReaderReadsEveryPeakOfEverySpectrum() throws Exception
	{
		File file = new File(dir.getRoot(), "two.pkl");
		FileWriter w = new FileWriter(file);
		// two blank lines end the first block; the last block has no blank line after it
		w.write("500.25 1200 2\n147.11 20\n300.2 55\n\n\n633.8 800 3\n200.1 7\n250.3 9");
		w.close();

		ArrayList<PepFrag> read = new PKLReader(file.getPath()).read();
		assertEquals(2, read.size());
		assertEquals(2, read.get(0).getPeakList().size());
		assertEquals(147.11, read.get(0).getPeak(0).mass, 0);
		assertEquals(3, read.get(1).getCharge());
		assertEquals(2, read.get(1).getPeakList().size());
		assertEquals(250.3, read.get(1).getPeak(1).mass, 0);
	}

	@Test
	public void readErrorsAreNotSilent() throws Exception
	{
		File mgf = new File(dir.getRoot(), "cut.mgf");
		// The second block lacks END IONS, and both read methods must throw.
		Files.writeString(mgf.toPath(), "BEGIN IONS\nTITLE=a\n100 5\nEND IONS\nBEGIN IONS\nTITLE=b\n100 5\n");
		assertThrows(IllegalStateException.class, () -> new MGFReader(mgf.getPath()).read());
		assertThrows(IllegalStateException.class, () -> new MGFReader(mgf.getPath()).readWithFullScan());
		File bad = new File(dir.getRoot(), "bad.mgf");
		// A PEPMASS that is not a number must throw.
		Files.writeString(bad.toPath(), "BEGIN IONS\nTITLE=a\nPEPMASS=x\nEND IONS\n");
		assertThrows(IllegalStateException.class, () -> new MGFReader(bad.getPath()).readWithFullScan());
		File pkl = new File(dir.getRoot(), "bad.pkl");
		// A peak intensity that is not a number must throw.
		Files.writeString(pkl.toPath(), "500.25 1200 2\n147.11 x\n");
		assertThrows(IllegalStateException.class, () -> new PKLReader(pkl.getPath()).read());
		// A missing file throws already in the MGFReader constructor.
		assertThrows(UncheckedIOException.class, () -> new MGFReader(new File(dir.getRoot(), "none.mgf").getPath()));

		// a writer without a file writes nothing
		MGFWriter none = new MGFWriter(null);
		none.writeChargeState(spectrum("a", 1, 1, 1, 1, 1));
		none.close();
	}
}
