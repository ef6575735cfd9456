/*
 * Shows a validation overview table in a panel and lets the user open details for one row or
 * export the table. The constructor builds the widgets first, then replaces the placeholder table
 * model with the one the validater generates. The details button reads the selected row's
 * fragmentation type and query number. It sets the validater's validation form from that type,
 * processes that query, and opens the result in a new internal frame on the desktop that holds the
 * owning frame.
 */
package prinorix.val.gpValidation;

import prinorix.msr.common.MSRCommon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXTable;

public class ResultPanel extends JPanel {

    private MascotResGPValidater validater;
    /**
     * Owning internal frame. Its parent is cast to JLayeredPane when a details frame opens, so
     * this panel must sit in a frame that has been added to such a pane.
     */
    private GPValInternalFrame frame;
    private JButton jButton1;
    private JButton jButtonSaveToExcelFile;
    private JScrollPane jScrollPaneTable;
    private JXTable overViewXTable;

    /** Creates new form ResultPanel */
    public ResultPanel(MascotResGPValidater val, GPValInternalFrame fra) {
        // Must run first, because the lines below configure the table it creates.
        initComponents();
        this.frame = fra;
        validater = val;

        overViewXTable.setHorizontalScrollEnabled(true);
        // Replaces the four-row, zero-column placeholder model from initComponents, and packAll
        // below then sizes the columns to this real content.
        overViewXTable.setModel(validater.generateValidationResults());
        overViewXTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        overViewXTable.setColumnControlVisible(true);
        overViewXTable.packAll();

        this.validate();



    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jScrollPaneTable = new JScrollPane();
        overViewXTable = new JXTable();
        jButton1 = new JButton();
        jButtonSaveToExcelFile = new JButton();

        // Placeholder only, with four empty rows and no columns; the constructor overwrites it.
        overViewXTable.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {

            }
        ));
        overViewXTable.setEditable(false);
        jScrollPaneTable.setViewportView(overViewXTable);

        jButton1.setText("Details for selected peptide");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButtonSaveToExcelFile.setText("Export to Spread Sheet...");
        jButtonSaveToExcelFile.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonSaveToExcelFileActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The buttons sit at the two ends of one row with a stretchable gap between them, while
        // the table spans the full width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButton1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 161, Short.MAX_VALUE)
                .addComponent(jButtonSaveToExcelFile)
                .addContainerGap())
            .addComponent(jScrollPaneTable, GroupLayout.DEFAULT_SIZE, 501, Short.MAX_VALUE)
        );
        // The table takes any extra height, and the buttons share a baseline 8 pixels below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jScrollPaneTable, GroupLayout.DEFAULT_SIZE, 312, Short.MAX_VALUE)
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton1)
                    .addComponent(jButtonSaveToExcelFile))
                .addContainerGap())
        );


    }

private void jButton1ActionPerformed(ActionEvent evt) {                                         

            // getSelectedRow returns -1 when nothing is selected, and then the whole action is
            // skipped. Otherwise the view index is mapped to the model index, so a sorted or
            // filtered table still reads the row the user picked.
            int row = overViewXTable.getSelectedRow();
            if(row > -1)
                row = overViewXTable.convertRowIndexToModel(row);
            if(row > -1)
            {
                TableModel model = overViewXTable.getModel();
               // Assumes the generated model holds the query number as an Integer in column 2 and
               // the fragmentation type "CID" or "ETD" in column 1. A CID row is validated using
               // ETD, and an ETD row using CID.
               int searchQueryNr = (Integer) model.getValueAt(row, 2);
               MascotResGPValidater.ValidationForm valF = null;
               if(model.getValueAt(row, 1).equals("CID"))
                   valF = MascotResGPValidater.ValidationForm.cidUsingEtd;
               if(model.getValueAt(row, 1).equals("ETD"))
                   valF = MascotResGPValidater.ValidationForm.etdUsingCid;
                validater.setValidation(valF);
                SpectrumResults result = validater.processPep(searchQueryNr);
                DetailsGPValIFrame detailsFrame = new DetailsGPValIFrame(validater, result, valF);
                
                JLayeredPane desktop = (JLayeredPane)frame.getParent();
                desktop.add(detailsFrame);
                        // One layer above the default layer, so it is drawn over any frames left
                        // on the default layer.
                        desktop.setLayer(detailsFrame, JLayeredPane.DEFAULT_LAYER+1);
                        desktop.getSize();
                        detailsFrame.setLocation(10, 30);
                        // Shows the query number and the searched spectrum's scan number, for
                        // example "Details: 12/345 (query number/scan number)" for query 12 and
                        // scan 345.
                        detailsFrame.setTitle("Details: "+searchQueryNr+"/"+result.getSearchedSpec().getScanNumber()+" (query number/scan number)");

                        detailsFrame.setVisible(true);

            }

    }                                        

private void jButtonSaveToExcelFileActionPerformed(ActionEvent evt) {
	// Exports through the shared MSRCommon helper, passing the table as displayed and this panel.
	MSRCommon.exportTable(this.overViewXTable, this);
}

}
