/*
 * Controls drops onto the desktop and exports from plugin-browser shortcuts. Any JDesktopPane
 * accepts a drop. The import takes the local object from the transferable, requires it to be an
 * ItemPBShortcut, and places a new ItemDesktopShortcut for the same plugin extension, centred on
 * the mouse. Only ItemPBShortcut components export, and only as a copy.
 */
package prinorix.core.deskitems;

import prinorix.core.deskitems.pluginbrowser.ItemPBShortcut;

import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JLayeredPane;
import javax.swing.TransferHandler;

import org.java.plugin.registry.Extension;

public class DeskItemTransferHandler extends TransferHandler {
	private static final long serialVersionUID = -703956816302708194L;

	/**
	 * The flavors are ignored, so any JDesktopPane accepts any drop here; importData then rejects
	 * data that is not an ItemPBShortcut.
	 */
	public boolean canImport(JComponent c, DataFlavor[] flavors) {
		if (c instanceof JDesktopPane) {
			return true;
		}
		return false;
	}

	public boolean importData(JComponent c, Transferable t) {
		if (!canImport(c, t.getTransferDataFlavors())) {
			return false;
		}

		JDesktopPane desktop = (JDesktopPane)c;
		// getMousePosition returns null when the pointer is not over the component, so the
		// placement below relies on the drop occurring over the desktop.
		Point mousePos = c.getMousePosition();

		try {
			// Throws UnsupportedFlavorException when the transferable does not offer the desk item
			// flavor; that case is caught below and reported as a failed import.
			Object transferedData = t.getTransferData(DeskItemTransferable.DESKITEM_FLAVOR);
			
			//if the local object is not an item shortcut then something happened
			//and this is not a desk item for us, so quit
			if (! (transferedData instanceof ItemPBShortcut)) {
				return false;
			}
			
			Extension ext = ((ItemPBShortcut)transferedData).getPluginExtension();
			//create a new desktop shortcut from this plugin extension
			ItemDesktopShortcut item = new ItemDesktopShortcut(ext, desktop);
			desktop.add(item);
			// New shortcuts sit on the default layer, below error frames, which
			// showExceptionWindow adds one layer higher.
			desktop.setLayer(item, JLayeredPane.DEFAULT_LAYER.intValue());
			//move to center based on mouse position
			item.setLocation(mousePos.x-item.getWidth()/2, mousePos.y-item.getHeight()/2);
			item.setVisible(true);
		} 
		catch (UnsupportedFlavorException e) {
			e.printStackTrace();
			return false;
		} 
		catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

	protected void exportDone(JComponent c, Transferable data, int action) {}

	protected Transferable createTransferable(JComponent c) {
		if (c instanceof ItemPBShortcut) {
			ItemPBShortcut item = (ItemPBShortcut)c;
			return new DeskItemTransferable(item);
		}
		
		return null;
	}

	/**
	 * Returning 0 (NONE) means no other component can start a transfer.
	 */
	public int getSourceActions(JComponent c) {
		if (c instanceof ItemPBShortcut) {
			return COPY;
		}
		
		return 0;
	}
	
	/**
	 * Returns the dragged item's icon image, or null when it has no icon or the data cannot be
	 * read. The icon must be an ImageIcon for the cast to succeed.
	 */
	public Image getVisualRepresentationExt(Transferable t) {
		try {
			DeskItem deskItem = (DeskItem)t.getTransferData(
											DeskItemTransferable.DESKITEM_FLAVOR);
			if (deskItem.getIcon() == null) {
				return null;
			}
			else {
				return ((ImageIcon)deskItem.getIcon()).getImage();
			}
		} 
		catch (UnsupportedFlavorException e) {
			e.printStackTrace();
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
    
	//intentionally does nothing
    public void exportAsDrag(JComponent comp, InputEvent e, int action) {
    }
}
