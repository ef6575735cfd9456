/*
 * A drag from a Plugin Browser entry onto the desktop pane creates an ItemDesktopShortcut, which
 * the tests move, launch and drop on the Recycle Bin. The second test checks that exit writes the
 * shortcut layout to a file under the data root and that the next start on the same root puts the
 * shortcut back at its old place. Both tests drag the Broken Tool, so a launch shows the error
 * window.
 */
package prinorix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static prinorix.core.Desktop.*;

import java.awt.Component;
import java.io.File;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

import org.junit.Test;

public class ShortcutTest extends DesktopCase
{
	/**
	 * Opens the Plugin Browser, drags its Broken Tool entry to the point (x, y) of the desktop
	 * pane and waits until a shortcut appears. Each test starts on an empty data folder, so the
	 * shortcut found is the one just dropped.
	 */
	private Component dragToolOntoDesktop(int x, int y) throws Exception
	{
		doubleClick(find(desktop.desktopPane(), labelled("Plugin Browser")));
		Component entry = waitForShowing(labelled("Broken Tool"));
		drag(entry, desktop.desktopPane(), x, y);
		return waitFor(() -> find(desktop.desktopPane(), ofClass("ItemDesktopShortcut")));
	}

	@Test
	public void shortcutsAreCreatedMovedAndBinned() throws Exception
	{
		desktop = Desktop.start(data.getRoot());
		JDesktopPane pane = desktop.desktopPane();
		Component shortcut = dragToolOntoDesktop(150, 850);
		assertEquals("Broken Tool", text(shortcut));
		// The shortcut is centred horizontally on the drop point: with a width of 60 it must start
		// at x = 120, since 120 + 60 / 2 = 150.
		assertEquals(150, shortcut.getX() + shortcut.getWidth() / 2);

		drag(shortcut, pane, 200, 900);
		// The move is polled until the shortcut's centre reaches the new drop x.
		waitFor(() -> shortcut.getX() + shortcut.getWidth() / 2 == 200);

		// a double-click launches its tool (here one whose class is missing)
		doubleClick(shortcut);
		waitForShowing(c -> c instanceof JInternalFrame
				&& "Error Message Window".equals(((JInternalFrame)c).getTitle()));

		Component bin = find(pane, labelled("Recycle Bin"));
		// Dropping onto the middle of the bin removes the shortcut from its parent.
		drag(shortcut, bin, bin.getWidth() / 2, bin.getHeight() / 2);
		waitFor(() -> shortcut.getParent() == null);
		assertNull(find(pane, ofClass("ItemDesktopShortcut")));
		// the built-in items are never binned
		drag(find(pane, labelled("Data Explorer")), bin, bin.getWidth() / 2, bin.getHeight() / 2);
		assertTrue(find(pane, labelled("Data Explorer")) != null);
	}

	@Test
	public void exitSavesTheShortcutsAndTheNextStartRestoresThem() throws Exception
	{
		desktop = Desktop.start(data.getRoot());
		Component shortcut = dragToolOntoDesktop(150, 850);
		// The place is read before exit, to compare with the place after the restart.
		java.awt.Point at = shortcut.getLocation();
		desktop.exit();
		// Exit writes desktop_layout.bin inside the prinorix.core data folder.
		assertTrue(new File(data.getRoot(), "prinorix.core/desktop_layout.bin").isFile());

		desktop = Desktop.start(data.getRoot());
		Component restored = waitFor(() -> find(desktop.desktopPane(), ofClass("ItemDesktopShortcut")));
		assertEquals("Broken Tool", text(restored));
		assertEquals(at, restored.getLocation());
	}
}
