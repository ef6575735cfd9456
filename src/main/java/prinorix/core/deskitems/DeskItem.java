/*
 * An abstract desktop icon, built on a label, that tracks two states and paints them through one
 * shared UI delegate: hovered ("focused") and selected. A press selects the item and deselects the
 * item selected before it, which is kept in a static field. A double left click calls invoke, and
 * a popup trigger on release calls popup. Construction also registers the item as a move-only drag
 * source, using the listener from getDragListener. Subclasses supply invoke, popup and setIcon,
 * and setIcon runs on every selection change.
 */
package prinorix.core.deskitems;

import com.sun.java.swing.plaf.windows.WindowsLabelUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.SystemColor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.RGBImageFilter;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.java.plugin.PluginLifecycleException;
import org.java.plugin.PluginManager;

/**
 * Abstract class representing a selectable item used on the desktop.
 * 
 */
public abstract class DeskItem extends JLabel {
	/**
	 * One delegate instance is shared by every item; it holds no per-item state and reads the
	 * state from the component it paints.
	 */
	public static DefaultUI defaultUI = new DefaultUI();
	/**
	 * The single currently selected item across all desk items, shared by mousePressed and
	 * clearSelection; null when nothing is selected.
	 */
	protected static DeskItem lastItem;
	
	/**
	 * Set by subclasses. showExceptionWindow walks up from it and needs to reach a JDesktopPane,
	 * and ItemDesktopShortcut casts it to JLayeredPane.
	 */
	protected JComponent parentComponent;
	private boolean focused = false;
	private boolean selected = false;
	
	
	public DeskItem() {
		setForeground(Color.WHITE);
		setHorizontalTextPosition(JLabel.CENTER);
		setVerticalTextPosition(JLabel.BOTTOM);
		setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		setUI(defaultUI);
		
		// isDragEnabled and getDragListener are called from this constructor, so subclass
		// overrides run before the subclass's own fields are initialized and must not depend on
		// them.
		mouseEntry(); //add listeners for selection
		
		//add handlers for DnD. Override isDragEnabled to choose
		if (isDragEnabled()) {
	    	DragSource dragSource = DragSource.getDefaultDragSource();
	    	dragSource.createDefaultDragGestureRecognizer(
	    			this,DnDConstants.ACTION_MOVE, getDragListener());
		}
		
		setMaximumSize(new Dimension(100,100));
	}
	
	
	/**
	 * Resetting lastItem to null means the next press on any item, even the one just cleared,
	 * selects it again.
	 */
	public static synchronized void clearSelection() {
		if (lastItem != null) {
			lastItem.setSelected(false);
		}
		lastItem = null;		
	}

	abstract public void invoke();
	abstract protected void popup(MouseEvent ev);
	abstract protected void setIcon();
	
	
	/**
	 * Two listeners are added: one tracks hover, and the other handles selection, double click and
	 * popup.
	 */
	protected void mouseEntry() {
		addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent ev) {
				// Entering an already selected item leaves focused false; this is harmless because
				// DefaultUI paints the selected style first anyway.
				if (!isFocused() && !isSelected()) {
					setFocused(true);
				}
			}
			public void mouseExited(MouseEvent ev) {
				if (isFocused()) {
					setFocused(false);
				}
			}
		});
		
		addMouseListener(new DefaultMouseAdapter());
	}
	
	
	/**
	 * Resolves the id through the class loader of the "prinorix.core" plugin. The result is null
	 * when the resource is not found, and the method throws if that plugin cannot be obtained.
	 */
	protected URL getResource(String id) throws PluginLifecycleException {
		PluginManager pluginManager = PluginManager.lookup(this);
		return pluginManager.getPlugin("prinorix.core").getClass().
					getClassLoader().getResource(id);
	}
	
	
	/**
	 * Shows t's class and message as a heading, with the stack trace of t and every cause below
	 * it, in a closable internal frame on the desktop. parentComponent must have a JDesktopPane
	 * ancestor, or the walk below reaches a null parent and fails.
	 */
	protected void showExceptionWindow(Throwable t) {

		//walk up to the enclosing desktop pane (in case of internal frame)
		JComponent parentCtl = parentComponent;
		while (! (parentCtl instanceof JDesktopPane)) {
			parentCtl = (JComponent)parentCtl.getParent();
		}
		
		//create internal frame
		JInternalFrame frame = new JInternalFrame("Error Message Window");
		frame.setClosable(true);
		frame.setResizable(true);
		frame.setIconifiable(true);
		frame.setLayout(new BorderLayout());
		frame.add(new JLabel(t.toString()), BorderLayout.NORTH);
		
		JScrollPane scrollPane = new JScrollPane();
		frame.add(scrollPane, BorderLayout.CENTER);

		StringBuffer sb = new StringBuffer();
		String nl = System.getProperty("line.separator");
		Throwable err = t;
		while (err != null) {
			// The outermost throwable gets no header because its text already appears in the label
			// at the top of the frame.
			if (err != t) {
				sb.append(nl).append("Caused by " + err).append(nl).append(nl);
			}
			StackTraceElement[] stackTrace = err.getStackTrace();
			for (int i = 0; i < stackTrace.length; i++) {
				sb.append(stackTrace[i].toString()).append(nl); 
			}
			
			//iterate through embedded causes
			err = err.getCause();
		}
		
		JTextArea textArea = new JTextArea(sb.toString());
		textArea.setBackground(SystemColor.control);
		textArea.setEditable(false);
		scrollPane.setViewportView(textArea);
		// With the caret at 0, the scroll pane opens at the first line rather than scrolled to the
		// end of the text.
		textArea.setCaretPosition(0);
			
		((JLayeredPane)parentCtl).add(frame);
		((JLayeredPane)parentCtl).setLayer(frame, 
				JLayeredPane.DEFAULT_LAYER.intValue()+1); //greater ensures z-order top
		
		// Packing comes before centering so that getWidth and getHeight return the real frame size
		// and not zero.
		frame.pack();
		
		//center on the desktop
		Dimension d =((JLayeredPane)parentCtl).getSize();
		// For example, a 1280x1024 desktop with a 400x300 frame gives (440, 362).
		frame.setLocation(d.width/2-frame.getWidth()/2, 
						  d.height/2-frame.getHeight()/2);
		
		frame.setVisible(true);
	}
	
	
	/**
	 * Calls the subclass's setIcon so it can change the icon for the new state, then repaints so
	 * the gradient background appears or disappears.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
		setIcon();
		repaint();
	}
	
	
	public boolean isSelected() {
		return selected;
	}
	
	
	public void setFocused(boolean focused) {
		this.focused = focused;
		repaint();
	}
	
	
	public boolean isFocused() {
		return focused;
	}
	
	
	/**
	 * The selected style uses stop colours at alpha 144, and the hover style uses the same hues at
	 * alpha 64. The outline is drawn the same way for both.
	 */
	protected static class DefaultUI extends WindowsLabelUI {
		static Color colGradientTopFocused = new Color(180,180,255,64);
		static Color colGradientBottomFocused = new Color(0,0,255,64);
		static Color colGradientTopSelected = new Color(180,180,255,128);
		static Color colGradientBottomSelected = new Color(0,0,255,128);
        static Color colOutline = new Color(255,255,255,100);
        static Color col1 = new Color(126,178,210,64);
        static Color col2 = new Color(53,134,185,64);
        static Color col3 = new Color(0,92,150,64);
        static Color col4 = new Color(106,164,197,64);
        static Color col5 = new Color(126,178,210,144);
        static Color col6 = new Color(53,134,185,144);
        static Color col7 = new Color(0,92,150,144);
        static Color col8 = new Color(106,164,197,144);
        /**
         * Stops at 0.5 and 0.51 produce an almost hard colour step at mid-height. Each colour
         * array has exactly four entries to match these four fractions.
         */
        static float[] dist = {0.0f, 0.5f, 0.51f, 1.0f};
        static Color[] colorsFocused = {col1, col2, col3, col4};
        static Color[] colorsSelected = {col5, col6, col7, col8};
		
		public DefaultUI() {
		}

		/**
		 * Paints a rounded gradient rectangle behind the item if it is
		 * selected or focused, then paints the label itself.
		 */
		public void update(Graphics g, JComponent c) {
			//bright blue items
			if (((DeskItem)c).isSelected()) {
			    Graphics2D g2 = (Graphics2D)g;
			    Paint pt = g2.getPaint();
			    // Both points share the same x, so the gradient runs vertically from top to
			    // bottom. The component needs a nonzero height, because LinearGradientPaint
			    // rejects equal start and end points.
			    g2.setPaint(new LinearGradientPaint(
			    		c.getWidth(), 0, c.getWidth(), c.getHeight(),
			    		dist, colorsSelected));
			    g.fillRoundRect(0, 0, c.getWidth(), c.getHeight(), 12, 12);
			    g2.setPaint(pt);
			    
				g.setColor(colOutline);
				// Subtracting 1 keeps the one-pixel outline inside the component bounds.
				g.drawRoundRect(0,0,c.getWidth()-1,c.getHeight()-1,10,10);
			}
			
			//faded blue items
			else if (((DeskItem)c).focused) {
			    Graphics2D g2 = (Graphics2D)g;
			    Paint pt = g2.getPaint();
			    g2.setPaint(new LinearGradientPaint(
			    		c.getWidth(), 0, c.getWidth(), c.getHeight(),
			    		dist, colorsFocused));
			    g.fillRoundRect(0, 0, c.getWidth(), c.getHeight(), 12, 12);
			    g2.setPaint(pt);
			    
				g.setColor(colOutline);
				g.drawRoundRect(0,0,c.getWidth()-1,c.getHeight()-1,10,10);
			}
			
			// Calling paint rather than ComponentUI.update skips the opaque background fill, which
			// would otherwise cover the gradient just drawn.
			super.paint(g,c);
		}
	}

	/**
	 * Darkens each pixel's red, green and blue by the given percentage and keeps its alpha. For
	 * example, with percent 25 a red of 200 becomes 200 - 50 = 150. With percent 150 it would be
	 * -100, which is clamped to 0.
	 */
	protected static class IconFilter extends RGBImageFilter {
		private int percent;

		public IconFilter(int percent) {
			this.percent = percent;
			// filterRGB ignores x and y, so it can be applied directly to palette entries of
			// indexed images.
			canFilterIndexColorModel = true;
		}
		
		public int filterRGB(int x, int y, int rgb) {
			int r = (rgb>>16) & 0xFF;
			int g = (rgb>>8) & 0xFF;
			int b = rgb & 0xFF;
			r = Math.max(r - r*percent/100, 0);
			g = Math.max(g - g*percent/100, 0);
			b = Math.max(b - b*percent/100, 0);
			return (rgb & 0xFF000000) | (r<<16) | (g<<8) | (b<<0);
		}
	}
	
	protected class DefaultMouseAdapter extends MouseAdapter {
		DeskItem item;

		public DefaultMouseAdapter() {
			item = DeskItem.this;
		}
		
		public void mouseClicked(MouseEvent ev) {
			// The click count must be exactly 2, so a third rapid click does not call invoke a
			// second time.
			if(ev.getClickCount() == 2 && ev.getButton() == MouseEvent.BUTTON1) {
				item.invoke();
			}
		}
		
		/**
		 * Pressing the item that is already selected changes nothing. Pressing another item
		 * deselects the old one first, so at most one item is selected.
		 */
		public void mousePressed(MouseEvent ev) {
			//clear selection on last item, if different from this
			if (lastItem != null && lastItem != DeskItem.this)
				lastItem.setSelected(false);
			
			//make this the selected item if it isn't already
			if (lastItem == null || lastItem != DeskItem.this) {
				lastItem = DeskItem.this;
				//set new selected item with this listener
				lastItem.setSelected(true);
			}
		}
		
		public void mouseReleased(MouseEvent ev) {
			if (ev.isPopupTrigger()) {
				popup(ev);
			}
		}
	}
	
	
	public boolean isDragEnabled() {
		return true;
	}
	
    /**
     * A new handler is created per call; the constructor calls this once, so each item has its own
     * drag state.
     */
    public DragGestureListener getDragListener() {
    	return new DeskItemDragHandler();
    }
}
