package prinorix.core.deskitems.dataexplorer;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

import sun.awt.shell.ShellFolder;

/**
 * A desk item for one file node. The node's user object is read as a path String.
 */
public class ItemDataFile extends ItemDataExplorerItem {
    public ItemDataFile(DefaultMutableTreeNode node, DataExplorerIFrame parent) {
        super(parent);

        linkedDataNode = node;
        File file = new File((String) node.getUserObject());
        
        setText(file.getName());
        
        // If the shell folder lookup fails, the item keeps its text and shows no icon.
        try {
            ShellFolder shellFolder = ShellFolder.getShellFolder(file);
            setIcon(new ImageIcon(shellFolder.getIcon(true)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        
        setToolTipText(file.getAbsolutePath());
        // Sized last so the preferred size covers both the text and the icon.
        setSize(getPreferredSize());
    }

    public void invoke() {
    }
    
    protected void popup(MouseEvent ev) {
    }
    
    private static final long serialVersionUID = 8625832846654682353L;
}
