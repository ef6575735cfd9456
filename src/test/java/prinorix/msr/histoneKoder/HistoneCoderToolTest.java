/*
 * Tests the Histone Coder through the desktop window and through HistoneKoder directly.
 * containerFrame polls for a showing frame whose class is ContainerFrame, and close sends it a
 * window-closing event on the event thread. The window test sets a score cut-off, builds the table
 * and exports it. Direct calls to generateTable check fixed modifications per file, a modification
 * whose position letter is A, and an unreadable file. The last test starts main alone and closes
 * its window.
 */
package prinorix.msr.histoneKoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.*;
import static prinorix.msr.mascotXML.MascotXmlTest.copy;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXTable;
import org.junit.Test;

import prinorix.core.Desktop;
import prinorix.core.DesktopCase;
import prinorix.msr.common.TheoSpecJaxb;

public class HistoneCoderToolTest extends DesktopCase
{
	private static Frame containerFrame() throws Exception
	{
		return waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f.getClass().getSimpleName().equals("ContainerFrame"))
					return f;
			return null;
		});
	}

	private static void close(Frame f) throws Exception
	{
		onEdt(() -> {
			f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
			return null;
		});
	}

	@Test
	public void optionsFilterAndTheTableOfHistoneCodesIsExported() throws Exception
	{
		File a = copy("histone.xml", data.getRoot(), "a.xml");
		// the hit of b scores below the score cut-off set in the options
		File b = copy("histone.xml", data.getRoot(), "b.xml", "          <pep_score>35", "          <pep_score>25");
		desktop = Desktop.start(new File(data.getRoot(), "desk"));
		JInternalFrame frame = desktop.openTool("Histone Coder", "Histone Coder");
		// the launch also opens the tool's own window; closing it leaves the desktop running
		close(containerFrame());
		assertTrue(desktop.frame.isDisplayable());

		choose(find(frame, labelled("Add File(s)")), a, b);
		JList<?> files = (JList<?>)find(frame, c -> c instanceof JList);
		waitFor(() -> files.getModel().getSize() == 2);

		click(find(frame, labelled("Options")));
		// The only showing text field after Options is the score cut-off.
		JTextField score = (JTextField)waitFor(() -> find(frame, c -> c instanceof JTextField && c.isShowing()));
		onEdt(() -> {
			score.setText("30");
			return null;
		});
		click(find(frame, labelled("OK")));
		// Generate table is awaited because it is looked up after the options are confirmed with
		// OK.
		click(waitFor(() -> find(frame, labelled("Generate table"))));

		JXTable table = (JXTable)waitFor(() -> find(frame, c -> c instanceof JXTable));
		TableModel rows = table.getModel();
		// Both rows come from a.xml: column 13 holds the file, column 14 the code, K9ac and then
		// K14me3.
		assertEquals(2, rows.getRowCount());
		assertEquals("Histone code", rows.getColumnName(14));
		assertEquals(List.of("a.xml", "K9ac", "a.xml", "K14me3"),
				List.of(rows.getValueAt(0, 13), rows.getValueAt(0, 14), rows.getValueAt(1, 13), rows.getValueAt(1, 14)));
		// Column 15 holds the code between two numbers, framed by bars, such as |0-K9ac-7|; column
		// 16 starts with the code and its site in braces.
		assertTrue(((String)rows.getValueAt(0, 15)).matches("\\|\\d+-K9ac-\\d+\\|"));
		assertTrue(((String)rows.getValueAt(0, 16)).startsWith("K9ac{K9:"));

		// Exports to a file named codes in the data root and returns its lines: one header and one
		// line per row.
		List<String> lines = export(find(frame, labelled("Export to Spread Sheet...")), data.getRoot(), "codes");
		assertEquals(3, lines.size());
		assertTrue(lines.get(0).startsWith("Query number,Scan number,"));
		assertTrue(lines.get(2).contains(",K14me3,"));
	}

	@Test
	public void eachFileIsCodedWithItsOwnFixedModifications() throws Exception
	{
		// c5 and z5 of KSTGCKAPR match only with one Carbamidomethyl shift on C
		String[] fixedC = {"<MODS></MODS>", "<MODS>Carbamidomethyl (C)</MODS>", "KSTGGKAPR", "KSTGCKAPR",
				"455.290:500", "455.290:500,593.272:100,615.321:100"};
		// fixedC holds pairs of old and new text: no fixed modification becomes Carbamidomethyl
		// (C), G becomes C in the sequence, and two peaks are added to the ion string.
		File a = copy("histone.xml", data.getRoot(), "a.xml", fixedC);
		// The coder is built from a, but generateTable reads every file it is given.
		HistoneKoder coder = new HistoneKoder(a);
		TheoSpecJaxb theoSpec = new TheoSpecJaxb();
		theoSpec.setETD();
		coder.setTheoSpec(theoSpec);
		// as the frame does it: every file in one call
		TableModel rows = coder.generateTable(new File[] { a, copy("histone.xml", data.getRoot(), "b.xml", fixedC) });
		assertEquals(List.of("a.xml", "|0-K9ac-7|", "b.xml", "|0-K9ac-7|"),
				List.of(rows.getValueAt(0, 13), rows.getValueAt(0, 15), rows.getValueAt(2, 13), rows.getValueAt(2, 15)));
		// two fixed modifications: the second one is applied too
		fixedC[1] = "<MODS>Oxidation (M),Carbamidomethyl (C)</MODS>";
		rows = coder.generateTable(new File[] { copy("histone.xml", data.getRoot(), "c.xml", fixedC) });
		// Only c.xml is passed, yet its first row is row 4, after the four rows of the earlier
		// call.
		assertEquals("|0-K9ac-7|", rows.getValueAt(4, 15));
	}

	@Test
	public void codesOfLaterModificationsAndErrors() throws Exception
	{
		// the tenth variable modification has the letter A in the position string
		File a = copy("histone.xml", data.getRoot(), "a.xml", "<modification identifier=\"2\">", "<modification identifier=\"10\">",
				"0.000002000.0", "0.00000A000.0");
		HistoneKoder coder = new HistoneKoder(a);
		coder.setTheoSpec(new TheoSpecJaxb());
		// The first row keeps K9ac, and row 1 must now read K14me3 from the modification
		// renumbered to 10.
		TableModel rows = coder.generateTable(new File[] { a });
		assertEquals("K14me3", rows.getValueAt(1, 14));
		// no K after K14: that side reports 0 ions over 0
		assertTrue((String)rows.getValueAt(1, 16), ((String)rows.getValueAt(1, 16)).endsWith("-K14:0/0()}"));
		// a file that cannot be read stops the table with its name
		File bad = copy("histone.xml", data.getRoot(), "bad.xml", "<hits>", "<hits");
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> coder.generateTable(new File[] { bad }));
		// The exception message starts with the failing file's name.
		assertTrue(e.getMessage().startsWith("bad.xml"));
	}

	@Test
	public void mainOpensTheSameWindowOnItsOwn() throws Exception
	{
		// main runs without a desktop and opens the ContainerFrame itself.
		HistoneKoder.main(new String[0]);
		Frame window = containerFrame();
		JInternalFrame frame = (JInternalFrame)find(window, ofClass("HKInternalFrame"));
		assertTrue(frame.isVisible());
		assertTrue(find(frame, labelled("Generate table")) != null);
		close(window);
		// Closing the window disposes it.
		assertTrue(!window.isDisplayable());
	}
}
