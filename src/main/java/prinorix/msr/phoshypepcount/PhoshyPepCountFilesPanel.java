/*
 * Lets the user build a list of Mascot XML result files and named file groups, rename or remove
 * entries, and hand the list to the owning frame for comparison. Every row is one string: a name,
 * a space, then '(' paths ')'. Single files show their own file name and path. Groups are named
 * GroupN and hold absolute paths, each ended by a comma. Adding, renaming and comparing all rely
 * on pathsStart to find where the name ends, so this row format is the contract between the
 * methods. Renaming is a two-step exchange: the Rename click stores the row in nameIndex and shows
 * a RenamePanel, which later calls nameChanged back.
 */
package prinorix.msr.phoshypepcount;

import prinorix.core.CorePlugin;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

public class PhoshyPepCountFilesPanel
    extends JPanel
{
    // Variables declaration - do not modify
    private JButton jButtonAddFile;
    private JButton jButtonAddGroup;
    private JButton jButtonCompare;
    private JButton jButtonRemove;
    private JButton jButtonRename;
    private JButton jButtonSetting;
    private JLabel jLabel1;
    private JList jList1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    // End of variables declaration
    private DefaultListModel listModel;
    private PhoshyPepCountIFrame iFrame;
    private RenamePanel rePanel;
    /**
     * Index of the row being renamed, set by the Rename click and read when RenamePanel reports
     * back through nameChanged.
     */
    private int nameIndex;

    public PhoshyPepCountFilesPanel(PhoshyPepCountIFrame frame)
    {
        iFrame = frame;
        // Created before initComponents because it is installed in jList1 there, and JList rejects
        // a null model.
        listModel = new DefaultListModel();
        initComponents();
        // Nothing is selected yet, so Remove and Rename start disabled; jList1ValueChanged turns
        // them on once a row is chosen.
        jButtonRemove.setEnabled(false);
        jButtonRename.setEnabled(false);
    }

    private void initComponents()
    {

        jButtonSetting = new JButton();
        jButtonCompare = new JButton();
        jScrollPane1 = new JScrollPane();
        jList1 = new JList();
        jButtonRename = new JButton();
        jButtonRemove = new JButton();
        jButtonAddFile = new JButton();
        jButtonAddGroup = new JButton();
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();

        jButtonSetting.setText("Settings");
        jButtonSetting.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                PhoshyPepCountFilesPanel.this.jButtonSettingActionPerformed(
                            evt);
            }
        });

        jButtonCompare.setText("Start Comparison");
        jButtonCompare.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                PhoshyPepCountFilesPanel.this.jButtonCompareActionPerformed(
                            evt);
            }
        });

        jList1.setModel(listModel);
        // Single selection keeps getSelectedIndex pointing at the one row that Remove and Rename
        // act on.
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jList1.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent evt)
            {
                PhoshyPepCountFilesPanel.this.jList1ValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(jList1);

        jButtonRename.setText("Rename");
        jButtonRename.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                PhoshyPepCountFilesPanel.this.jButtonRenameActionPerformed(
                            evt);
            }
        });

        jButtonRemove.setText("Remove");
        jButtonRemove.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                PhoshyPepCountFilesPanel.this.jButtonRemoveActionPerformed(
                            evt);
            }
        });

        jButtonAddFile.setText("Add file(s)");
        jButtonAddFile.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                PhoshyPepCountFilesPanel.this.jButtonAddFileActionPerformed(
                            evt);
            }
        });

        jButtonAddGroup.setText("Add group");
        jButtonAddGroup.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                PhoshyPepCountFilesPanel.this.jButtonAddGroupActionPerformed(
                            evt);
            }
        });

        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel1.setText("Selected files:");

        // jPanel1 is an empty placeholder here; Rename later switches it to BorderLayout so it can
        // hold the RenamePanel.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addGap(0, 81, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addGap(0, 55, Short.MAX_VALUE));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addGroup(layout.createSequentialGroup().addContainerGap().addGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).
            addComponent(jButtonAddFile, GroupLayout.DEFAULT_SIZE,
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(
            jButtonAddGroup, GroupLayout.DEFAULT_SIZE,
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(
            LayoutStyle.ComponentPlacement.RELATED).addGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 108,
            GroupLayout.PREFERRED_SIZE).addGroup(
            layout.createSequentialGroup().addComponent(jScrollPane1,
            GroupLayout.PREFERRED_SIZE, 381,
            GroupLayout.PREFERRED_SIZE).addPreferredGap(
            LayoutStyle.ComponentPlacement.RELATED).addGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addComponent(jPanel1, GroupLayout.PREFERRED_SIZE,
            GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGroup(
            layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).
            addComponent(jButtonRemove, GroupLayout.Alignment.LEADING,
            GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
            Short.MAX_VALUE).addComponent(jButtonRename,
            GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))))).addGroup(
            layout.createSequentialGroup().addComponent(jButtonSetting,
            GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 280,
            Short.MAX_VALUE).addComponent(jButtonCompare,
            GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)))
            .addContainerGap()));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            GroupLayout.Alignment.TRAILING,
            layout.createSequentialGroup().addGap(15, 15, 15).addComponent(
            jLabel1).addPreferredGap(
            LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addComponent(jButtonRemove)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(
            jButtonRename).addPreferredGap(
            LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel1,
            GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
            GroupLayout.PREFERRED_SIZE)).addGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addComponent(jButtonAddFile).
            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
            addComponent(jButtonAddGroup).addGap(57, 57, 57)).addComponent(
            jScrollPane1, GroupLayout.DEFAULT_SIZE, 249, Short.MAX_VALUE)))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 11,
                             Short.MAX_VALUE).addGroup(
            layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
                            jButtonSetting).addComponent(jButtonCompare))
            .addContainerGap()));

    }                       

    private void jButtonSettingActionPerformed(ActionEvent evt)
    {                                               
        // The frame opens the settings window, because it owns the settings object.
        iFrame.SettingActionPerformed();
    }                                              

    private void jButtonCompareActionPerformed(ActionEvent evt)
    {                                               
        // Insertion order is kept, so results follow list order. A row whose name matches an
        // earlier one replaces that entry's paths and keeps the first entry's position.
        LinkedHashMap<String, String[]> table = new LinkedHashMap<String, String[]>();
        for (int i = 0; i < listModel.size(); i++) {
            String entry = (String) listModel.get(i);
            int index = pathsStart(entry);
            // For 'a.xml (/d/a.xml)' index is 6, so the name stops before the space at 5, and the
            // paths text is '/d/a.xml' without its brackets.
            String name = entry.substring(0, index - 1);
            // For a group such as 'Group0 (/d/x.xml,/d/y.xml,)' the trailing comma leaves an empty
            // last piece, which String.split drops, giving two paths.
            String[] fileNames = entry.substring(index + 1, entry.length() - 1)
                        .split(",");
            table.put(name, fileNames);
        }
        // The frame opens a results window from this map; the list itself is left unchanged.
        iFrame.findResults(table);
    }                                              

    /**
     * Index of the '(' that opens a row's paths: the first " (" followed by an absolute path, so a
     * file name holding a parenthesis stays in the name.
     */
    private static int pathsStart(String entry)
    {
        int index = entry.indexOf(" (");
        // Skips each ' (' that belongs to the name. With Unix-style paths, in 'a (1).xml (/d/a
        // (1).xml)' the first match at 1 is followed by '1).xml...', which is not absolute, so the
        // loop moves on to 9 and returns 10. Each row is expected to contain ' (' followed by an
        // absolute path.
        while (!new File(entry.substring(index + 2)).isAbsolute()) {
            index = entry.indexOf(" (", index + 1);
        }
        return index + 1;
    }

    private void jButtonAddFileActionPerformed(ActionEvent evt)
    {                                              
        JFileChooser chooser = new JFileChooser();
        // CorePlugin.lastDir is shared across choosers, so the dialog reopens where the last
        // approved one left off; it is updated only on approval.
        if (CorePlugin.lastDir != null) {
            chooser.setCurrentDirectory(
                        CorePlugin.lastDir);
        }
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
                    "Mascot Search Result Files (*.xml)", "xml");
        chooser.setFileFilter(filter);
        chooser.setFileSelectionMode(
                    JFileChooser.FILES_ONLY);
        // Each selected file becomes its own row, named by its file name with its absolute path in
        // brackets.
        chooser.setMultiSelectionEnabled(true);
        int returnVal = chooser.showOpenDialog(
                    this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            CorePlugin.lastDir = chooser.
                        getCurrentDirectory();
            File[] selected = chooser.getSelectedFiles();
            for (int i = 0; i < selected.length; i++) {
                String listEntry = selected[i].
                            getName() + " (" + selected[i].getAbsolutePath() + ")";
                listModel.addElement(listEntry);
            }
            jList1.validate();
        }
    }                                             

    private void jList1ValueChanged(ListSelectionEvent evt)
    {                                    
        // Events fired while a selection is still changing are ignored; only the settled selection
        // toggles the buttons.
        if (evt.getValueIsAdjusting() == false) {
            // -1 means no row is selected, for example after the selected row was removed.
            if (jList1.getSelectedIndex() == -1) {
                jButtonRemove.setEnabled(
                            false);
                jButtonRename.setEnabled(
                            false);
            } else {
                jButtonRemove.setEnabled(
                            true);
                jButtonRename.setEnabled(
                            true);
            }
        }
    }                                   

    private void jButtonAddGroupActionPerformed(ActionEvent evt)
    {                                               
        JFileChooser chooser = new JFileChooser();
        if (CorePlugin.lastDir != null) {
            chooser.setCurrentDirectory(
                        CorePlugin.lastDir);
        }
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
                    "Mascot Search Result Files (*.xml)", "xml");
        chooser.setFileFilter(filter);
        chooser.setFileSelectionMode(
                    JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(true);
        int returnVal = chooser.showOpenDialog(
                    this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            CorePlugin.lastDir = chooser.
                        getCurrentDirectory();
            File[] selected = chooser.getSelectedFiles();
            // Starts from the row count. Example: after adding Group0 and Group1 and then removing
            // Group0, the size is 1, but 'Group1 (' is still listed, so the loop settles on 2.
            int groupNr = listModel.size();
            // A number still used by a listed group, after a removal, is passed over.
            while (listModel.toString().contains("Group" + groupNr + " (")) {
                groupNr++;
            }
            String listEntry = "Group" + groupNr + " (";
            for (int i = 0; i < selected.length; i++) {
                // Each path is followed by a comma, including the last one; Compare relies on
                // split dropping the trailing empty piece.
                listEntry += selected[i].getAbsolutePath() + ",";
            }
            listEntry += ")";

            listModel.addElement(listEntry);
            jList1.validate();

        }
    }                                              

    private void jButtonRemoveActionPerformed(ActionEvent evt)
    {                                              
        // Remove is enabled only while a row is selected, so i is a valid index here.
        int i = jList1.getSelectedIndex();
        listModel.remove(i);
        jList1.validate();
    }                                             

    private void jButtonRenameActionPerformed(ActionEvent evt)
    {                                              
        nameIndex = jList1.getSelectedIndex();
        // Replaces the placeholder's GroupLayout so the RenamePanel can fill it.
        jPanel1.setLayout(new BorderLayout());
        String name = (String) listModel.get(nameIndex);
        int index = pathsStart(name);
        // The name keeps the space before '(': for 'a.xml (/d/a.xml)' index is 6, and RenamePanel
        // gets 'a.xml '.
        name = name.substring(0, index);
        rePanel = new RenamePanel(name, this);
        jPanel1.setVisible(true);
        jPanel1.add(rePanel, BorderLayout.CENTER);
        rePanel.setVisible(false);
        rePanel.setVisible(true);
        jPanel1.repaint();



    }                                             

    /**
     * Called by RenamePanel with the new name. It replaces the row at nameIndex, so it must follow
     * a Rename click that set that index.
     */
    public void nameChanged(String newName)
    {
        String entry = newName;
        String old = (String) listModel.remove(nameIndex);
        int index = pathsStart(old);
        // Keeps the old row from its '(' onward, so the paths are untouched. For the row to parse
        // again, newName has to end with the separating space, as the name given to RenamePanel
        // does.
        entry += old.substring(index, old.length());
        // Reinserting at the same index keeps the row's position, which decides its place in the
        // comparison map.
        listModel.add(nameIndex, entry);
        // Takes the edit panel out and hides the placeholder again until the next Rename.
        jPanel1.remove(rePanel);
        jPanel1.setVisible(false);
        jPanel1.validate();
        jList1.validate();



    }

}
