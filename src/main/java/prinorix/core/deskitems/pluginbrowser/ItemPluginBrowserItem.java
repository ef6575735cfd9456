/*
 * Base class for items listed in the plugin browser panel. Every item uses one shared static label
 * UI that outlines a selected item's text with a dotted box, and one shared filter that derives
 * the selected icon from the item's own image icon. The adapter registered by mouseEntry moves the
 * selection to the pressed item and opens its popup on a popup trigger; a plain press only changes
 * the selection. Subclasses set parentComponent themselves.
 */
package prinorix.core.deskitems.pluginbrowser;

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
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public abstract class ItemPluginBrowserItem extends DeskItem {
    protected ImageIcon unSelectedIcon;
    protected ImageIcon selectedIcon;
    
    public ItemPluginBrowserItem() {
        this.setForeground(Color.BLACK);
        // The single iconLabelUI is shared by all items, so its textR comes from whichever label
        // was laid out last.
        this.setUI(iconLabelUI);
    }
    
    protected void mouseEntry() {
        this.addMouseListener(new DragMouseAdapter());
    }
    
    private class DragMouseAdapter extends DefaultMouseAdapter {
        @Override
        public void mousePressed(MouseEvent ev) {
            if (ev.isPopupTrigger()) {
                // On a popup trigger the previous item is cleared only if it is a different item,
                // while a plain press below clears and reselects even the same item.
                if (lastItem != null && lastItem != ItemPluginBrowserItem.this)
                    lastItem.setSelected(false);
                
                lastItem = ItemPluginBrowserItem.this;
                lastItem.setSelected(true);
                popup(ev);
            } else {
                if (lastItem != null)
                    lastItem.setSelected(false);
                
                lastItem = ItemPluginBrowserItem.this;
                lastItem.setSelected(true);
            }
        }
    }
    
    /**
     * The first call caches the current icon, which must be an ImageIcon, as the unselected one,
     * and the filtered copy is built only once. Later calls just choose between the two by
     * isSelected().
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
        private static final Stroke DASHED_STROKE = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
                1.0f, new float[] { 1.0f }, 0.0f);
        
        private Rectangle textR;
        
        @Override
        protected String layoutCL(JLabel label, FontMetrics fontMetrics, String text, Icon icon, Rectangle viewR,
                Rectangle iconR, Rectangle textR) {
            String result = super.layoutCL(label, fontMetrics, text, icon, viewR, iconR, textR);
            // Kept for paintEnabledText, which outlines this rectangle.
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
}
