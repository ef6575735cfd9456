/*
 * Drives the SearchComparer tool end to end through its Swing desktop on four copies of a Mascot
 * XML sample, one with a peptide sequence altered. The test adds a file and a group, renames a
 * row, and sets the count mode in Advanced Settings. It then runs the comparison, checks the
 * result tabs and tables, exports the details, and checks group numbering after a removal. It uses
 * the `data` folder and `desktop` field of DesktopCase and the static Desktop helpers, and waits
 * for each list or window change before the next step acts on it.
 */
package prinorix.msr.phoshypepcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.*;
import static prinorix.msr.mascotXML.MascotXmlTest.copy;

import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXTable;
import org.junit.Test;

import prinorix.core.Desktop;
import prinorix.core.DesktopCase;

public class SearchComparerToolTest extends DesktopCase
{
	@Test
	public void filesAndGroupsAreComparedAndTheDetailsExported() throws Exception
	{
		File a = copy("sample.xml", data.getRoot(), "a (1).xml");
		// Only this copy changes LVNELTEFAK to LVNELTEFAR, so the compared searches differ by one
		// peptide in each direction.
		File b = copy("sample.xml", data.getRoot(), "b.xml", "<pep_seq>LVNELTEFAK", "<pep_seq>LVNELTEFAR");
		File c = copy("sample.xml", data.getRoot(), "c.xml");
		File d = copy("sample.xml", data.getRoot(), "d (2).xml");
		desktop = Desktop.start(new File(data.getRoot(), "desk"));
		JInternalFrame frame = desktop.openTool("SearchComparer", "SearchComparer");

		choose(find(frame, labelled("Add file(s)")), a);
		// Choosing b and c together makes a single group row, so the list holds two rows: file a
		// and the group.
		choose(find(frame, labelled("Add group")), b, c);
		JList<?> rows = (JList<?>)find(frame, c1 -> c1 instanceof JList);
		waitFor(() -> rows.getModel().getSize() == 2);

		// rename the file's row
		onEdt(() -> {
			rows.setSelectedIndex(0);
			return null;
		});
		click(find(frame, labelled("Rename")));
		// The rename text field exists only after Rename is clicked, so waitFor polls until find
		// returns it and then yields it.
		JTextField name = (JTextField)waitFor(() -> find(frame, ofClass("JTextField")));
		assertEquals("a (1).xml", onEdt(() -> name.getText()));
		onEdt(() -> {
			name.setText("Control");
			// postActionEvent fires the field's action, as Enter would, to commit the new name.
			name.postActionEvent();
			return null;
		});
		waitFor(() -> find(frame, ofClass("RenamePanel")) == null);
		// A row reads as "name (absolute path)", so the renamed file keeps its path after the new
		// name.
		assertEquals("Control (" + a.getAbsolutePath() + ")", rows.getModel().getElementAt(0));
		// Cuts the row text at the first " (", so "X (paths...)" becomes "X"; this name is matched
		// later against the column headers.
		String group = ((String)rows.getModel().getElementAt(1)).replaceAll(" \\(.*", "");
		// a file whose name holds a parenthesis keeps its name and path
		choose(find(frame, labelled("Add file(s)")), d);
		waitFor(() -> rows.getModel().getSize() == 3);

		// Advanced Settings: count by sequence and number of phospho sites
		click(find(frame, labelled("Settings")));
		JInternalFrame settings = (JInternalFrame)waitForShowing(c1 -> c1 instanceof JInternalFrame
				&& "Advanced Settings".equals(((JInternalFrame)c1).getTitle()));
		click(find(settings, labelled("Seq + Num Of Phospho Sites")));
		waitFor(() -> ((JRadioButton)find(settings, labelled("Seq + Num Of Phospho Sites"))).isSelected());
		// a field that is not a number is reported, and the settings stay open
		JTextField number = (JTextField)find(settings, c1 -> c1 instanceof JTextField);
		// Keeps the valid value so it can be put back once the error dialog has been checked.
		String value = onEdt(() -> number.getText());
		onEdt(() -> {
			number.setText("x");
			return null;
		});
		click(find(settings, labelled("Ok")));
		// The non-numeric "x" makes Ok raise a JOptionPane dialog instead of closing the settings.
		Window message = waitForWindow(c1 -> c1 instanceof JOptionPane);
		onEdt(() -> {
			message.dispose();
			number.setText(value);
			return null;
		});
		// The settings frame is still visible after the rejected Ok; only the second Ok, with the
		// value restored, closes it.
		assertTrue(settings.isVisible());
		click(find(settings, labelled("Ok")));
		waitFor(() -> !settings.isVisible());

		click(find(frame, labelled("Start Comparison")));
		JInternalFrame results = (JInternalFrame)waitForShowing(c1 -> c1 instanceof JInternalFrame
				&& "SearchComparer-Results".equals(((JInternalFrame)c1).getTitle()));
		JTabbedPane tabs = (JTabbedPane)find(results, c1 -> c1 instanceof JTabbedPane);
		assertEquals(List.of("Summary", "Peptides Details", "Sample Relation"),
				List.of(tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2)));
		String summary = ((JTextPane)find(results, c1 -> c1 instanceof JTextPane)).getText();
		assertTrue(summary, summary.contains("Control") && summary.contains(c.getAbsolutePath()));
		assertTrue(summary, summary.contains("Calculation Mode: Peptide Sequence + Num of Phosphorylation sites"));

		List<java.awt.Component> tables = findAll(results, c1 -> c1 instanceof JXTable);
		TableModel details = ((JXTable)tables.get(0)).getModel();
		// Columns 9 to 11 follow the list order of the rows (Control, the group, d), and there are
		// 13 columns in all.
		assertEquals("Control", details.getColumnName(9));
		assertEquals(group, details.getColumnName(10));
		assertEquals("d (2).xml", details.getColumnName(11));
		assertEquals(13, details.getColumnCount());
		// GASPVCK in all three files, LVNELTEFAK in two, LVNELTEFAR in one
		assertEquals(3, details.getRowCount());
		TableModel relation = ((JXTable)tables.get(1)).getModel();
		// The Sample Relation table has three rows, the first two named after the list rows.
		assertEquals(3, relation.getRowCount());
		assertEquals(List.of("Control", group), List.of(relation.getValueAt(0, 0), relation.getValueAt(1, 0)));

		onEdt(() -> {
			tabs.setSelectedIndex(1);
			return null;
		});
		List<String> lines = export(find(results, labelled("Export tospread sheet...")), data.getRoot(), "details");
		// Four lines are the header plus the three peptide rows of the details table.
		assertEquals(4, lines.size());
		assertTrue(lines.get(0).startsWith("No,Pep. Sequence,"));

		// a new group after a removed one gets a number no listed group has
		choose(find(frame, labelled("Add group")), c);
		// The list is now Control, group, d and the new group; removing index 1 drops the first
		// group.
		waitFor(() -> rows.getModel().getSize() == 4);
		onEdt(() -> {
			rows.setSelectedIndex(1);
			return null;
		});
		click(find(frame, labelled("Remove")));
		waitFor(() -> rows.getModel().getSize() == 3);
		choose(find(frame, labelled("Add group")), c);
		waitFor(() -> rows.getModel().getSize() == 4);
		// After the removal, three rows remain and the re-added group is appended at index 3.
		assertTrue(((String)rows.getModel().getElementAt(3)).startsWith("Group4 ("));
	}
}
