/*
 * Lets the user edit the Histone Coder settings that live on the driver's PeptideIterator and
 * TheoSpecJaxb objects. The constructor copies their current values into text fields and combo
 * boxes. OK parses the fields back and writes them into those same objects in place, so the driver
 * sees the change without any further hand-over. Cancel writes nothing. Both buttons end with
 * frame.continueOptions, which takes the frame back to its input panel.
 */
package prinorix.msr.histoneKoder;

import prinorix.msr.common.MSRCommon;
import prinorix.msr.common.TheoSpecJaxb;
import prinorix.msr.mascotXML.PeptideIterator;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Edits the driver's settings: the peptide filters of its PeptideIterator and the fragment ions
 * and tolerance of its theoretical spectrum. OK stores them, Cancel leaves them; both return to
 * the input panel.
 */
public class OPtionsHKPanel extends JPanel {

    /**
     * Source of the settings objects. getPi and getTheoSpec are called again on OK rather than
     * kept, so OK writes into whatever objects the driver holds at that moment.
     */
    private HistoneKoder driver;
    /**
     * Frame whose continueOptions ends both OK and Cancel.
     */
    private HKInternalFrame frame;

    /** Creates new form OPtionsHKPanel */
    public OPtionsHKPanel(HistoneKoder hk, HKInternalFrame hkFrame) {
        driver = hk;
        frame = hkFrame;
        // Must run first: the fields filled below are created in initComponents and are null
        // before it.
        initComponents();

        PeptideIterator pi = driver.getPi();
        // String.valueOf prints a double in Java's form, so a cut of 20 appears as "20.0". OK
        // reads it back with Double.parseDouble, which also accepts "20".
        scoreTextField.setText(String.valueOf(pi.scoreCutAs));
        eValueTextField.setText(String.valueOf(pi.eValueCutAs));
        missCleavTextField.setText(String.valueOf(pi.maxMissCleav));
        rankTextField.setText(String.valueOf(pi.maxRank));
        TheoSpecJaxb theoSpec = driver.getTheoSpec();
        // c ions are only set for ETD.
        ionsComboBox.setSelectedItem(theoSpec.isCions() ? "ETD" : "CID");
        toleranceTextField.setText(String.valueOf(theoSpec.getTolerance()));
        // Mirrors the OK handler, which maps "ppm" to ppm and every other choice to da.
        unitComboBox.setSelectedItem(theoSpec.gettUnit() == MSRCommon.ToleranceUnit.ppm ? "ppm" : "Da");
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jLabelTitle = new JLabel();
        jLabelScore = new JLabel();
        scoreTextField = new JTextField();
        jLabelEValue = new JLabel();
        eValueTextField = new JTextField();
        jLabelMissCleav = new JLabel();
        missCleavTextField = new JTextField();
        jLabelRank = new JLabel();
        rankTextField = new JTextField();
        jLabelIons = new JLabel();
        ionsComboBox = new JComboBox();
        jLabelTolerance = new JLabel();
        toleranceTextField = new JTextField();
        unitComboBox = new JComboBox();
        okButton = new JButton();
        cancelButton = new JButton();

        // Style 0 is Font.PLAIN, so only the size of 18 sets the title apart.
        jLabelTitle.setFont(new Font("Tahoma", 0, 18));
        jLabelTitle.setText("Options");

        jLabelScore.setText("Minimum Mascot score");
        jLabelEValue.setText("Maximum expectation value");
        jLabelMissCleav.setText("Maximum missed cleavages");
        jLabelRank.setText("Maximum peptide rank");
        jLabelIons.setText("Fragment ions");
        // These strings are shared with the constructor and the OK handler, which select and
        // compare by exactly "ETD" and "CID". If one is renamed here, setSelectedItem finds no
        // match in this non-editable combo and it keeps its first item.
        ionsComboBox.setModel(new DefaultComboBoxModel(new String[] { "ETD", "CID" }));
        jLabelTolerance.setText("Fragment tolerance");
        // Same contract for "Da" and "ppm".
        unitComboBox.setModel(new DefaultComboBoxModel(new String[] { "Da", "ppm" }));

        okButton.setText("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally there is a label column, then a field column in which tolerance and its
        // unit combo share one row. OK and Cancel are right-aligned underneath. Fields stretch
        // with the panel from a preferred width of 150, or 80 for tolerance.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitle)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelScore)
                            .addComponent(jLabelEValue)
                            .addComponent(jLabelMissCleav)
                            .addComponent(jLabelRank)
                            .addComponent(jLabelIons)
                            .addComponent(jLabelTolerance))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(scoreTextField, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                            .addComponent(eValueTextField, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                            .addComponent(missCleavTextField, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                            .addComponent(rankTextField, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                            .addComponent(ionsComboBox, 0, 150, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(toleranceTextField, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(unitComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(okButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap())
        );
        // Vertically each label sits on its field's baseline. The gap before the buttons can grow
        // without limit, so extra height pushes OK and Cancel to the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitle)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelScore)
                    .addComponent(scoreTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelEValue)
                    .addComponent(eValueTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelMissCleav)
                    .addComponent(missCleavTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelRank)
                    .addComponent(rankTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelIons)
                    .addComponent(ionsComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelTolerance)
                    .addComponent(toleranceTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unitComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(okButton)
                    .addComponent(cancelButton))
                .addContainerGap())
        );
    }

    /**
     * Values are written one by one in this order. If a text is not a number, Double.parseDouble
     * throws NumberFormatException: the values already written keep their new values, the later
     * ones keep the old, and continueOptions is not reached, so this panel stays shown.
     */
    private void okButtonActionPerformed(ActionEvent evt) {
        PeptideIterator pi = driver.getPi();
        pi.scoreCutAs = Double.parseDouble(scoreTextField.getText());
        pi.eValueCutAs = Double.parseDouble(eValueTextField.getText());
        pi.maxMissCleav = Double.parseDouble(missCleavTextField.getText());
        pi.maxRank = Double.parseDouble(rankTextField.getText());
        TheoSpecJaxb theoSpec = driver.getTheoSpec();
        // Any selection other than "ETD" counts as CID.
        if (ionsComboBox.getSelectedItem().equals("ETD"))
            theoSpec.setETD();
        else
            theoSpec.setCID();
        // The number goes in unchanged; its meaning comes from the unit set on the next line, so
        // 10 means 10 ppm or 10 Da.
        theoSpec.setTolerance(Double.parseDouble(toleranceTextField.getText()));
        theoSpec.settUnit(unitComboBox.getSelectedItem().equals("ppm") ? MSRCommon.ToleranceUnit.ppm : MSRCommon.ToleranceUnit.da);
        // Reached only after every parse above succeeded.
        frame.continueOptions();
    }

    /**
     * Leaves the driver's objects untouched; the edits existed only in this panel's fields.
     */
    private void cancelButtonActionPerformed(ActionEvent evt) {
        frame.continueOptions();
    }

    // Variables declaration - do not modify
    private JButton cancelButton;
    private JTextField eValueTextField;
    private JComboBox ionsComboBox;
    private JLabel jLabelEValue;
    private JLabel jLabelIons;
    private JLabel jLabelMissCleav;
    private JLabel jLabelRank;
    private JLabel jLabelScore;
    private JLabel jLabelTitle;
    private JLabel jLabelTolerance;
    private JTextField missCleavTextField;
    private JButton okButton;
    private JTextField rankTextField;
    private JTextField scoreTextField;
    private JTextField toleranceTextField;
    private JComboBox unitComboBox;
    // End of variables declaration

    private static final long serialVersionUID = 6902874312245521867L;
}
