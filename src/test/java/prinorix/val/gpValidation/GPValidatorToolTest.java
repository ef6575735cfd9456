/*
 * Drives the Golden Pair Validator tool through the desktop on the CID sample XML and the ETD
 * variant built by MascotResGPValidaterTest.etdDoc. The test sets the score cut-off and golden
 * pair tolerance in Options and makes Validate fail once with an unreadable ETD path. It then
 * validates for real and checks the result table and a Details window with its candidate list and
 * two spectrum plots. Finally it opens a second Details window for the same row and exports the
 * table. Each text change goes through the type helper so it runs on the event thread.
 */
package prinorix.val.gpValidation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.*;
import static prinorix.msr.mascotXML.MascotXmlTest.copy;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXTable;
import org.jfree.chart.ChartPanel;
import org.junit.Test;

import prinorix.core.Desktop;
import prinorix.core.DesktopCase;

public class GPValidatorToolTest extends DesktopCase
{
	/**
	 * Sets the text on the event thread and waits for that to finish before returning.
	 */
	private static void type(JTextField field, String text) throws Exception
	{
		onEdt(() -> {
			field.setText(text);
			return null;
		});
	}

	@Test
	public void validateShowsTheResultsTheirDetailsAndExportsThem() throws Exception
	{
		File cid = copy("sample.xml", data.getRoot(), "cid.xml");
		File etd = MascotResGPValidaterTest.etdDoc(data.getRoot(), "etd.xml");
		desktop = Desktop.start(new File(data.getRoot(), "desk"));
		JInternalFrame frame = desktop.openTool("Golden Pair Validator", "Golden Pair Validator");

		choose(find(frame, labelled("Browse...")), cid);
		// The CID path field is found by the label beside it and is filled by the Browse choice
		// above.
		JTextField cidField = fieldBeside(frame, "CID search XML");
		waitFor(() -> !cidField.getText().isEmpty());
		type(fieldBeside(frame, "ETD search XML"), etd.getPath());

		// options: a score cut-off above the plain peptides' 30, and a golden pair tolerance
		click(find(frame, labelled("Options")));
		type(fieldBeside(frame, "Assigned peptides score cut-off"), "35");
		// Golden pair settings is reached from the Options panel and appears only after Options
		// has been clicked.
		click(waitFor(() -> find(frame, labelled("Golden pair settings"))));
		type(fieldBeside(frame, "Golden pair tolerance"), "0.4");
		click(find(frame, labelled("OK")));
		// The second OK is whichever OK button is showing once the golden pair settings are
		// closed, and clicking it closes Options.
		click(waitFor(() -> find(frame, c -> c.isShowing() && labelled("OK").test(c))));
		// a search file that cannot be read is reported, and the input panel stays
		JTextField etdField = fieldBeside(frame, "ETD search XML");
		type(etdField, new File(data.getRoot(), "none.xml").getPath());
		click(waitFor(() -> find(frame, labelled("Validate"))));
		// The missing none.xml makes Validate show a JOptionPane dialog, and the input fields stay
		// in place for another try.
		Window message = waitForWindow(c -> c instanceof JOptionPane);
		onEdt(() -> {
			message.dispose();
			return null;
		});
		type(etdField, etd.getPath());
		click(find(frame, labelled("Validate")));

		JXTable table = (JXTable)waitFor(() -> find(frame, c -> c instanceof JXTable));
		TableModel rows = table.getModel();
		assertEquals(2, rows.getRowCount());
		assertEquals("Sequence GP-score", rows.getColumnName(7));
		// Columns 0 to 6 hold protein, search, query, complementary search, query, sequence and
		// score. Column 12 holds 33.0, the ETD score that etdDoc sets in place of 55.
		assertEquals(List.of("P1", "CID", 1, "ETD", 1, "GASPVCK", 55.0, 33.0),
				List.of(rows.getValueAt(0, 0), rows.getValueAt(0, 1), rows.getValueAt(0, 2), rows.getValueAt(0, 3),
						rows.getValueAt(0, 4), rows.getValueAt(0, 5), rows.getValueAt(0, 6), rows.getValueAt(0, 12)));
		// Only the signs of the scores in columns 7 and 10 are checked, and column 16 holds a
		// Boolean.
		assertTrue((Integer)rows.getValueAt(0, 7) > 0);
		assertTrue((Integer)rows.getValueAt(0, 10) > 0);
		assertTrue(rows.getValueAt(0, 16) instanceof Boolean);
		// The second row comes from the ETD search.
		assertEquals("ETD", rows.getValueAt(1, 1));

		// Details of the first row: its candidates and both annotated spectra
		onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			return null;
		});
		click(find(frame, labelled("Details for selected peptide")));
		JInternalFrame details = (JInternalFrame)waitForShowing(c -> c instanceof JInternalFrame
				&& ((JInternalFrame)c).getTitle().startsWith("Details: 1/"));
		JComboBox<?> candidates = (JComboBox<?>)find(details, c -> c instanceof JComboBox);
		// The Mascot peptide is listed first, marked with *, and is selected to start with.
		assertEquals(List.of("GASPVCK*", "AGSPVCK"), List.of(candidates.getItemAt(0), candidates.getItemAt(1)));
		assertEquals(0, candidates.getSelectedIndex());
		List<Component> first = findAll(details, c -> c instanceof ChartPanel);
		assertEquals(2, first.size());
		// The Details window shows the complementary score, 33.0, as a label.
		assertTrue(find(details, labelled("Complemetary mascot score: 33.0")) != null);
		// the second candidate replaces both plots
		onEdt(() -> {
			candidates.setSelectedIndex(1);
			return null;
		});
		List<Component> plots = findAll(details, c -> c instanceof ChartPanel);
		assertEquals(2, plots.size());
		// Choosing another candidate adds two new ChartPanel instances in place of the first two.
		assertTrue(plots.stream().noneMatch(first::contains));
		waitFor(() -> plots.stream().allMatch(c -> c.isShowing() && c.getWidth() > 0));
		// a second Details window of the same row marks the Mascot peptide once
		click(find(frame, labelled("Details for selected peptide")));
		// Exactly one other combo box starts with "GASPVCK*", so the second window carries a
		// single star and not a doubled one.
		waitFor(() -> findAll(desktop.desktopPane(), c -> c instanceof JComboBox && c != candidates
				&& "GASPVCK*".equals(((JComboBox<?>)c).getItemAt(0))).size() == 1);

		List<String> lines = export(find(frame, labelled("Export to Spread Sheet...")), data.getRoot(), "validation");
		// Three lines are the header plus the two result rows.
		assertEquals(3, lines.size());
		assertTrue(lines.get(1).startsWith("P1,CID,1,ETD,1,GASPVCK,55.0,"));
	}
}
