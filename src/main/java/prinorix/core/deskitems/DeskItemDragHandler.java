/*
 * Runs drag operations for desk items. When a gesture is recognized, it finds the enclosing
 * JDesktopPane, renders a half-transparent snapshot of the item, turns off autoscrolling and
 * starts the drag with the item's transferable. When the platform cannot show drag images,
 * dragOver draws the snapshot directly on the desktop, centred on the pointer, after repainting
 * the previous rectangle to erase it. dragExit and dragDropEnd erase it again, and dragDropEnd
 * restores autoscrolling. The fields carry state from the gesture to the later callbacks, so one
 * handler serves one drag at a time.
 */
package prinorix.core.deskitems;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;

public class DeskItemDragHandler implements DragGestureListener, DragSourceListener {

	public void dragGestureRecognized(DragGestureEvent dge) {
		DeskItem item = (DeskItem)dge.getComponent();
		
		//get parent desktop pane
		Component desktop = item.getParent();
		// The item must lie inside a JDesktopPane; otherwise this walk reaches a null parent and
		// fails.
		while (! (desktop instanceof JDesktopPane)) {
			desktop = desktop.getParent();
		}
		
		desktopPane = (JDesktopPane)desktop;
		
		Transferable t = getTransferable(item);
		// An override of getTransferable can return null to cancel the drag before any state is
		// changed.
		if (t != null) {
			//create ghost image of icon
			imgGhost = new BufferedImage(item.getWidth(), item.getHeight(), 
					BufferedImage.TYPE_INT_ARGB_PRE);
			Graphics2D g2 = imgGhost.createGraphics();
			// With 0.5 alpha under SRC_OVER, the item paints at half opacity into the
			// premultiplied image.
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.50f)); 
			item.paint(g2);
			g2.dispose();
			
			scrolls = item.getAutoscrolls();
			item.setAutoscrolls(false);
			try {
				// Passing null for the cursor, image and offset leaves the defaults in place. This
				// handler is registered as the DragSourceListener, so its callbacks receive the
				// drag events.
				dge.startDrag(null, null, null, t, this);
			} 
			catch (RuntimeException re) {
				//drag start failed.  undo our previous configuration
				item.setAutoscrolls(scrolls);
			}
		}
	}
	
	public Transferable getTransferable(DeskItem item) {
		return new DeskItemTransferable(item);
	}

	public void dragEnter(DragSourceDragEvent dsde) {
	}

	public void dragOver(DragSourceDragEvent dsde) {
		Point pt = dsde.getLocation();
		
		//if we haven't moved do nothing
		if (pt.equals(ptLast)) {
			return;
		}
		
		ptLast = pt;
		
		Graphics2D g2 = (Graphics2D)desktopPane.getGraphics();
		Point desktopPos = desktopPane.getLocationOnScreen();
		
		//if we are using our own drag images
		if (!DragSource.isDragImageSupported()) {
			//clear our last ghost
			desktopPane.paintImmediately(raGhost.getBounds());
			
			//set new one
			raGhost.setRect(pt.x - desktopPos.getX()-(imgGhost.getWidth()/2), 
					pt.y - desktopPos.getY()-(imgGhost.getHeight()/2),
					imgGhost.getWidth(), imgGhost.getHeight());

			g2.drawImage(imgGhost, (int)raGhost.getX(), (int)raGhost.getY(), null);
		}
		g2.dispose();
	}

	public void dragExit(DragSourceEvent dsde) {	
		//erase the ghost drag image when user exits
		//if we are using our own drag images
		if (!DragSource.isDragImageSupported()) {
			desktopPane.paintImmediately(raGhost.getBounds());
		}
	}

	public void dragDropEnd(DragSourceDropEvent dsde) {
		//erase the ghost image and restore autoscrolling
		if (!DragSource.isDragImageSupported()) {
			desktopPane.paintImmediately(raGhost.getBounds());
		}
		DragSourceContext dsc = dsde.getDragSourceContext();
		// Restores the autoscroll setting saved in dragGestureRecognized on the component that
		// started the drag.
		JComponent c = (JComponent)dsc.getComponent();
		c.setAutoscrolls(scrolls);
	}

	public void dropActionChanged(DragSourceDragEvent dsde) {
	}

	private Point ptLast = new Point();
	private boolean scrolls;
	private Rectangle raGhost = new Rectangle(0,0,0,0);
	private JDesktopPane desktopPane;
	private BufferedImage imgGhost;
}
