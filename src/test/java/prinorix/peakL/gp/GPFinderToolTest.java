/*
 * Runs the Golden Pair finder tool through the desktop on one-spectrum MGF files that the test
 * writes itself. The inputs are a CID spectrum and an ETD spectrum of the same 2+ precursor, and a
 * 3+ ETD spectrum of that precursor. The first run checks that each of the six output files holds
 * one spectrum. The second run turns on charge-state pairing and checks the pair's title. The
 * options helper runs before each Run because it sets both the tolerance and the pairing checkbox.
 */
package prinorix.peakL.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.*;
import static prinorix.msr.mgffiles.SpectrumFilesTest.spectrum;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

import prinorix.core.Desktop;
import prinorix.core.DesktopCase;
import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.MGFWriter;
import prinorix.msr.mgffiles.PepFrag;

public class GPFinderToolTest extends DesktopCase
{
	/**
	 * Closing the writer before returning makes the file complete when the tool reads it.
	 */
	private File mgf(String name, PepFrag pep)
	{
		File file = new File(data.getRoot(), name);
		MGFWriter writer = new MGFWriter(file.getPath());
		writer.writeList(new ArrayList<PepFrag>(List.of(pep)));
		writer.close();
		return file;
	}

	private static void options(JInternalFrame frame, String tolerance, boolean chargeDiff) throws Exception
	{
		click(find(frame, labelled("Options")));
		// Only a showing text field is taken, which picks the options tolerance field and not the
		// hidden path fields.
		JTextField tol = (JTextField)waitFor(() -> find(frame, c -> c instanceof JTextField && c.isShowing()));
		onEdt(() -> {
			tol.setText(tolerance);
			((JCheckBox)find(frame, labelled("Make pairs between CID 2+ and ETD 3+."))).setSelected(chargeDiff);
			return null;
		});
		click(find(frame, labelled("OK")));
		// Returns once a Run button can be found again after OK.
		waitFor(() -> find(frame, labelled("Run")));
	}

	@Test
	public void runWritesTheGoldenPairFilesAndPairsChargeStatesOnRequest() throws Exception
	{
		File cid = mgf("cid.mgf", spectrum("cid", 500.5, 1000, 2, 11, 0, 300.0, 50, 500.0, 80));
		File etd = mgf("etd.mgf", spectrum("etd", 500.5, 1000, 2, 12, 0, 483.981276, 30, 684.981276, 20));
		// 334.002425 at 3+ gives the same neutral mass as 500.5 at 2+: (334.002425 - 1.007276) * 3
		// and (500.5 - 1.007276) * 2 both come to about 998.98545.
		File etd3 = mgf("etd3.mgf", spectrum("etd3", 334.002425, 700, 3, 13, 0, 483.981276, 30, 684.981276, 20));
		desktop = Desktop.start(new File(data.getRoot(), "desk"));
		JInternalFrame frame = desktop.openTool("Golden Pair finder", "Golden Pair finder");

		List<Component> fields = findAll(frame, c -> c instanceof JTextField);
		// There are eight fields: the CID and ETD inputs, then six outputs in the order of the
		// names array.
		assertEquals(8, fields.size());
		// The first two entries are null because those fields are the inputs, filled by Browse and
		// by hand.
		String[] names = { null, null, "cidGP.mgf", "etdGP.mgf", "cidGP2P.mgf", "etdGP2P.mgf", "cidInt.mgf", "etdInt.mgf" };
		choose(find(frame, labelled("Browse...")), cid);
		waitFor(() -> !((JTextField)fields.get(0)).getText().isEmpty());
		onEdt(() -> {
			((JTextField)fields.get(1)).setText(etd.getPath());
			for (int i = 2; i < 8; i++)
				((JTextField)fields.get(i)).setText(new File(data.getRoot(), names[i]).getPath());
			return null;
		});
		options(frame, "0.3", false);
		JTextArea message = (JTextArea)find(frame, c -> c instanceof JTextArea);
		click(find(frame, labelled("Run")));
		// The message starts with the golden pair spectrum count, 1, followed by CRLF.
		waitFor(() -> message.getText().startsWith("Golden Pair Spectra:1\r\n"));
		for (int i = 2; i < 8; i++)
			assertEquals(names[i], 1, new MGFReader(new File(data.getRoot(), names[i]).getPath()).read().size());
		// Both ETD peaks, at 483.981276 and 684.981276, are kept in the golden pair spectrum.
		assertEquals(2, new MGFReader(new File(data.getRoot(), "etdGP.mgf").getPath()).read().get(0).getPeakList().size());

		// charge-different pairs: the 2+ CID spectrum with the 3+ ETD spectrum of the same precursor
		onEdt(() -> {
			((JTextField)fields.get(1)).setText(etd3.getPath());
			return null;
		});
		options(frame, "0.3", true);
		click(find(frame, labelled("Run")));
		waitFor(() -> message.getText().endsWith("Matched spectra: 1"));
		PepFrag pair = new MGFReader(new File(data.getRoot(), "etdGP.mgf").getPath()).read().get(0);
		// The pair's title starts with the 3+ ETD spectrum's title, followed by the CID spectrum
		// it was paired with.
		assertTrue(pair.getTitle(), pair.getTitle().startsWith("etd3GoldenPair from CID: cid"));
	}
}
