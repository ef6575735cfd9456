package prinorix.peakL.compAnalys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.onEdt;
import static prinorix.core.Desktop.waitFor;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import prinorix.msr.mascotXML.MascotXmlTest;

public class SpecificPeakFinderTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void analysesWriteTheirTablesAndPlotsOpen() throws Exception
	{
		SpecificPeakFinder finder = new SpecificPeakFinder();
		finder.setFiles(new String[] { MascotXmlTest.SAMPLE.getPath() });

		// the y2 ion of GASPVCK is the most intense peak of its 160 Da bin
		File intensity = new File(dir.getRoot(), "intensity.csv");
		finder.findIntensityMassSpecificity(307.1434, "C", intensity.getPath());
		assertEquals(List.of("Sequence,Title,binRank,contain C", "GASPVCK,scan 100,1,true"), Files.readAllLines(intensity.toPath()));

		// a run over two files lists the rows of both under one header
		finder.setFiles(new String[] { MascotXmlTest.SAMPLE.getPath(), MascotXmlTest.copy("sample.xml", dir.getRoot(), "b.xml").getPath() });
		finder.findIntensityMassSpecificity(307.1434, "C", intensity.getPath());
		assertEquals(List.of("Sequence,Title,binRank,contain C", "GASPVCK,scan 100,1,true", "GASPVCK,scan 100,1,true"),
				Files.readAllLines(intensity.toPath()));
		finder.setFiles(new String[] { MascotXmlTest.SAMPLE.getPath() });

		File immonium = new File(dir.getRoot(), "immonium.csv");
		finder.findIMSpecificity(finder.generateIMdataList(), immonium.getPath());
		// no immonium ion in the spectrum: G of the sequence is a false negative, T a true negative
		List<String> rows = Files.readAllLines(immonium.toPath());
		assertTrue(rows.get(0).startsWith("AA,TP (all),FP (all),TN (all),FN (all),"));
		assertTrue(rows.contains("G,0,0,0,1,0,0,0,1,0,0,0,1,0,0,0,1,0,0,0,1,0,0,0,1,0,0,0,1,0,0,0,1,0,0,0,1,0,0,0,1,0,0,0,1,"));
		assertTrue(rows.get(6).startsWith("T,0,0,1,0,"));

		File losses = new File(dir.getRoot(), "losses.csv");
		finder.findIntensitySLMassSpecificity(finder.generateSLdataList(), losses.getPath());
		rows = Files.readAllLines(losses.toPath());
		// small losses from the charge-reduced species: GASPVCK holds S, and no loss peak is found
		assertTrue(rows.get(0).startsWith("AA(s),mass difference,Sequences with AA,True possitives,"));
		String st = rows.stream().filter(r -> r.startsWith("ST,35.0371,1,0,0,")).findFirst().get();
		// no 3+ precursor: the 2+ group holds the peptide, the Prec>2+ group none
		assertEquals("1", st.split(",")[11]);
		assertEquals("0", st.split(",")[20]);

		finder.frequencyPlot();
		Frame plot = waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f instanceof PanelPlotJFrame)
					return f;
			return null;
		});
		assertEquals("Frequency plot", plot.getTitle());
		onEdt(() -> {
			plot.dispose();
			return null;
		});
	}
}
