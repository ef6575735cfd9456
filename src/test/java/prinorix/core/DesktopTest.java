/*
 * These tests start the desktop on a fresh temporary data folder, inherited from DesktopCase, and
 * drive its Swing components through the static helpers of Desktop, such as find, labelled,
 * doubleClick and waitForShowing. The first test checks what a start builds: an undecorated frame
 * with an icon and a System menu, the three built-in desktop items, the Recycle Bin's place and
 * the plugin's data folder. The second test walks the Plugin Browser. It enters a category,
 * launches a tool that opens an internal frame, goes Back, and launches a tool whose class cannot
 * be loaded, which opens an error window instead.
 */
package prinorix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.*;

import java.awt.Component;
import java.io.File;

import javax.swing.JInternalFrame;
import javax.swing.JTextArea;

import org.junit.Test;

public class DesktopTest extends DesktopCase
{
	@Test
	public void startShowsTheDesktop() throws Exception
	{
		desktop = Desktop.start(data.getRoot());
		assertNotNull(desktop.frame.getIconImage());
		assertTrue(desktop.frame.isUndecorated());
		assertEquals("System", desktop.frame.getJMenuBar().getMenu(0).getText());
		for (String item : new String[] { "Plugin Browser", "Data Explorer", "Recycle Bin" })
			assertNotNull(item, find(desktop.desktopPane(), labelled(item)));
		// the Recycle Bin sits at the bottom-right corner of the laid-out desktop
		Component bin = find(desktop.desktopPane(), labelled("Recycle Bin"));
		// The bin's right edge must sit 10 pixels inside the pane's width; with a pane 1280 wide,
		// bin.getX() + bin.getWidth() must equal 1270.
		assertEquals(desktop.desktopPane().getWidth() - 10, bin.getX() + bin.getWidth());
		// Starting the desktop creates a prinorix.core folder inside the given data root.
		assertTrue(new File(data.getRoot(), "prinorix.core").isDirectory());
	}

	@Test
	public void pluginBrowserGroupsToolsByCategoryAndLaunchesThem() throws Exception
	{
		desktop = Desktop.start(data.getRoot());
		doubleClick(find(desktop.desktopPane(), labelled("Plugin Browser")));
		// The browser panel is found by its class name and then used as the search root, so labels
		// outside the browser do not count.
		Component panel = waitForShowing(ofClass("PluginBrowserPanel"));
		// Back is looked up once and its enabled state is checked again after each move: disabled
		// at the root, enabled inside a category.
		Component back = find((java.awt.Container)panel, labelled("Back"));
		// the root lists the category and the uncategorized tool, not the tool inside the category
		Component category = waitForShowing(labelled("Test Tools"));
		assertEquals("ItemPBCategory", category.getClass().getSimpleName());
		assertNotNull(find((java.awt.Container)panel, labelled("Broken Tool")));
		// At the root the tool inside the category is hidden, so a lookup of its label gives null.
		assertNull(find((java.awt.Container)panel, labelled("Test Tool")));
		assertFalse(back.isEnabled());

		doubleClick(category);
		Component tool = waitForShowing(labelled("Test Tool"));
		assertEquals("ItemPBShortcut", tool.getClass().getSimpleName());
		// Inside the category the uncategorized Broken Tool is no longer listed.
		assertNull(find((java.awt.Container)panel, labelled("Broken Tool")));
		assertTrue(back.isEnabled());

		doubleClick(tool);
		JInternalFrame opened = (JInternalFrame)waitForShowing(c -> c instanceof JInternalFrame
				&& "Test Tool".equals(((JInternalFrame)c).getTitle()));
		// The launched frame's parent is the desktop pane, the pane handed to the tool's init.
		assertEquals(desktop.desktopPane(), opened.getParent());
		assertNotNull(opened.getFrameIcon());

		// Going Back lists the root again, so Broken Tool can be found and launched.
		click(back);
		Component broken = waitForShowing(labelled("Broken Tool"));
		doubleClick(broken);
		JInternalFrame error = (JInternalFrame)waitForShowing(c -> c instanceof JInternalFrame
				&& "Error Message Window".equals(((JInternalFrame)c).getTitle()));
		// The error window's label names the exception, and its text area holds the stack trace,
		// which must mention loadClass.
		assertNotNull(find(error, c -> c instanceof javax.swing.JLabel
				&& ((javax.swing.JLabel)c).getText().contains("ClassNotFoundException")));
		assertTrue(((JTextArea)find(error, c -> c instanceof JTextArea)).getText().contains("loadClass"));
	}

	/**
	 * Delegates to JUnit's assertNull, which this file does not import statically.
	 */
	private static void assertNull(Object o)
	{
		org.junit.Assert.assertNull(o);
	}
}
