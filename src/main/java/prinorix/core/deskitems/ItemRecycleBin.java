/*
 * A desktop item that deletes desktop shortcuts dropped onto it by removing them from the parent
 * layered pane. The drag callbacks accept or reject a drag based on whether the action is copy or
 * move and whether the desk-item flavor is offered. Enter, exit and drop set a hover flag, which
 * switches the item between a normal icon and a darkened one. setIcon builds the darkened icon
 * lazily from the normal one, so the base image must load first.
 */
package prinorix.core.deskitems;

import java.awt.Toolkit;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JLayeredPane;

import org.java.plugin.PluginLifecycleException;

public class ItemRecycleBin extends DeskItem implements DropTargetListener {
	public ItemRecycleBin(JLayeredPane pane) {
		super();

		this.parentComponent = pane;

		setText("Recycle Bin");
		// isDropOver starts false, so the normal icon shows; the size is set afterwards so the
		// preferred size includes the icon.
		setIcon();
		setSize(getPreferredSize());

		// drop
		final DropTarget dropTarget = new DropTarget(this, this);
		// Constructing the DropTarget attaches it to this item, with this object as its listener.
		dropTarget.setDefaultActions(DnDConstants.ACTION_COPY_OR_MOVE);
	}

	@Override
	public void invoke() {
	}

	@Override
	protected void popup(MouseEvent ev) {
	}

	@Override
	protected void setIcon() {
		try {
			if (unDropOverIcon == null) {
				// Loaded once and cached; if loading throws, the stack trace is printed and no
				// icon is set.
				unDropOverIcon = new ImageIcon(getResource("Recycle Bin.png"));
			}
			if (dropOverIcon == null) {
				// Requires unDropOverIcon from the step above, since the darkened image is derived
				// from its pixels.
				final ImageProducer prod = new FilteredImageSource(unDropOverIcon.getImage().getSource(),
						iconDarkerFILTER);
				dropOverIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(prod));
			}
			if (isDropOver) {
				this.setIcon(dropOverIcon);
			} else {
				this.setIcon(unDropOverIcon);
			}
		} catch (final PluginLifecycleException err) {
			err.printStackTrace();
		}
	}

	protected void setDropOver(boolean dropover) {
		isDropOver = dropover;
		setIcon();
	}

	// DropTargetListner methods
	@Override
	public void dragEnter(DropTargetDragEvent dtde) {
		if (!isDragAcceptable(dtde)) {
			dtde.rejectDrag();
		} else {
			dtde.acceptDrag(dtde.getDropAction());
		}
		// The highlight is turned on even when the drag is rejected.
		setDropOver(true);
	}

	@Override
	public void dragExit(DropTargetEvent dte) {
		setDropOver(false);
	}

	@Override
	public void dragOver(DropTargetDragEvent dtde) {
		if (!isDragAcceptable(dtde)) {
			dtde.rejectDrag();
		} else {
			dtde.acceptDrag(dtde.getDropAction());
		}
	}

	@Override
	public void drop(DropTargetDropEvent dtde) {
		if (!isDropAcceptable(dtde)) {
			dtde.rejectDrop();
			setDropOver(false);
			return;
		}
		try {
			final DeskItem deskItem = (DeskItem) dtde.getTransferable()
					.getTransferData(DeskItemTransferable.DESKITEM_FLAVOR);
			// Only shortcuts are removed; any other desk item is refused.
			if (deskItem instanceof ItemDesktopShortcut) {
				dtde.acceptDrop(dtde.getDropAction());
				setDropOver(false);

				// Drop step, remove the dropped shortcut from the parent pane
				((JLayeredPane) this.parentComponent).remove(deskItem);
				// Removing a child does not redraw the area it covered, so the pane is repainted.
				this.parentComponent.repaint();

				dtde.dropComplete(true);
			} else {
				dtde.rejectDrop();
				setDropOver(false);
			}
		} catch (final UnsupportedFlavorException err) {
			err.printStackTrace();
		} catch (final IOException err) {
			err.printStackTrace();
		}
	}

	@Override
	public void dropActionChanged(DropTargetDragEvent dtde) {
		if (!isDragAcceptable(dtde)) {
			dtde.rejectDrag();
		} else {
			dtde.acceptDrag(dtde.getDropAction());
		}
	}

	//================================================================================
	private boolean isDragAcceptable(DropTargetDragEvent e) {
		// Check if we accept this drop action
		if ((e.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) == 0) {
			// ACTION_LINK shares no bit with ACTION_COPY_OR_MOVE, so the AND gives 0 and the drag
			// is refused.
			return false;
		}

		// Check if we accept any of the data flavours
		if (!e.isDataFlavorSupported(DeskItemTransferable.DESKITEM_FLAVOR)) {
			return false;
		}
		return true;
	}

	//--------------------------------------------------------------------------------
	private boolean isDropAcceptable(DropTargetDropEvent e) {
		// Check if we accept this drop action
		if ((e.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) == 0) {
			// Same test as isDragAcceptable, applied to the drop event type.
			return false;
		}

		// Check if we accept any of the data flavours
		if (!e.isDataFlavorSupported(DeskItemTransferable.DESKITEM_FLAVOR)) {
			return false;
		}
		return true;
	}

	//================================================================================
	protected boolean isDropOver = false;
	protected ImageIcon unDropOverIcon;
	protected ImageIcon dropOverIcon;
	/**
	 * Static, so every bin shares one darkening filter.
	 */
	protected static IconFilter iconDarkerFILTER = new IconFilter(50);
	private static final long serialVersionUID = 118727831724043424L;
}
