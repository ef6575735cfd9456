/*
 * Shows, read-only, the table model the driver already built, in a SwingX table that sizes its
 * columns to their content and offers a column control for hiding columns. The export button hands
 * that same table to MSRCommon.exportTable.
 */
package prinorix.msr.histoneKoder;

import prinorix.msr.common.MSRCommon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXTable;

/**
 * Shows the table the driver generated for the input files, with a CSV export.
 */
public class ResultHKPanel extends JPanel {

    private HKInternalFrame frame;
    private HistoneKoder driver;
    private JButton jButtonSaveToExcelFile;
    private JScrollPane jScrollPaneTable;
    private JXTable resultXTable;

    /** Creates new form ResultHKPanel */
    public ResultHKPanel(HKInternalFrame fra, HistoneKoder hk) {
        // Runs first because resultXTable is created there and used just below.
        initComponents();
        frame = fra;
        driver = hk;

        // With horizontal scrolling on, columns keep the widths packAll gives them instead of
        // being squeezed into the viewport.
        resultXTable.setHorizontalScrollEnabled(true);
        // The table was filled by HKInternalFrame.showResults; it is shown, not generated again.
        resultXTable.setModel(driver.getOutTable());
        resultXTable.setColumnControlVisible(true);
        // Called after setModel, because it measures the rows of the model in place at that
        // moment.
        resultXTable.packAll();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jScrollPaneTable = new JScrollPane();
        resultXTable = new JXTable();
        jButtonSaveToExcelFile = new JButton();

        // Cells cannot be edited, so what is shown stays what the driver produced.
        resultXTable.setEditable(false);
        jScrollPaneTable.setViewportView(resultXTable);

        jButtonSaveToExcelFile.setText("Export to Spread Sheet...");
        jButtonSaveToExcelFile.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonSaveToExcelFileActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonSaveToExcelFile)
                .addContainerGap())
            .addComponent(jScrollPaneTable, GroupLayout.DEFAULT_SIZE, 455, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jScrollPaneTable, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
                .addGap(8, 8, 8)
                .addComponent(jButtonSaveToExcelFile)
                .addContainerGap())
        );
    }

    private void jButtonSaveToExcelFileActionPerformed(ActionEvent evt) {
        MSRCommon.exportTable(resultXTable, this);
    }

    private static final long serialVersionUID = -2710481379914205613L;
}
