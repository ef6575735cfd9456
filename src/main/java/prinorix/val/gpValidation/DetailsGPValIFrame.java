/*
 * Shows the validation details for one spectrum result in a closable internal frame. A combo box
 * lists the result's candidate sequences, with the Mascot-ranked one marked. Each selection passes
 * its index as a rank to updatePanel. updatePanel applies the stored validation form to the
 * validator and gives that rank's peptide to both theoretical spectra. It then plots the searched
 * and validation spectra in two stacked panels, loads a match table and rewrites the score and
 * mass labels. The validator, result and form fields are set in the constructor before the first
 * selection, because the combo listener reads them.
 */
package prinorix.val.gpValidation;

import prinorix.core.PluginInternalFrame;
import prinorix.msr.common.TheoSpec;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

/**
 *
 * A frame that allows look in details GP Validation.
 *
 * */
public class DetailsGPValIFrame extends PluginInternalFrame {

    //fields
    private MascotResGPValidater validater;  //parent validator
    private SpectrumResults result;
    private MascotResGPValidater.ValidationForm valForm;

    //gui fields
    private JLabel fullMassLabel;
    private JLabel gpValScoreLabel;
    private JXTable gpValXTable;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPaneTable;
    private JLabel searchScoreLabel;
    private JPanel searchedSpecPanel;
    private JComboBox sequenceComboBox;
    private JPanel topPanel;
    private JLabel valScoreLabel;
    private JPanel validationSpecPanel;


    /** Creates new form DetailsGPValIFrame */
    public DetailsGPValIFrame(MascotResGPValidater val, SpectrumResults res, MascotResGPValidater.ValidationForm valF){
        super("prinorix.val.gpValidation", "valMascotResGPValidater");
        initComponents();
        // These replace the GroupLayout set in initComponents with BorderLayout, so that each plot
        // updatePanel adds at CENTER fills its panel.
        searchedSpecPanel.setLayout(new BorderLayout());
        validationSpecPanel.setLayout(new BorderLayout());
        // With horizontal scrolling on, columns keep their widths and the table scrolls instead of
        // squeezing them; the column control button lets the user show or hide columns.
        gpValXTable.setHorizontalScrollEnabled(true);
        gpValXTable.setColumnControlVisible(true);
        
        // These must be assigned before the selection below, since that selection fires the
        // listener and updatePanel reads all three.
        validater = val;
        result = res;
        valForm = valF;
        // Adds "*" to the Mascot-ranked sequence, as the label built in initComponents says, in a
        // copy, so the result's own list keeps its sequences.
        ArrayList<String> sequences = new ArrayList<String>(result.getSequences());
        // The rank is used as a list index, so it must lie in range of the sequence list. For
        // example, sequences [A, B, C] with rank 1 become [A, B*, C]. Order is kept, so a combo
        // index always equals the result's rank for that sequence.
        sequences.set(result.getMascotRank(), sequences.get(result.getMascotRank())+"*");
        ComboBoxModel sequenceModel = new DefaultComboBoxModel(sequences.toArray());
        sequenceComboBox.setModel(sequenceModel);
        // The frame opens on the Mascot-ranked peptide; selecting it runs updatePanel.
        sequenceComboBox.setSelectedIndex(result.getMascotRank());

    }

    /**Recaluclates GP validation and updates se panels.
     *  @param rank
     */
    private void updatePanel(int rank){
        // The form is applied on every update, ahead of the two theoretical-spectrum getters that
        // follow.
        validater.setValidation(valForm);
        TheoSpec searchTS = validater.getSearchedTS();
        TheoSpec valTS = validater.getValTS();
        // Both theoretical spectra receive the same peptide, taken from the complementary match at
        // this rank, so the two plots annotate one candidate.
        searchTS.setNewMascotPep(result.getCompMatches(rank).getMascotPep());
        valTS.setNewMascotPep(result.getCompMatches(rank).getMascotPep());
        // Each spectrum is plotted with its own fragmentation: searched with searched, validation
        // with validation.
        JPanel searchSpec = searchTS.getAnnotSpecPlot(result.getSearchedSpec(), result.getSearchedFragmentation());
        JPanel valSpec = valTS.getAnnotSpecPlot(result.getValSpec(), result.getValidationFragmentation());
        // The match list for this rank feeds both the table model here and the summed score below.
        DefaultTableModel gpTypeTable = validater.getGPDetails(result.getGpmatch(rank));
        // The previous plots are removed and both panels laid out again, so each update shows
        // the new plot.
        searchedSpecPanel.removeAll();
        validationSpecPanel.removeAll();
        searchedSpecPanel.add(searchSpec, BorderLayout.CENTER);
        validationSpecPanel.add(valSpec, BorderLayout.CENTER);
        searchedSpecPanel.revalidate();
        validationSpecPanel.revalidate();
        // Setting a new model rebuilds the columns, replacing the empty placeholder model from
        // initComponents.
        gpValXTable.setModel(gpTypeTable);
        searchScoreLabel.setText("Searched mascot score: "+result.getMascotScore(rank));
        valScoreLabel.setText("Complemetary mascot score: "+result.getCompScore(rank));
        // The label sums the score field over this rank's matches. Scores 3, 0 and 2 give 5, and
        // an empty list gives 0.
        gpValScoreLabel.setText("GP validation score: "+GpValResult.summedScore(result.getGpmatch(rank)));
        fullMassLabel.setText("Neutral peptide mass (calc): "+result.getCompMatches(rank).getMascotPep().getPepCalcMr());
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        topPanel = new JPanel();
        searchedSpecPanel = new JPanel();
        validationSpecPanel = new JPanel();
        jScrollPaneTable = new JScrollPane();
        gpValXTable = new JXTable();
        jLabel1 = new JLabel();
        sequenceComboBox = new JComboBox();
        searchScoreLabel = new JLabel();
        valScoreLabel = new JLabel();
        gpValScoreLabel = new JLabel();
        jLabel2 = new JLabel();
        fullMassLabel = new JLabel();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);

        // The two 300-high plot panels sit in topPanel, which is the view of jScrollPane1, so the
        // plots scroll when the frame is smaller than 750 by 650.
        topPanel.setPreferredSize(new Dimension(750, 650));

        searchedSpecPanel.setPreferredSize(new Dimension(745, 300));

        GroupLayout searchedSpecPanelLayout = new GroupLayout(searchedSpecPanel);
        searchedSpecPanel.setLayout(searchedSpecPanelLayout);
        searchedSpecPanelLayout.setHorizontalGroup(
                searchedSpecPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 745, Short.MAX_VALUE)
        );
        searchedSpecPanelLayout.setVerticalGroup(
                searchedSpecPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE)
        );

        validationSpecPanel.setPreferredSize(new Dimension(745, 300));

        GroupLayout validationSpecPanelLayout = new GroupLayout(validationSpecPanel);
        validationSpecPanel.setLayout(validationSpecPanelLayout);
        validationSpecPanelLayout.setHorizontalGroup(
                validationSpecPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 745, Short.MAX_VALUE)
        );
        validationSpecPanelLayout.setVerticalGroup(
                validationSpecPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE)
        );

        GroupLayout topPanelLayout = new GroupLayout(topPanel);
        topPanel.setLayout(topPanelLayout);
        topPanelLayout.setHorizontalGroup(
                topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(topPanelLayout.createSequentialGroup()
                .addGroup(topPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(searchedSpecPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(validationSpecPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(86, Short.MAX_VALUE))
        );
        topPanelLayout.setVerticalGroup(
                topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(topPanelLayout.createSequentialGroup()
                .addComponent(searchedSpecPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(validationSpecPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(44, Short.MAX_VALUE))
        );

        jScrollPane1.setViewportView(topPanel);

        // This preferred size is overridden by the layout below, which fixes the table pane's
        // height at 216 and sets its default width to 850.
        jScrollPaneTable.setPreferredSize(new Dimension(100, 25));

        // Placeholder model with four empty rows and no columns; updatePanel replaces it on the
        // first selection.
        gpValXTable.setModel(new DefaultTableModel(
            new Object [][] {
                {},
                {},
                {},
                {}
            },
            new String [] {

            }
        ));
        jScrollPaneTable.setViewportView(gpValXTable);

        // Style 1 is Font.BOLD and 0, used for the other labels, is Font.PLAIN.
        jLabel1.setFont(new Font("Tahoma", 1, 14));
        jLabel1.setText("Sequence:");

        // Placeholder items; the constructor installs the real sequence list before the frame is
        // used.
        sequenceComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // The listener runs on every selection, including the programmatic one in the constructor,
        // which draws the first view.
        sequenceComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sequenceComboBoxActionPerformed(evt);
            }
        });

        searchScoreLabel.setFont(new Font("Tahoma", 0, 14));
        // The texts of this and the other score and mass labels are placeholders, overwritten by
        // updatePanel.
        searchScoreLabel.setText("seachScoreLabel");

        valScoreLabel.setFont(new Font("Tahoma", 0, 14));
        valScoreLabel.setText("jLabel3");

        gpValScoreLabel.setFont(new Font("Tahoma", 0, 14));
        gpValScoreLabel.setText("jLabel3");

        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Mascot annotated sequence marked with *");

        fullMassLabel.setFont(new Font("Tahoma", 0, 14));
        fullMassLabel.setText("jLabel3");

        // Content layout: a row with the sequence chooser, the marker note and the mass label,
        // then a row of three scores. Below them are the scrolling plot area, which takes spare
        // height, and the match table at a fixed height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPaneTable, GroupLayout.DEFAULT_SIZE, 850, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(searchScoreLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(sequenceComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addComponent(jLabel2))
                .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(gpValScoreLabel)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(valScoreLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(fullMassLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(365, 365, 365))
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 850, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel1)
                .addComponent(jLabel2)
                .addComponent(sequenceComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(fullMassLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(searchScoreLabel)
                .addComponent(gpValScoreLabel)
                .addComponent(valScoreLabel))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 477, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPaneTable, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE))
        );

        // pack sizes the frame from the preferred sizes set above, before any plot has been added.
        pack();
    }

    private void sequenceComboBoxActionPerformed(ActionEvent evt) {
       // The selected index is used directly as the rank, which is valid because the combo list
       // keeps the result's sequence order.
       int rank = sequenceComboBox.getSelectedIndex();
       updatePanel(rank);
    }

}
