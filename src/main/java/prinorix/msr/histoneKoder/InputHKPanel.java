/*
 * Collects Mascot result XML files, then either opens the options or runs table generation. A File
 * list and a model of file names are kept in step, index for index. Adding rebuilds the name model
 * from the files, and removing deletes the same indices from both. The run button passes the files
 * as an array to the owning frame. On success the frame swaps in the results view; on a read
 * failure it shows an error and this panel stays.
 */
package prinorix.msr.histoneKoder;

import prinorix.core.CorePlugin;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;

public class InputHKPanel extends JPanel {
    /**
     * Must keep the same length and order as listModel, because removal uses the list's indices on
     * both.
     */
    private ArrayList<File> files;
    private DefaultListModel listModel;
    private HKInternalFrame frame;
    //inputs
    private JButton jButton1;
    private JButton jButtonOpenFile;
    private JLabel jLabel2;
    private JList jList1;
    private JScrollPane jScrollPane2;
    private JButton optionsButton;
    private JButton runButton;

    public InputHKPanel(HKInternalFrame hkFrame) {
        frame = hkFrame;
        listModel = new DefaultListModel();
        files = new ArrayList<File>();
        initComponents();
    }

    private void initComponents() {

        jButtonOpenFile = new JButton();
        jButton1 = new JButton();
        runButton = new JButton();
        jScrollPane2 = new JScrollPane();
        jList1 = new JList();
        jLabel2 = new JLabel();
        optionsButton = new JButton();

        jButtonOpenFile.setText("Add File(s)");
        jButtonOpenFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOpenFileActionPerformed(evt);
            }
        });

        jButton1.setText("Remove file(s)");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        runButton.setText("Generate table");
        runButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                runButtonActionPerformed(evt);
            }
        });

        jList1.setModel(listModel);
        jScrollPane2.setViewportView(jList1);

        jLabel2.setFont(new Font("Tahoma", 0, 18));
        jLabel2.setText("Input files");

        optionsButton.setText("Options");
        optionsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                optionsButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(optionsButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 206, Short.MAX_VALUE)
                        .addComponent(runButton))
                    .addComponent(jLabel2)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jButtonOpenFile, GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE)
                            .addComponent(jButton1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(10, 10, 10)
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 269, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jButtonOpenFile)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton1))
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(runButton)
                    .addComponent(optionsButton))
                .addContainerGap())
        );
    }


    /**
     * Opens in the last directory used anywhere in the application and saves the new one on
     * approval. Chosen files are appended, so a file picked twice is listed twice. The name list
     * is cleared and rebuilt to match. Cancelling changes nothing.
     */
    private void jButtonOpenFileActionPerformed(ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        if(CorePlugin.lastDir != null)
            chooser.setCurrentDirectory(CorePlugin.lastDir);

        FileNameExtensionFilter filter = new FileNameExtensionFilter(
                "Mascot Result XML files (*.xml)", "xml");
        chooser.setFileFilter(filter);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(true);
        int returnVal = chooser.showOpenDialog(this);
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            CorePlugin.lastDir = chooser.getCurrentDirectory();
            files.addAll(Arrays.asList(chooser.getSelectedFiles()));
            listModel.clear();
            for(int i = 0; i < files.size(); i++)
                listModel.addElement(files.get(i).getName());
            jList1.validate();
        }
    }

    /**
     * getSelectedIndices is ascending, so removal runs from highest to lowest. Each removal shifts
     * later elements down. Going upward with 1 and 3 selected would remove element 1 and then the
     * element that was at 4.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        int[] removes = jList1.getSelectedIndices();
        for(int j=removes.length-1;j>-1;j--){
            int i = removes[j];
            listModel.remove(i);
            files.remove(i);
        }
        jList1.validate();
    }

    private void runButtonActionPerformed(ActionEvent evt) {
        // toArray fills the pre-sized array in list order. An empty list sends an empty array.
        File[] f = new File[files.size()];
        frame.showResults(files.toArray(f));
    }

    /**
     * The frame removes this panel but keeps it, so the file list is still there after the
     * options.
     */
    private void optionsButtonActionPerformed(ActionEvent evt) {
        frame.setOptions();
    }
}
