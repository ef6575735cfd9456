/*
 * Runs the Phospho overview window of the MSRCommon plugin over copies of sample.xml: a unchanged,
 * b with accession P1 changed to P9, and bad with a PFA of 12. Each choice in the function box is
 * performed and its text is awaited in the result pane, and then the result is saved to a file. A
 * save to a path that cannot be written must raise a message dialog. Finally b is swapped for bad,
 * and performing the function shows an error message naming PFA instead of a result.
 */
package prinorix.msr.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.*;
import static prinorix.msr.mascotXML.MascotXmlTest.copy;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;

import org.junit.Test;

import prinorix.core.Desktop;
import prinorix.core.DesktopCase;

public class MSRCommonToolTest extends DesktopCase
{
	@Test
	public void functionsRunOverTheAddedFilesAndTheResultIsSaved() throws Exception
	{
		File a = copy("sample.xml", data.getRoot(), "a.xml");
		File b = copy("sample.xml", data.getRoot(), "b.xml", "accession=\"P1\"", "accession=\"P9\"");
		File bad = copy("sample.xml", data.getRoot(), "bad.xml", "<PFA>1</PFA>", "<PFA>12</PFA>");
		// The desktop gets its own subfolder, so its data stays apart from the copied documents
		// and the saved result in the root.
		desktop = Desktop.start(new File(data.getRoot(), "desk"));
		JInternalFrame frame = desktop.openTool("MSRCommon", "Phospho overwiev");

		choose(find(frame, labelled("Add File(s)")), a, b);
		JList<?> files = (JList<?>)find(frame, c -> c instanceof JList);
		waitFor(() -> files.getModel().getSize() == 2);
		JComboBox<?> functions = (JComboBox<?>)find(frame, c -> c instanceof JComboBox);
		JTextPane result = (JTextPane)find(frame, c -> c instanceof JTextPane);

		// Each row pairs a function name with text that its run must put into the result pane.
		String[][] expected = {
				{ "Ser/Thr/Tyr Ratio", "Phospho Modification - Phospho (ST) @ S-12 in Protein P9 with 1 Peptide hits" },
				{ "Phospho peptide counter", "Number of spectra:\t2\t2\t0\t0\t0" },
				{ "Phosphorylation sites (KinaseEater)", "P1 12\r\n" } };
		for (String[] run : expected)
		{
			// The combo box is changed through onEdt, which runs the lambda on the event thread
			// and returns its value, here null.
			onEdt(() -> {
				functions.setSelectedItem(run[0]);
				return null;
			});
			click(find(frame, labelled("Perform function")));
			waitFor(() -> result.getText().contains(run[1]));
		}
		// After the last run the pane also lists b's protein P9 at site 12.
		assertTrue(result.getText().contains("P9 12"));

		File saved = new File(data.getRoot(), "sites.txt");
		choose(find(frame, labelled("Save Result")), saved);
		waitFor(() -> saved.isFile() && saved.length() > 0);
		// The saved file must hold exactly the pane's text, read on the event thread.
		assertEquals(onEdt(() -> result.getText()), Files.readString(saved.toPath()));
		// a place that cannot be written is reported
		choose(find(frame, labelled("Save Result")), new File(saved, "inside.txt"));
		Window message = waitForWindow(c -> c instanceof JOptionPane);
		onEdt(() -> {
			message.dispose();
			return null;
		});

		// a document that breaks the schema is reported instead of a result
		onEdt(() -> {
			// Index 1 is b.xml, the second file added, which is then removed.
			files.setSelectedIndex(1);
			return null;
		});
		click(find(frame, labelled("Remove file(s)")));
		waitFor(() -> files.getModel().getSize() == 1);
		choose(find(frame, labelled("Add File(s)")), bad);
		waitFor(() -> files.getModel().getSize() == 2);
		click(find(frame, labelled("Perform function")));
		// The error text starts with a newline and "Message: " and names the PFA element that
		// breaks the schema.
		waitFor(() -> result.getText().startsWith("\nMessage: "));
		assertTrue(result.getText().contains("PFA"));
	}
}
