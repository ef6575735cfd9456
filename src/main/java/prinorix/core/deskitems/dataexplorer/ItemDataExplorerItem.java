/*
 * Base class for the items shown in the data explorer frame, each tied to a tree node through
 * linkedDataNode. All items share one static label UI and one static image filter: the UI draws a
 * dotted box around the text of a selected item, and the filter builds the selected icon. The
 * adapter that mouseEntry registers handles a mouse press by moving the selection to the pressed
 * item. It then either opens the item's popup or reports the item to the owning
 * DataExplorerIFrame, so parentComponent must be that frame.
 */
package prinorix.core.deskitems.dataexplorer;

import prinorix.core.deskitems.DeskItem;

import com.sun.java.swing.plaf.windows.WindowsLabelUI;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.dnd.DragGestureListener;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

public abstract class ItemDataExplorerItem extends DeskItem {
    protected ImageIcon unSelectedIcon;
    protected ImageIcon selectedIcon;
    
    public ItemDataExplorerItem(DataExplorerIFrame parent) {
        parentComponent = parent;
        this.setForeground(Color.BLACK);
        // Every item shares the single iconLabelUI instance, so its textR field holds the
        // rectangle of whichever item was laid out last.
        this.setUI(iconLabelUI);
    }
    
    protected void mouseEntry() {
        this.addMouseListener(new DragMouseAdapter());
    }
    
    private class DragMouseAdapter extends DefaultMouseAdapter {
        @Override
        public void mousePressed(MouseEvent ev) {
            // Whether a press counts as a popup trigger depends on the platform; where the trigger
            // comes on release, a right press takes the else branch. The previous item is cleared
            // only when it is a different item, so right-pressing the selected item keeps it
            // selected.
            if (ev.isPopupTrigger()) {
                if (lastItem != null && lastItem != ItemDataExplorerItem.this)
                    lastItem.setSelected(false);
                
                lastItem = ItemDataExplorerItem.this;
                lastItem.setSelected(true);
                popup(ev);
            } else {
                // A plain press clears and reselects even an item that is already selected, then
                // tells the frame which child is now current.
                if (lastItem != null)
                    lastItem.setSelected(false);
                
                lastItem = ItemDataExplorerItem.this;
                lastItem.setSelected(true);
                ((DataExplorerIFrame) parentComponent).onChildSelected(ItemDataExplorerItem.this);
            }
        }
    }
    
    /**
     * The first call caches the current icon as the unselected one, and the cast requires that
     * icon to be an ImageIcon; the null check keeps the filtered icon installed later from ever
     * replacing the original. The selected icon is built once from the cached image through
     * iconDarkerFILTER, and isSelected() then picks which of the two to install.
     */
    protected void setIcon() {
        if (unSelectedIcon == null)
            unSelectedIcon = (ImageIcon) getIcon();
        
        if (selectedIcon == null) {
            ImageProducer prod = new FilteredImageSource(unSelectedIcon.getImage().getSource(), iconDarkerFILTER);
            selectedIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(prod));
        }
        
        if (isSelected())
            setIcon(selectedIcon);
        else
            setIcon(unSelectedIcon);
    }
    
    private static class IconLabelUI extends WindowsLabelUI {
        /**
         * A dash array of {1} draws one unit and skips one unit, giving a dotted line.
         */
        private static final Stroke DASHED_STROKE = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
                1.0f, new float[] { 1.0f }, 0.0f);
        
        private Rectangle textR;
        
        @Override
        protected String layoutCL(JLabel label, FontMetrics fontMetrics, String text, Icon icon, Rectangle viewR,
                Rectangle iconR, Rectangle textR) {
            String result = super.layoutCL(label, fontMetrics, text, icon, viewR, iconR, textR);
            // Records the text rectangle from the standard layout so paintEnabledText can outline
            // the text.
            this.textR = textR;
            return result;
        }
        
        @Override
        protected void paintEnabledText(JLabel l, Graphics g, String s, int textX, int textY) {
            super.paintEnabledText(l, g, s, textX, textY);
            if (((DeskItem) l).isSelected()) {
                Graphics2D g2D = (Graphics2D) g;
                g2D.setStroke(DASHED_STROKE);
                // The box starts 2 px left of and 1 px above the text; textR (10,5,40,12) gives a
                // rectangle from (8,4) to (50,17).
                g.drawRect(textR.x - 2, textR.y - 1, textR.width + 2, textR.height + 1);
            }
        }
    }
    
    protected static IconLabelUI iconLabelUI = new IconLabelUI();
    protected static IconFilter iconDarkerFILTER = new IconFilter(25);
    
    /**
     * Returns a new DataExplorerItemDragHandler on every call.
     */
    public DragGestureListener getDragListener() {
        return new DataExplorerItemDragHandler();
    }
    
    /**
     * Tree node this item stands for, set by the subclass constructors.
     */
    protected DefaultMutableTreeNode linkedDataNode;
}
