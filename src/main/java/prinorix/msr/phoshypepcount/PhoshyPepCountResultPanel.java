/*
 * Builds a three-tab result view (Summary, Peptides Details, Sample Relation) for a PhoshyPepCount
 * calculation, with a button that exports the selected table tab to CSV. The constructor lays out
 * the widgets first. It then hands empty containers, the caller's table map and the settings to
 * the plugin's calcPhoshyPepCountFunc, which fills them. Afterwards it installs the text and the
 * two table models in their tabs. The export handler checks which tab is selected at click time,
 * and the Sample Relation table draws its cells with the inner renderer.
 */
package prinorix.msr.phoshypepcount;

import prinorix.msr.common.MSRCommon;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.apache.xmlbeans.XmlException;
import org.jdesktop.swingx.JXTable;

public class PhoshyPepCountResultPanel extends javax.swing.JPanel {

    /**
     * Kept from the constructor argument; only the constructor uses it, to run the calculation.
     */
    private PhoshyPepCount parentPlugin;
    private PhoshyPepCountSetting calcSettings;
    
    /**
     * The order matters: initComponents must run first, because every component field is null
     * until it does. The table map is passed on to the plugin without being read here.
     */
    public PhoshyPepCountResultPanel(PhoshyPepCount plugin, PhoshyPepCountSetting set, LinkedHashMap<String, String[]> table) {
        initComponents();
        jXTableDetails.setHorizontalScrollEnabled(true);
        jXTableDetails.setColumnControlVisible(true);
        jXTableSmpRelation.setHorizontalScrollEnabled(true);
        // With no row sorter, view row indices equal model row indices, so the renderer's row + 1
        // == column test refers to the rows as the plugin produced them.
        jXTableSmpRelation.setRowSorter(null);
                
        parentPlugin = plugin;
        calcSettings = set;               
        try {
            StringBuffer summary = new StringBuffer();
            DefaultTableModel details = new DefaultTableModel();
            DefaultTableModel smpRelation = new DefaultTableModel();

            // Writes into the three out-parameters created just above; this panel only reads them
            // afterwards.
            parentPlugin.calcPhoshyPepCountFunc(table, calcSettings, details, smpRelation, summary);

            if (summary != null) {
                jTextPaneResult.setText(summary.toString());
            }

            if (details != null) {
                jXTableDetails.setModel(details);
                // Sizes each column to its content; with horizontal scrolling enabled above, wide
                // tables scroll instead of being squeezed into the viewport.
                jXTableDetails.packAll();
            }

            if (smpRelation != null) {
                // DefaultTableModel reports Object.class for every column, so this renderer draws
                // all cells. It is set before the model and packAll so that column widths are
                // measured with it, including its leading space.
                jXTableSmpRelation.setDefaultRenderer(Object.class, new MyCellRenderer());
                jXTableSmpRelation.setModel(smpRelation);
                jXTableSmpRelation.packAll();
            }
        } catch (XmlException e) {
            jTextPaneResult.setText(e.getLocalizedMessage());
        } catch (IOException e) {
            jTextPaneResult.setText(e.getLocalizedMessage());
        }
    }

    /**
     * Creates the components and nests them: the three tab panels each wrap one scroll pane, the
     * tabbed pane and export button sit in jPanelContainer, and that container fills this panel.
     */
    private void initComponents() {

        jPanelContainer = new JPanel();
        jTabbedPaneResult = new JTabbedPane();
        jPanelSummaryContainer = new JPanel();
        jScrollPaneText = new JScrollPane();
        jTextPaneResult = new JTextPane();
        jPanelDetailsContainer = new JPanel();
        jScrollPaneTable = new JScrollPane();
        jXTableDetails = new JXTable();
        jPanelSmpRelationContainer = new JPanel();
        jScrollPaneTable1 = new JScrollPane();
        jXTableSmpRelation = new JXTable();
        jButtonSaveToExcelFile = new JButton();

        jTextPaneResult.setEditable(false);
        jScrollPaneText.setViewportView(jTextPaneResult);

        GroupLayout jPanelSummaryContainerLayout = new GroupLayout(jPanelSummaryContainer);
        jPanelSummaryContainer.setLayout(jPanelSummaryContainerLayout);
        jPanelSummaryContainerLayout.setHorizontalGroup(
            jPanelSummaryContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSummaryContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneText, GroupLayout.DEFAULT_SIZE, 582, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanelSummaryContainerLayout.setVerticalGroup(
            jPanelSummaryContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSummaryContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneText, GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPaneResult.addTab("Summary", jPanelSummaryContainer);

        // Placeholder model with four rows and zero columns; the constructor replaces it with the
        // computed model.
        jXTableDetails.setModel(new DefaultTableModel(
            new Object [][] {
                {},
                {},
                {},
                {}
            },
            new String [] {

            }
        ));
        jScrollPaneTable.setViewportView(jXTableDetails);

        GroupLayout jPanelDetailsContainerLayout = new GroupLayout(jPanelDetailsContainer);
        jPanelDetailsContainer.setLayout(jPanelDetailsContainerLayout);
        jPanelDetailsContainerLayout.setHorizontalGroup(
            jPanelDetailsContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDetailsContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneTable, GroupLayout.DEFAULT_SIZE, 582, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanelDetailsContainerLayout.setVerticalGroup(
            jPanelDetailsContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDetailsContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneTable, GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPaneResult.addTab("Peptides Details", jPanelDetailsContainer);

        jXTableSmpRelation.setModel(new DefaultTableModel(
            new Object [][] {
                {},
                {},
                {},
                {}
            },
            new String [] {

            }
        ));
        // Read-only, unsortable and with fixed column order. Moving a column would change the view
        // column index the renderer tests, so the shaded band would shift.
        jXTableSmpRelation.setEditable(false);
        jXTableSmpRelation.setSortable(false);
        jXTableSmpRelation.getTableHeader().setReorderingAllowed(false);
        jScrollPaneTable1.setViewportView(jXTableSmpRelation);

        GroupLayout jPanelSmpRelationContainerLayout = new GroupLayout(jPanelSmpRelationContainer);
        jPanelSmpRelationContainer.setLayout(jPanelSmpRelationContainerLayout);
        jPanelSmpRelationContainerLayout.setHorizontalGroup(
            jPanelSmpRelationContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSmpRelationContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneTable1, GroupLayout.DEFAULT_SIZE, 582, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanelSmpRelationContainerLayout.setVerticalGroup(
            jPanelSmpRelationContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSmpRelationContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneTable1, GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPaneResult.addTab("Sample Relation", jPanelSmpRelationContainer);

        jButtonSaveToExcelFile.setText("Export to spread sheet...");
        jButtonSaveToExcelFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonSaveToExcelFileActionPerformed(evt);
            }
        });

        GroupLayout jPanelContainerLayout = new GroupLayout(jPanelContainer);
        jPanelContainer.setLayout(jPanelContainerLayout);
        jPanelContainerLayout.setHorizontalGroup(
            jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jButtonSaveToExcelFile)
                    .addComponent(jTabbedPaneResult, GroupLayout.DEFAULT_SIZE, 607, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanelContainerLayout.setVerticalGroup(
            jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelContainerLayout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(jTabbedPaneResult, GroupLayout.DEFAULT_SIZE, 302, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonSaveToExcelFile)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelContainer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(20, 20, 20))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelContainer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Exports the table of the selected tab only; the Summary tab has no table, so clicking there
     * does nothing.
     */
    private void jButtonSaveToExcelFileActionPerformed(java.awt.event.ActionEvent evt) {                                                       
        if (jTabbedPaneResult.getSelectedComponent() == jPanelSummaryContainer) {
            // nothing to export from the summary tab
        } else if (jTabbedPaneResult.getSelectedComponent() == jPanelDetailsContainer) {
            JFileChooser chooser = new JFileChooser();
            FileNameExtensionFilter filter = new FileNameExtensionFilter("Comma separated values (*.csv)", "csv");
            chooser.setFileFilter(filter);
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setMultiSelectionEnabled(false);
            int returnVal = chooser.showSaveDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                String fileName = chooser.getSelectedFile().getAbsolutePath();
                // The suffix test ignores case: "out" becomes "out.csv", while "OUT.CSV" is kept
                // as typed.
                if (!fileName.toLowerCase().endsWith(".csv")) 
                    fileName += ".csv";
                try {
                    File outFile = new File(fileName);
                    // Any existing file at that path is deleted and recreated, so exportTable
                    // receives a fresh, empty file; an IOException from creation or export is
                    // shown in an error dialog.
                    if (outFile.exists()) outFile.delete();
                    outFile.createNewFile();

                    // Passes the JXTable component itself, not its model, to the shared export
                    // helper.
                    MSRCommon.exportTable(jXTableDetails, outFile);
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(this, e.toString(), "Export failed", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else if (jTabbedPaneResult.getSelectedComponent() == jPanelSmpRelationContainer) {
            JFileChooser chooser = new JFileChooser();
            FileNameExtensionFilter filter = new FileNameExtensionFilter("Comma separated values (*.csv)", "csv");
            chooser.setFileFilter(filter);
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setMultiSelectionEnabled(false);
            int returnVal = chooser.showSaveDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                String fileName = chooser.getSelectedFile().getAbsolutePath();
                if (!fileName.toLowerCase().endsWith(".csv")) 
                    fileName += ".csv";
                try {
                    File outFile = new File(fileName);
                    if (outFile.exists()) outFile.delete();
                    outFile.createNewFile();

                    MSRCommon.exportTable(jXTableSmpRelation, outFile);
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(this, e.toString(), "Export failed", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }                                                      

    /**
     * Component fields, assigned only inside initComponents.
     */
    private javax.swing.JButton jButtonSaveToExcelFile;
    private javax.swing.JPanel jPanelContainer;
    private javax.swing.JPanel jPanelDetailsContainer;
    private javax.swing.JPanel jPanelSmpRelationContainer;
    private javax.swing.JPanel jPanelSummaryContainer;
    private javax.swing.JScrollPane jScrollPaneTable;
    private javax.swing.JScrollPane jScrollPaneTable1;
    private javax.swing.JScrollPane jScrollPaneText;
    private javax.swing.JTabbedPane jTabbedPaneResult;
    private javax.swing.JTextPane jTextPaneResult;
    private org.jdesktop.swingx.JXTable jXTableDetails;
    private org.jdesktop.swingx.JXTable jXTableSmpRelation;

    /** Highlights the cell just right of the diagonal (row + 1 == column). */
    class MyCellRenderer extends JLabel implements TableCellRenderer {

        /**
         * A JLabel is transparent by default; without setOpaque(true) the background colours set
         * below would not be painted.
         */
        public MyCellRenderer() {
            super();
            setOpaque(true);
        }
        /**
         * One label instance draws every cell, so the background is set in both branches.
         * Otherwise a shaded colour would carry over to later cells. Example: (row 0, col 1) and
         * (row 2, col 3) are shaded; (row 1, col 1) gets the table background.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (row + 1 == column) {
                setBackground(java.awt.Color.lightGray);
            } else {
                setBackground(jXTableSmpRelation.getBackground());
            }
            // Pads the text with one leading space; a null cell value is shown as " null".
            setText(" " + String.valueOf(value));
            return this;
        }
    }
}
