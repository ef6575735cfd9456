/*
 * A plugin browser item for one plugin category; opening it makes the owning PluginBrowserPanel
 * show that category.
 */
package prinorix.core.deskitems.pluginbrowser;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

import org.java.plugin.PluginLifecycleException;

public class ItemPBCategory extends ItemPluginBrowserItem {
    public ItemPBCategory(String cate, PluginBrowserPanel parentPane) {
        category = cate;
        parentComponent = parentPane;
        
        setText(cate);
        // A failed icon load is ignored and the item shows text only.
        try {
            setIcon(new ImageIcon(getResource("PluginCategory.png")));
        } catch (PluginLifecycleException e) {
        }
        setSize(getPreferredSize());
    }
    
    public void invoke() {
        ((PluginBrowserPanel) parentComponent).setPluginCategory(category);
    }
    
    protected void popup(MouseEvent ev) {
    }
    
    /**
     * Category name, shown as the label and passed to the panel on invoke.
     */
    private String category;

    private static final long serialVersionUID = -8443739243619818779L;
}
