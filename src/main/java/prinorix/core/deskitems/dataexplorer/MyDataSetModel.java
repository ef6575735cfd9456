/*
 * Holds the My Data Folder tree and keeps it between sessions by serializing the whole
 * DefaultTreeModel into MyDataSet.bin in the core plugin's data folder. The constructor either
 * loads that file or builds a tree with a single root, so getTreeModel never returns null.
 * saveDataSet overwrites the file with the current tree. The class is also its own Comparator:
 * sortChildren uses it to put folder nodes before other nodes and to order each group by name.
 */
package prinorix.core.deskitems.dataexplorer;

import prinorix.core.CorePlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.java.plugin.PluginLifecycleException;
import org.java.plugin.PluginManager;

public class MyDataSetModel implements Comparator<DefaultMutableTreeNode> {
    private DefaultTreeModel treeModel;
    
    private CorePlugin corePlugin;
    
    public MyDataSetModel() {
        try {
            PluginManager pluginManager = PluginManager.lookup(this);
            corePlugin = (CorePlugin) pluginManager.getPlugin("prinorix.core");
            File dataFolder = corePlugin.getDataFolder(corePlugin.getDescriptor());
            File myDataSetFile = new File(dataFolder, "MyDataSet.bin");
            
            // If reading the file fails, the error is printed and the folder starts empty, as
            // below.
            if (myDataSetFile.exists()) { // deserialization
                try (FileInputStream fstrm = new FileInputStream(myDataSetFile);
                        ObjectInputStream ostrm = new ObjectInputStream(fstrm)) {
                    treeModel = (DefaultTreeModel) ostrm.readObject();
                }
            } else { // create a new default tree model
                DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("My Data Folder");
                // The second argument makes a node's leaf status follow its allowsChildren flag
                // rather than its child count, so an empty folder still shows as a folder.
                treeModel = new DefaultTreeModel(rootNode, true);
            }
        } catch (PluginLifecycleException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Also covers a failed plugin lookup, which leaves treeModel unset as well.
        if (treeModel == null) {
            treeModel = new DefaultTreeModel(new DefaultMutableTreeNode("My Data Folder"), true);
        }
    }
    
    public void saveDataSet() {
        try {
            PluginManager pluginManager = PluginManager.lookup(this);
            corePlugin = (CorePlugin) pluginManager.getPlugin("prinorix.core");
            File dataFolder = corePlugin.getDataFolder(corePlugin.getDescriptor());
            File myDataSetFile = new File(dataFolder, "MyDataSet.bin");
            
            // The file is created if missing, and the stream then opens with append false, which
            // truncates it, so each save replaces the previous contents.
            if (!myDataSetFile.exists()) // create the data set file
                if (!myDataSetFile.createNewFile())
                    throw new IOException("can't create data set file " + myDataSetFile);
            
            FileOutputStream fstrm = new FileOutputStream(myDataSetFile, false);
            ObjectOutputStream ostrm = new ObjectOutputStream(fstrm);
            try {
                ostrm.writeObject(treeModel);
            } finally {
                // Closing the object stream first flushes its buffered data before the file stream
                // closes.
                ostrm.close();
                fstrm.close();
            }
        } catch (PluginLifecycleException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Only I/O failures reach the user, as an error dialog; a plugin lookup failure is
            // only printed.
            JOptionPane.showMessageDialog(null, "Can't save My Data Folder: " + e, "My Data Folder", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    public DefaultTreeModel getTreeModel() {
        return treeModel;
    }
    
    /**
     * Reorders the direct children of node in place: they are copied out, sorted with compare,
     * removed, and re-added in order. The nodes are changed directly, so the tree model fires no
     * events here. A null node is ignored.
     */
    public void sortChildren(DefaultMutableTreeNode node) {
        if (node == null)
            return;
        // The double cast turns the untyped children enumeration into one of
        // DefaultMutableTreeNode, so every child must be one.
        ArrayList<DefaultMutableTreeNode> children =
            Collections.list((Enumeration<DefaultMutableTreeNode>) (Enumeration<?>) node.children());
        Collections.sort(children, this); // compare with this
        node.removeAllChildren();
        for (Iterator<DefaultMutableTreeNode> childrenIterator = children.iterator(); childrenIterator.hasNext(); )
            node.add(childrenIterator.next());
    }
    
    public int compare(DefaultMutableTreeNode o1, DefaultMutableTreeNode o2) {
        // The XOR is false when both nodes are folders or both are not; their user objects, which
        // must be Strings, are then compared by name. Otherwise the folder sorts first, so
        // children a (file), c (folder) and b (folder) end up as b, c, a.
        if (!(o1.getAllowsChildren() ^ o2.getAllowsChildren())) // by name, if the two nodes are both leaf or dir
            return ((String) o1.getUserObject()).compareTo((String) o2.getUserObject());
        else
            if (o1.getAllowsChildren()) // dir for o1
                return -1;
            else if (o2.getAllowsChildren()) // dir for o2
                return 1;
        return 0;
    }
}
