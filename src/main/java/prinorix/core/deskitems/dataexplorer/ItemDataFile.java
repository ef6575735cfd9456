/*
 * A data explorer item for a file: the node's user object is read as a path, and the label shows
 * the file name, the tooltip the absolute path and the icon the platform's system icon for that
 * file.
 */
package prinorix.core.deskitems.dataexplorer;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultMutableTreeNode;

public class ItemDataFile extends ItemDataExplorerItem {
    public ItemDataFile(DefaultMutableTreeNode node, DataExplorerIFrame parent) {
        super(parent);

        linkedDataNode = node;
        File file = new File((String) node.getUserObject());
        
        setText(file.getName());
        
        // The system icon is painted into an ImageIcon, because the item's selected icon is
        // filtered from an ImageIcon's image.
        Icon systemIcon = FileSystemView.getFileSystemView().getSystemIcon(file);
        // An ARGB image the size of the icon keeps the icon's transparent pixels.
        BufferedImage iconImage = new BufferedImage(systemIcon.getIconWidth(), systemIcon.getIconHeight(),
                BufferedImage.TYPE_INT_ARGB);
        systemIcon.paintIcon(null, iconImage.getGraphics(), 0, 0);
        setIcon(new ImageIcon(iconImage));
        
        setToolTipText(file.getAbsolutePath());
        // Sizes the label to fit the text and icon just set.
        setSize(getPreferredSize());
    }

    /**
     * Invoking a file item does nothing.
     */
    public void invoke() {
    }
    
    protected void popup(MouseEvent ev) {
    }
    
    private static final long serialVersionUID = 8625832846654682353L;
}
