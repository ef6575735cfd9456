/*
 * Shows a browsable folder tree of data files as icons inside an internal frame, next to a second
 * tab that embeds a system file chooser. Every view and edit works on currentViewNode, a node of
 * the tree held by MyDataSetModel, which starts at the root. setCurrentViewNode moves the view and
 * rewrites the path label, and refreshMyDataView rebuilds the icon panel from that node's
 * children. The add, new folder and remove handlers all change the current node's children, then
 * sort them, save the data set and refresh the view, in that order. Icon selection reports back
 * through onChildSelected, which fills the Details pane.
 */
package prinorix.core.deskitems.dataexplorer;

import prinorix.core.JShadowInternalFrame;
import prinorix.core.deskitems.DeskItem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import javax.swing.border.SoftBevelBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.tree.DefaultMutableTreeNode;

import org.java.plugin.PluginLifecycleException;
import org.java.plugin.PluginManager;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

public class DataExplorerIFrame extends JShadowInternalFrame {

    /**
     * Gap in pixels between icons, and the x position each wrapped row restarts at; it matches the
     * literal 10 margins in refreshMyDataView, which the wrap test relies on.
     */
    private static final int iconSpace = 10;
    /**
     * Holds the tree model; after every edit its children are re-sorted and the whole data set is
     * saved through it.
     */
    private  MyDataSetModel myDataSetModel;
    /**
     * Node whose children are shown as icons and which receives added or removed nodes; never null
     * after construction.
     */
    private DefaultMutableTreeNode currentViewNode;
    private static final long serialVersionUID = -6900489413711075038L;
    /** Creates new form DataExplorerIFrame */
    public DataExplorerIFrame() {
        initComponents();
        myDataSetModel = new MyDataSetModel();
        // The view starts at the tree's root node.
        currentViewNode = (DefaultMutableTreeNode)myDataSetModel.getTreeModel().getRoot();
        try {
            // The back button's normal and disabled icons are loaded through the class loader of
            // the "prinorix.core" plugin; if the lookup throws, the stack trace is printed and the
            // button keeps only its "Back" text.
            PluginManager pluginManager = PluginManager.lookup(this);
            jButtonGoBack.setIcon(new ImageIcon(pluginManager.getPlugin("prinorix.core").getClass().getClassLoader().getResource("Back_h.png")));
            jButtonGoBack.setDisabledIcon(new ImageIcon(pluginManager.getPlugin("prinorix.core").getClass().getClassLoader().getResource("Back_d.png")));
        } catch (PluginLifecycleException ex) {
            ex.printStackTrace();
        }
        // One listener serves both the icon panel and the scroll pane, so a popup trigger on
        // either one opens the add-files menu.
        PopupListener popupListener = new PopupListener();
        jPanelContainer.addMouseListener(popupListener);
        jScrollPaneBottom.addMouseListener(popupListener);
    }
    /**
     * toggles the view to contents of specified node
     * @param node
     */
    public void setCurrentViewNode(DefaultMutableTreeNode node) {
        // Builds the label from the user objects on the path from the root down to the node,
        // joined by " \ ", e.g. root "Data", folder "Set A" gives "Data \ Set A". Each user object
        // is cast to String, so a non-String object throws ClassCastException.
        currentViewNode = node;
        String path = "";
        for(Object obj:node.getUserObjectPath()) {
            // The separator is added only once text exists, so the label never starts with one.
            if(!path.equals("")) {path += " \\ ";}
            path += (String)obj;
        }
        jLabelPath.setText(path);
        // The panel is rebuilt at once so it shows the new node's children.
        refreshMyDataView();
    }
    /**
     * refresh the location and parent of all subitems of jpanelContainer
     */
    public void refreshMyDataView() {
        //reorganize and add them to the jpanelContainer
        jPanelContainer.removeAll();
        // Icons are placed by hand: left to right, wrapping to a new row when the next one would
        // reach the viewport's right edge.
        int x = 10; //left margin
        int y = 10; //top margin
        int maxHeight = 0;
        // Only direct children are shown; grandchildren appear when their folder becomes the
        // current node.
        Enumeration children = currentViewNode.children();
        while (children.hasMoreElements()) {
            //determine the children item type
            DeskItem item = null;
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)children.nextElement();
            // A node that does not allow children is a file leaf whose user object is a file path;
            // it gets an icon only if that file still exists, and a missing file is skipped
            // without being removed from the tree.
            if(!child.getAllowsChildren()) { //it's a dataFile(leaf)
                File file = new File((String)child.getUserObject());
                if(file.exists()) {
                    item = new ItemDataFile(child, this);
                }
            }
            else { //it's a dataFolder(contains other items)
                item = new ItemDataFolder(child, this);
            }
            if(item != null) {
                jPanelContainer.add(item);
                //arrange the default location
                if(x+item.getWidth()+iconSpace >= jScrollPaneBottom.getWidth() && x!=iconSpace) {
                    x = iconSpace;
                    // The next row starts below the tallest icon of the row just ended, e.g. 10 +
                    // 60 + 10 = 80 for 60-pixel icons.
                    y = y + maxHeight + iconSpace;
                    maxHeight = 0;
                }
                // The icon's position is only fixed once the wrap decision above has been made for
                // it.
                item.setLocation(x, y);
                item.setVisible(true);
                //find the maximum height
                if(item.getHeight()>maxHeight) {
                    maxHeight = item.getHeight();
                }
                //calculate x position of the next icon
                x = x + item.getWidth() + iconSpace;
            }
        }
        // Width equals the viewport, so only vertical scrolling is needed; the height reaches the
        // bottom of the last row, with no bottom margin.
        jPanelContainer.setPreferredSize(new Dimension(jScrollPaneBottom.getWidth(), y+maxHeight));

        // The panel was emptied and refilled, so the scroll pane is repainted to drop old icons
        // from the screen.
        jScrollPaneBottom.repaint();
    }

    /**
     * Called when an icon is selected; only file items update the Details labels, while folder
     * items leave them as they were.
     */
    public void onChildSelected(ItemDataExplorerItem item) {
        if (item instanceof ItemDataFile) {
            //get description of the selected dataFile
            File dataFile = new File((String) item.linkedDataNode.getUserObject());
            //fileName
            jLabelFileName.setText(dataFile.getName());
            //lastModified
            Date lastModified = new Date(dataFile.lastModified());
            // Uses the default locale's date and time format; File.lastModified returns 0 for a
            // missing file, which shows as the epoch date.
            String dateText = DateFormat.getDateTimeInstance().format(lastModified);
            jLabelFileDate.setText(dateText);
            //size
            long size = dataFile.length();
            // A size is shown in MB only above 1048576 bytes and in KB only above 1024 bytes, with
            // two decimals, e.g. 1572864 gives "1.50 MB", exactly 1048576 gives "1024.00 KB" and
            // exactly 1024 gives "1024 bytes".
            if (size > (1024*1024)) {
                jLabelFileSize.setText(String.format("%1$-2.2f",size*1.0/(1024*1024))+" MB");
            }
            else if (size > 1024) {
                jLabelFileSize.setText(String.format("%1$-2.2f",size*1.0/1024)+" KB");
            }
            else {
                jLabelFileSize.setText(String.valueOf(size)+" bytes");
            }
        }
    }
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPopupMenuMDF = new javax.swing.JPopupMenu();
        jMenuItemAddFile = new javax.swing.JMenuItem();
        jTabbedPaneContainer = new javax.swing.JTabbedPane();
        jPanelMyData = new javax.swing.JPanel();
        jPanelMDFContainer = new javax.swing.JPanel();
        jScrollPaneBottom = new javax.swing.JScrollPane();
        jPanelContainer = new javax.swing.JPanel();
        jXTaskPaneContainer = new org.jdesktop.swingx.JXTaskPaneContainer();
        jXTaskPaneFileFolder = new org.jdesktop.swingx.JXTaskPane();
        jButtonNewFolder = new javax.swing.JButton();
        jButtonAddFiles = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jButtonRemove = new javax.swing.JButton();
        jXTaskPaneDetails = new org.jdesktop.swingx.JXTaskPane();
        jLabelFileName = new javax.swing.JLabel();
        jLabelFileDate = new javax.swing.JLabel();
        jLabelFileSize = new javax.swing.JLabel();
        jPanelPath = new javax.swing.JPanel();
        jButtonGoBack = new javax.swing.JButton();
        jLabelPath = new javax.swing.JLabel();
        jPanelFileBrowser = new javax.swing.JPanel();
        jFileChooser = new javax.swing.JFileChooser();

        // The popup menu has a single item, which runs the same add-files handler as the task pane
        // button.
        jMenuItemAddFile.setText("Add Files...");
        jMenuItemAddFile.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAddFileActionPerformed(evt);
            }
        });
        jPopupMenuMDF.add(jMenuItemAddFile);

        setClosable(true);
        setIconifiable(true);
        setResizable(true);
        setTitle("Data Explorer");
        // This preferred size is what pack at the end of this method sizes the frame to.
        setPreferredSize(new java.awt.Dimension(800, 600));

        jPanelMyData.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10), new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED)));

        jPanelMDFContainer.setBackground(java.awt.SystemColor.window);

        jScrollPaneBottom.setBorder(null);
        // Any resize of the scroll pane lays the icons out again, because the wrap width is the
        // viewport width.
        jScrollPaneBottom.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                jScrollPaneBottomComponentResized(evt);
            }
        });

        // White background behind the icons, which are added and positioned in refreshMyDataView
        // rather than by this layout.
        jPanelContainer.setBackground(new java.awt.Color(255, 255, 255));
        jPanelContainer.setPreferredSize(new java.awt.Dimension(400, 300));

        javax.swing.GroupLayout jPanelContainerLayout = new javax.swing.GroupLayout(jPanelContainer);
        jPanelContainer.setLayout(jPanelContainerLayout);
        jPanelContainerLayout.setHorizontalGroup(
            jPanelContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 537, Short.MAX_VALUE)
        );
        jPanelContainerLayout.setVerticalGroup(
            jPanelContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 441, Short.MAX_VALUE)
        );

        // The icon panel is the scroll pane's view, so its preferred size set during refresh
        // drives scrolling.
        jScrollPaneBottom.setViewportView(jPanelContainer);

        jXTaskPaneContainer.setBorder(javax.swing.BorderFactory.createEmptyBorder(6, 6, 6, 6));

        jXTaskPaneFileFolder.setTitle("File and Folder Tasks");

        jButtonNewFolder.setText("  Create a new folder");
        jButtonNewFolder.setBorder(null);
        jButtonNewFolder.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
        jButtonNewFolder.setOpaque(false);
        jButtonNewFolder.setRequestFocusEnabled(false);
        jButtonNewFolder.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonNewFolderActionPerformed(evt);
            }
        });

        jButtonAddFiles.setText("  Add Files...");
        jButtonAddFiles.setBorder(null);
        jButtonAddFiles.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jButtonAddFiles.setOpaque(false);
        jButtonAddFiles.setRequestFocusEnabled(false);
        jButtonAddFiles.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddFilesActionPerformed(evt);
            }
        });

        jButtonRemove.setText("  Remove");
        jButtonRemove.setBorder(null);
        jButtonRemove.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
        jButtonRemove.setOpaque(false);
        jButtonRemove.setRequestFocusEnabled(false);
        jButtonRemove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRemoveActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jXTaskPaneFileFolderLayout = new javax.swing.GroupLayout(jXTaskPaneFileFolder.getContentPane());
        jXTaskPaneFileFolder.getContentPane().setLayout(jXTaskPaneFileFolderLayout);
        jXTaskPaneFileFolderLayout.setHorizontalGroup(
            jXTaskPaneFileFolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jXTaskPaneFileFolderLayout.createSequentialGroup()
                .addGroup(jXTaskPaneFileFolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonAddFiles, javax.swing.GroupLayout.DEFAULT_SIZE, 152, Short.MAX_VALUE)
                    .addComponent(jButtonNewFolder, javax.swing.GroupLayout.DEFAULT_SIZE, 152, Short.MAX_VALUE)
                    .addComponent(jSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 152, Short.MAX_VALUE)
                    .addComponent(jButtonRemove, javax.swing.GroupLayout.DEFAULT_SIZE, 152, Short.MAX_VALUE))
                .addContainerGap())
        );
        jXTaskPaneFileFolderLayout.setVerticalGroup(
            jXTaskPaneFileFolderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jXTaskPaneFileFolderLayout.createSequentialGroup()
                .addComponent(jButtonAddFiles, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonNewFolder, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 7, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonRemove, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(62, Short.MAX_VALUE))
        );

        jXTaskPaneContainer.add(jXTaskPaneFileFolder);

        jXTaskPaneDetails.setTitle("Details");
        // The Details pane is created disabled; onChildSelected fills its labels but does not
        // enable it.
        jXTaskPaneDetails.setEnabled(false);

        // Style 1 is Font.BOLD, so the file name stands out above the date and size lines.
        jLabelFileName.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelFileName.setText("FileName");
        jLabelFileName.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

        // Placeholder text that onChildSelected replaces with the selected file's values.
        jLabelFileDate.setText("Data Modified:");
        jLabelFileDate.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

        jLabelFileSize.setText("Size:");
        jLabelFileSize.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

        javax.swing.GroupLayout jXTaskPaneDetailsLayout = new javax.swing.GroupLayout(jXTaskPaneDetails.getContentPane());
        jXTaskPaneDetails.getContentPane().setLayout(jXTaskPaneDetailsLayout);
        jXTaskPaneDetailsLayout.setHorizontalGroup(
            jXTaskPaneDetailsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jXTaskPaneDetailsLayout.createSequentialGroup()
                .addGroup(jXTaskPaneDetailsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelFileName, javax.swing.GroupLayout.PREFERRED_SIZE, 162, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelFileDate, javax.swing.GroupLayout.PREFERRED_SIZE, 162, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelFileSize, javax.swing.GroupLayout.PREFERRED_SIZE, 162, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jXTaskPaneDetailsLayout.setVerticalGroup(
            jXTaskPaneDetailsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jXTaskPaneDetailsLayout.createSequentialGroup()
                .addComponent(jLabelFileName)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelFileDate)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelFileSize)
                .addContainerGap(56, Short.MAX_VALUE))
        );

        jXTaskPaneContainer.add(jXTaskPaneDetails);

        javax.swing.GroupLayout jPanelMDFContainerLayout = new javax.swing.GroupLayout(jPanelMDFContainer);
        jPanelMDFContainer.setLayout(jPanelMDFContainerLayout);
        jPanelMDFContainerLayout.setHorizontalGroup(
            jPanelMDFContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMDFContainerLayout.createSequentialGroup()
                .addComponent(jXTaskPaneContainer, javax.swing.GroupLayout.PREFERRED_SIZE, 196, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPaneBottom, javax.swing.GroupLayout.DEFAULT_SIZE, 537, Short.MAX_VALUE))
        );
        jPanelMDFContainerLayout.setVerticalGroup(
            jPanelMDFContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneBottom, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
            .addComponent(jXTaskPaneContainer, javax.swing.GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
        );

        jPanelPath.setBackground(java.awt.SystemColor.window);

        jButtonGoBack.setText("Back");
        jButtonGoBack.setFocusable(false);
        jButtonGoBack.setIconTextGap(10);
        jButtonGoBack.setPreferredSize(new java.awt.Dimension(57, 25));
        jButtonGoBack.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonGoBackActionPerformed(evt);
            }
        });

        // Initial text until setCurrentViewNode writes the real path.
        jLabelPath.setText("My Data Folder");

        javax.swing.GroupLayout jPanelPathLayout = new javax.swing.GroupLayout(jPanelPath);
        jPanelPath.setLayout(jPanelPathLayout);
        jPanelPathLayout.setHorizontalGroup(
            jPanelPathLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelPathLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelPath, javax.swing.GroupLayout.DEFAULT_SIZE, 628, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonGoBack, javax.swing.GroupLayout.PREFERRED_SIZE, 87, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanelPathLayout.setVerticalGroup(
            jPanelPathLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelPathLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelPathLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonGoBack, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelPath, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanelMyDataLayout = new javax.swing.GroupLayout(jPanelMyData);
        jPanelMyData.setLayout(jPanelMyDataLayout);
        jPanelMyDataLayout.setHorizontalGroup(
            jPanelMyDataLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelPath, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanelMDFContainer, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanelMyDataLayout.setVerticalGroup(
            jPanelMyDataLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMyDataLayout.createSequentialGroup()
                .addComponent(jPanelPath, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelMDFContainer, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTabbedPaneContainer.addTab("My Data Folder", jPanelMyData);

        // The chooser is embedded as a plain browser without approve or cancel buttons;
        // multi-selection and drag support let several files be dragged out of its list.
        jFileChooser.setControlButtonsAreShown(false);
        jFileChooser.setDialogType(javax.swing.JFileChooser.CUSTOM_DIALOG);
        jFileChooser.setDragEnabled(true);
        jFileChooser.setMultiSelectionEnabled(true);

        javax.swing.GroupLayout jPanelFileBrowserLayout = new javax.swing.GroupLayout(jPanelFileBrowser);
        jPanelFileBrowser.setLayout(jPanelFileBrowserLayout);
        jPanelFileBrowserLayout.setHorizontalGroup(
            jPanelFileBrowserLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jFileChooser, javax.swing.GroupLayout.DEFAULT_SIZE, 765, Short.MAX_VALUE)
        );
        jPanelFileBrowserLayout.setVerticalGroup(
            jPanelFileBrowserLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jFileChooser, javax.swing.GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
        );

        jTabbedPaneContainer.addTab("System File Browser", jPanelFileBrowser);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPaneContainer, javax.swing.GroupLayout.DEFAULT_SIZE, 770, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPaneContainer, javax.swing.GroupLayout.DEFAULT_SIZE, 543, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Sizes the frame from the preferred sizes set above, including the 800 by 600 frame size.
        pack();
    }// </editor-fold>//GEN-END:initComponents
    /**
     * Opens the add-files popup at the click point; press and release are both checked because
     * platforms differ on which of them is the popup trigger.
     */
    private class PopupListener extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent e) {
            maybeShowPopup(e);
        }
        @Override
        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        private void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger()) {
                // Coordinates are relative to the component that received the event, so the menu
                // appears under the pointer on either registered component.
                jPopupMenuMDF.show(e.getComponent(),
                           e.getX(), e.getY());
            }
        }
    }
    /**
     * Reflows the icons to the new viewport width.
     */
    private void jScrollPaneBottomComponentResized(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jScrollPaneBottomComponentResized
        refreshMyDataView();
    }//GEN-LAST:event_jScrollPaneBottomComponentResized

    /**
     * Each selected file becomes a leaf node that cannot have children, under the current node;
     * cancelling changes nothing.
     */
    private void jMenuItemAddFileActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItemAddFileActionPerformed
        //Create a file chooser
        final JFileChooser chooser = new JFileChooser();
        // The .xml filter is only the initial choice; the chooser's accept-all filter stays
        // available.
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Mascot Search Result Files (*.xml)", "xml");
        chooser.setFileFilter(filter);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(true);
        int returnVal = chooser.showOpenDialog(DataExplorerIFrame.this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File[] files = chooser.getSelectedFiles();
            for (File file:files) {
                // The path is stored as the node's user object, which refreshMyDataView and
                // onChildSelected turn back into a File; choosing a file already present adds a
                // second node for it.
                this.currentViewNode.add(new DefaultMutableTreeNode(file.getPath(), false));
            }
            // Sorting comes before saving so the stored order matches the order shown.
            myDataSetModel.sortChildren(currentViewNode);
            myDataSetModel.saveDataSet();
            this.refreshMyDataView();
        }
    }//GEN-LAST:event_jMenuItemAddFileActionPerformed

    private void jButtonNewFolderActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonNewFolderActionPerformed
        // Cancelling returns null and adds nothing, but the sort, save and refresh below still
        // run; any other text, blank or repeated, becomes a new folder node.
        String inputValue = JOptionPane.showInputDialog("Please enter the name of the folder:");
        if (inputValue != null) {
            this.currentViewNode.add(new DefaultMutableTreeNode(inputValue, true));
        }
        myDataSetModel.sortChildren(currentViewNode);
        myDataSetModel.saveDataSet();
        this.refreshMyDataView();
    }//GEN-LAST:event_jButtonNewFolderActionPerformed

    private void jButtonGoBackActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonGoBackActionPerformed
        // Level 0 is the root, so Back does nothing there; otherwise the view moves to the parent
        // folder.
        if (this.currentViewNode.getLevel() != 0) {
            setCurrentViewNode((DefaultMutableTreeNode)this.currentViewNode.getParent());
        }
    }//GEN-LAST:event_jButtonGoBackActionPerformed

    /**
     * Same handler as the popup menu's "Add Files..." item.
     */
    private void jButtonAddFilesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAddFilesActionPerformed
        jMenuItemAddFileActionPerformed(evt);
    }//GEN-LAST:event_jButtonAddFilesActionPerformed

    private void jButtonRemoveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonRemoveActionPerformed
        // getComponents returns an array, so removing nodes from the tree does not disturb this
        // loop; each component is cast to ItemDataExplorerItem, which fails for any other
        // component type.
        for (Component item:jPanelContainer.getComponents()) {
            ItemDataExplorerItem dataItem = (ItemDataExplorerItem)item;
            if (dataItem.isSelected()) {
                // Only the tree node is detached, together with any subtree under a folder; no
                // file on disk is deleted.
                currentViewNode.remove(dataItem.linkedDataNode);
            }
        }
        // Sorting, saving and refreshing run even when nothing was selected.
        myDataSetModel.sortChildren(currentViewNode);
        myDataSetModel.saveDataSet();
        this.refreshMyDataView();
    }//GEN-LAST:event_jButtonRemoveActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonAddFiles;
    private javax.swing.JButton jButtonGoBack;
    private javax.swing.JButton jButtonNewFolder;
    private javax.swing.JButton jButtonRemove;
    private javax.swing.JFileChooser jFileChooser;
    private javax.swing.JLabel jLabelFileDate;
    private javax.swing.JLabel jLabelFileName;
    private javax.swing.JLabel jLabelFileSize;
    private javax.swing.JLabel jLabelPath;
    private javax.swing.JMenuItem jMenuItemAddFile;
    private javax.swing.JPanel jPanelContainer;
    private javax.swing.JPanel jPanelFileBrowser;
    private javax.swing.JPanel jPanelMDFContainer;
    private javax.swing.JPanel jPanelMyData;
    private javax.swing.JPanel jPanelPath;
    private javax.swing.JPopupMenu jPopupMenuMDF;
    private javax.swing.JScrollPane jScrollPaneBottom;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTabbedPane jTabbedPaneContainer;
    private org.jdesktop.swingx.JXTaskPaneContainer jXTaskPaneContainer;
    private org.jdesktop.swingx.JXTaskPane jXTaskPaneDetails;
    private org.jdesktop.swingx.JXTaskPane jXTaskPaneFileFolder;
    // End of variables declaration//GEN-END:variables
}
