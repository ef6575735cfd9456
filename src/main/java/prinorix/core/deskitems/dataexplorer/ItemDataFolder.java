/*
 * A data explorer item for a folder node, labelled with the node's user object, which must be a
 * String.
 */
package prinorix.core.deskitems.dataexplorer;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

import org.java.plugin.PluginLifecycleException;

public class ItemDataFolder extends ItemDataExplorerItem {
    public ItemDataFolder(DefaultMutableTreeNode node, DataExplorerIFrame parent) {
        super(parent);

        linkedDataNode = node;
        
        setText((String) linkedDataNode.getUserObject());
        // If the icon resource cannot be loaded, the exception is ignored and the folder shows
        // text only.
        try {
            setIcon(new ImageIcon(getResource("DataFolder.png")));
        } catch (PluginLifecycleException e) {
        }
        setSize(getPreferredSize());
    }
    
    /**
     * Opening a folder makes the owning frame display this folder's node.
     */
    public void invoke() {
        ((DataExplorerIFrame) parentComponent).setCurrentViewNode(linkedDataNode);
    }
    
    protected void popup(MouseEvent ev) {
    }
}
