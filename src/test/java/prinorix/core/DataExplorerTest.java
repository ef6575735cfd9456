/*
 * Drives the program end to end through the Desktop helpers. It starts the program with a fresh
 * data folder, opens the Data Explorer from its desktop icon, creates a folder, adds a file to it
 * and checks the file's details. It then reopens the explorer to check that the folder and file
 * were saved, and removes the file. Last, it turns the saved data set into a directory, so that
 * loading gives an empty folder and saving shows an error dialog.
 */
package prinorix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Test;

public class DataExplorerTest extends DesktopCase
{
	/**
	 * Each call opens a new explorer window, matched by the simple name of its class.
	 */
	private JInternalFrame openExplorer() throws Exception
	{
		doubleClick(find(desktop.desktopPane(), labelled("Data Explorer")));
		return (JInternalFrame)waitForShowing(ofClass("DataExplorerIFrame"));
	}

	@Test
	public void myDataFolderAddsFilesAndFoldersAndKeepsThem() throws Exception
	{
		File dataFiles = data.newFolder("files");
		File result = new File(dataFiles, "result.xml");
		FileWriter w = new FileWriter(result);
		// The element is 24 characters and the newline adds one, giving the "25 bytes" checked in
		// the details below.
		w.write("<mascot_search_results/>\n");
		w.close();

		// The data folder is "desk" under the test's root, so the saved data set lands at
		// desk/prinorix.core.
		desktop = Desktop.start(new File(data.getRoot(), "desk"));
		JInternalFrame explorer = openExplorer();
		JTabbedPane tabs = (JTabbedPane)find(explorer, c -> c instanceof JTabbedPane);
		assertEquals("System File Browser", tabs.getTitleAt(1));

		// New folder, named in the input dialog
		click(find(explorer, labelled("  Create a new folder")));
		// Because the input dialog is modal, the click went through invokeLater, and the test
		// waits here for a dialog holding a text field.
		Window ask = waitForWindow(c -> c instanceof JTextField);
		onEdt(() -> {
			((JTextField)find(ask, c -> c instanceof JTextField)).setText("Run1");
			((javax.swing.AbstractButton)find(ask, labelled("OK"))).doClick();
			return null;
		});
		Component folder = waitForShowing(labelled("Run1"));
		assertEquals("ItemDataFolder", folder.getClass().getSimpleName());

		// enter the folder and add a file there
		doubleClick(folder);
		waitFor(() -> text(find(explorer, labelled("My Data Folder \\ Run1"))));
		choose(find(explorer, labelled("  Add Files...")), result);
		Component file = waitForShowing(labelled("result.xml"));
		assertEquals(result.getAbsolutePath(), ((javax.swing.JComponent)file).getToolTipText());
		assertNotNull(((javax.swing.JLabel)file).getIcon());

		// details of the selected file
		press(file);
		// One label is the item in the folder and the other is its name in the details.
		assertEquals(2, findAll(explorer, labelled("result.xml")).size());
		assertNotNull(find(explorer, labelled("25 bytes")));

		// Back, then open a new explorer: the folder and file were saved
		click(find(explorer, labelled("Back")));
		waitFor(() -> find(explorer, labelled("Run1")));
		assertTrue(new File(data.getRoot(), "desk/prinorix.core/MyDataSet.bin").isFile());
		onEdt(() -> {
			explorer.dispose();
			return null;
		});
		JInternalFrame second = openExplorer();
		doubleClick(waitFor(() -> find(second, labelled("Run1"))));
		Component again = waitFor(() -> find(second, labelled("result.xml")));

		// Remove deletes the selected item from the folder and the saved set
		press(again);
		click(find(second, labelled("  Remove")));
		// waitFor retries while the probe returns Boolean.FALSE, so this waits until no file item
		// is left.
		waitFor(() -> find(second, ofClass("ItemDataFile")) == null);
		onEdt(() -> {
			second.dispose();
			return null;
		});
		JInternalFrame third = openExplorer();
		doubleClick(waitFor(() -> find(third, labelled("Run1"))));
		waitFor(() -> find(third, labelled("My Data Folder \\ Run1")));
		assertNull(find(third, ofClass("ItemDataFile")));
		// Remove takes the item out of the folder and the saved set only; the file on disk stays.
		assertTrue(result.exists());

		// a data set that cannot be read gives an empty folder, and a failed save is reported
		File set = new File(data.getRoot(), "desk/prinorix.core/MyDataSet.bin");
		onEdt(() -> {
			third.dispose();
			// A directory in place of the saved file can be neither read nor written as a file,
			// which the rest of the test relies on.
			return set.delete() && set.mkdir();
		});
		JInternalFrame fourth = openExplorer();
		waitFor(() -> find(fourth, labelled("My Data Folder")));
		assertNull(find(fourth, labelled("Run1")));
		click(find(fourth, labelled("  Create a new folder")));
		Window name = waitForWindow(c -> c instanceof JTextField);
		onEdt(() -> {
			((JTextField)find(name, c -> c instanceof JTextField)).setText("Run2");
			((javax.swing.AbstractButton)find(name, labelled("OK"))).doClick();
			return null;
		});
		// String.valueOf turns a null label text into "null", so labels without text are skipped
		// instead of throwing.
		Window message = waitForWindow(c -> c instanceof javax.swing.JLabel
				&& String.valueOf(((javax.swing.JLabel)c).getText()).startsWith("Can't save My Data Folder"));
		onEdt(() -> {
			message.dispose();
			return null;
		});
	}
}
