/*
 * Shows a ValidationSettings object's tolerance, score cut-off, sixteen integer weights and two
 * direction check boxes as editable fields, and writes them back only when OK is pressed. The
 * constructor fills the fields from the settings after building the form. OK parses every field
 * into the same object and then calls continueOptions on the owning frame, while Cancel calls
 * continueOptions without writing anything. The weights travel as one array whose order must match
 * WEIGHT_LABELS, the constructor's array and the index assignments in okButtonActionPerformed. The
 * layout builds the weights into a two-column grid in loops.
 */
package prinorix.val.gpValidation;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Options screen of the Golden Pair Validator: the validation settings the validator reads. OK
 * stores them and Cancel leaves them; both return to the input screen. Golden pair settings opens
 * the golden pair search settings.
 */
public class OptionsGPValPanel extends JPanel {

    /**
     * The owning frame, which receives the OK, Cancel and Golden pair settings clicks.
     */
    private GPValInternalFrame frame;
    /**
     * The settings object is edited in place: OK assigns its fields directly, so every holder of
     * this same object sees the new values.
     */
    private ValidationSettings settings;

    /** Creates new form OptionsGPValPanel */
    public OptionsGPValPanel(GPValInternalFrame fra, ValidationSettings set) {
        frame = fra;
        settings = set;
        // The fields are created in initComponents, so it must run before any of the setText calls
        // below.
        initComponents();
        toleranceTextField.setText(String.valueOf(settings.tolerance));
        scoreTextField.setText(String.valueOf(settings.assignedScoreCutOff));
        // This order is the display order: entry i fills the field labelled WEIGHT_LABELS[i]. A
        // weight that is added, moved or removed must change this list, WEIGHT_LABELS and the
        // assignments in okButtonActionPerformed together.
        int[] weights = { settings.matched1Gp, settings.missed1Gp, settings.wrong1Gp,
                settings.matched2Gp, settings.missed2Gp, settings.wrong2Gp,
                settings.matched3Gp, settings.missed3Gp, settings.wrong3Gp,
                settings.matched1GpSet, settings.matched2GpSet, settings.matched0GpSet,
                settings.matchedM1GpSet, settings.matchedM2GpSet,
                settings.matchedInternal, settings.missedTheo };
        // The loop indexes the field array by this array's index, so both must hold the same
        // count, now sixteen.
        for (int i = 0; i < weights.length; i++)
            weightTextFields[i].setText(String.valueOf(weights[i]));
        cidVsEtdCheckBox.setSelected(settings.cidVsEtd);
        etdVsCidCheckBox.setSelected(settings.etdVsCid);
    }

    private void okButtonActionPerformed(ActionEvent evt) {
        // Double.parseDouble ignores surrounding spaces but throws NumberFormatException on empty
        // or non-numeric text. If only the score fails, the exception leaves this listener with
        // the new tolerance already stored.
        settings.tolerance = Double.parseDouble(toleranceTextField.getText());
        settings.assignedScoreCutOff = Double.parseDouble(scoreTextField.getText());
        // All weights are parsed into a local array before any is stored. One bad weight text
        // therefore leaves every weight as it was, though tolerance and cut-off are already
        // written. Unlike parseDouble, Integer.parseInt does not trim, so " 5" fails.
        int[] w = new int[weightTextFields.length];
        for (int i = 0; i < w.length; i++)
            w[i] = Integer.parseInt(weightTextFields[i].getText());
        // Indices follow the constructor's array: 0 to 8 are matched, missed and wrong for one,
        // two and three golden pairs; 9 to 13 are the set weights for 1, 2, 0, -1 and -2 pairs; 14
        // is internal and 15 is theoretical.
        settings.matched1Gp = w[0];
        settings.missed1Gp = w[1];
        settings.wrong1Gp = w[2];
        settings.matched2Gp = w[3];
        settings.missed2Gp = w[4];
        settings.wrong2Gp = w[5];
        settings.matched3Gp = w[6];
        settings.missed3Gp = w[7];
        settings.wrong3Gp = w[8];
        settings.matched1GpSet = w[9];
        settings.matched2GpSet = w[10];
        settings.matched0GpSet = w[11];
        settings.matchedM1GpSet = w[12];
        settings.matchedM2GpSet = w[13];
        settings.matchedInternal = w[14];
        settings.missedTheo = w[15];
        settings.cidVsEtd = cidVsEtdCheckBox.isSelected();
        settings.etdVsCid = etdVsCidCheckBox.isSelected();
        // Reached only when every field has parsed; a parse failure skips this call.
        frame.continueOptions();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jLabelTitle = new JLabel();
        jLabelTolerance = new JLabel();
        toleranceTextField = new JTextField();
        jLabelScore = new JLabel();
        scoreTextField = new JTextField();
        weightLabels = new JLabel[WEIGHT_LABELS.length];
        weightTextFields = new JTextField[WEIGHT_LABELS.length];
        cidVsEtdCheckBox = new JCheckBox();
        etdVsCidCheckBox = new JCheckBox();
        gpSettingsButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();

        jLabelTitle.setFont(new Font("Tahoma", 0, 18));
        jLabelTitle.setText("Options");
        jLabelTolerance.setText("Fragment tolerance (Da)");
        jLabelScore.setText("Assigned peptides score cut-off");
        for (int i = 0; i < WEIGHT_LABELS.length; i++) {
            weightLabels[i] = new JLabel(WEIGHT_LABELS[i]);
            // The four-column size is only a preferred width; the layout below fixes each weight
            // field at 50 pixels.
            weightTextFields[i] = new JTextField(4);
        }
        cidVsEtdCheckBox.setText("Validate the CID search using ETD spectra");
        etdVsCidCheckBox.setText("Validate the ETD search using CID spectra");

        gpSettingsButton.setText("Golden pair settings");
        // This listener only asks the frame to open those settings. Edits made on this screen are
        // neither stored nor discarded by it.
        gpSettingsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                frame.setGPOptions();
            }
        });

        okButton.setText("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setText("Cancel");
        // Cancel writes nothing, so the settings keep the values they had before this screen was
        // shown.
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                frame.continueOptions();
            }
        });

        // The weights stand in two columns of label and field.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        // Columns 0 and 2 hold labels and columns 1 and 3 hold fields, for the left and right
        // halves of the weight grid.
        GroupLayout.ParallelGroup[] columns = new GroupLayout.ParallelGroup[4];
        for (int c = 0; c < 4; c++)
            columns[c] = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.SequentialGroup rows = layout.createSequentialGroup();
        // Rounds up so that an odd count puts the extra entry in the left half. Sixteen weights
        // give 8 rows, with weights 0 to 7 on the left and 8 to 15 on the right. Fifteen would
        // also give 8 rows, with the last row's right slot empty.
        int half = (WEIGHT_LABELS.length + 1) / 2;
        for (int r = 0; r < half; r++) {
            GroupLayout.ParallelGroup row = layout.createParallelGroup(GroupLayout.Alignment.BASELINE);
            // The bound check skips the right slot of a last row that has no entry. Each component
            // goes into a column for the horizontal axis and into its row for the vertical axis,
            // because GroupLayout needs every component on both axes.
            for (int c = 0; c < 2 && r + c * half < WEIGHT_LABELS.length; c++) {
                int i = r + c * half;
                columns[2 * c].addComponent(weightLabels[i]);
                columns[2 * c + 1].addComponent(weightTextFields[i], GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE);
                row.addComponent(weightLabels[i]).addComponent(weightTextFields[i], GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
            }
            // A related gap follows every row, including the last, which spaces the grid from the
            // first check box.
            rows.addGroup(row).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
        }
        // setAutoCreateContainerGaps supplies the outer margins, so no container gaps appear here.
        // The flexible gap before OK pushes OK and Cancel to the right while Golden pair settings
        // stays on the left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabelTitle)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTolerance)
                    .addComponent(jLabelScore))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(toleranceTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scoreTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
            .addGroup(layout.createSequentialGroup()
                .addGroup(columns[0])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(columns[1])
                .addGap(18, 18, 18)
                .addGroup(columns[2])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(columns[3]))
            .addComponent(cidVsEtdCheckBox)
            .addComponent(etdVsCidCheckBox)
            .addGroup(layout.createSequentialGroup()
                .addComponent(gpSettingsButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(okButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton))
        );
        // The flexible gap above the button row takes up extra height, so the buttons stay at the
        // bottom.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabelTitle)
            .addGap(18, 18, 18)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelTolerance)
                .addComponent(toleranceTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelScore)
                .addComponent(scoreTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGap(18, 18, 18)
            .addGroup(rows)
            .addComponent(cidVsEtdCheckBox)
            .addComponent(etdVsCidCheckBox)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(gpSettingsButton)
                .addComponent(okButton)
                .addComponent(cancelButton))
        );
    }

    /**
     * The array's length sizes the label and field arrays, and its order is the index order used
     * by the constructor and the OK handler.
     */
    private static final String[] WEIGHT_LABELS = { "Matched, 1 golden pair", "Missed, 1 golden pair",
            "Wrong, 1 golden pair", "Matched, 2 golden pairs", "Missed, 2 golden pairs", "Wrong, 2 golden pairs",
            "Matched, 3 golden pairs", "Missed, 3 golden pairs", "Wrong, 3 golden pairs",
            "Matched set, 1 golden pair", "Matched set, 2 golden pairs", "Matched set, 0 golden pairs",
            "Matched set, -1 golden pair", "Matched set, -2 golden pairs", "Matched internal",
            "Missed theoretical" };

    // Variables declaration - do not modify
    private JButton cancelButton;
    private JCheckBox cidVsEtdCheckBox;
    private JCheckBox etdVsCidCheckBox;
    private JButton gpSettingsButton;
    private JLabel jLabelScore;
    private JLabel jLabelTitle;
    private JLabel jLabelTolerance;
    private JButton okButton;
    private JTextField scoreTextField;
    private JTextField toleranceTextField;
    private JLabel[] weightLabels;
    private JTextField[] weightTextFields;
    // End of variables declaration

    private static final long serialVersionUID = -4731552897706453718L;
}
