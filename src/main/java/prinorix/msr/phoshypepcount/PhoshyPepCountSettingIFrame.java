/*
 * Shows a closable internal frame in which the user edits the PhoshyPepCountSetting object passed
 * in by the caller. The constructor first builds every widget and then copies the current setting
 * values into them. Ok parses the five numeric text fields, and only when all of them parse does
 * it write the count mode, the detail choice, the two peptide flags and the numbers back into that
 * same object and close the frame. Cancel closes without writing anything. Two checkboxes switch
 * their score-threshold fields on and off through item listeners.
 */
package prinorix.msr.phoshypepcount;

import prinorix.core.PluginInternalFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * The form reflects the setting only as it was at construction, so changes made to the setting
 * elsewhere while the frame is open are not shown and are overwritten by Ok.
 */
public class PhoshyPepCountSettingIFrame extends PluginInternalFrame {

    /**
     * This is the caller's own object, kept by reference, so the setters called in the Ok handler
     * are seen through the caller's reference once the frame closes.
     */
    private PhoshyPepCountSetting mySetting;  // Hold all setting

    /**
     * initComponents must run before the setting is read, so that every widget exists and the
     * checkbox listeners are attached; the setSelected and setText calls below then replace the
     * defaults chosen there.
     */
    public PhoshyPepCountSettingIFrame(PhoshyPepCount plugin, PhoshyPepCountSetting setting) {
        super("prinorix.msr.phoshypepcount", "msrPhoshyPepCount");
        // Add GUI containers
        initComponents(); // This will init all GUI

        // Default values
        mySetting = setting;
        
        // Count mode
        if (mySetting.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmSeqOnly) {
            jRadioButtonA.setSelected(true);
        } else if (mySetting.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoNum) {
            // Selecting a button in a ButtonGroup clears the others, so only the button picked
            // here stays selected, not the Sequence default as well.
            jRadioButtonB.setSelected(true);
        } else if (mySetting.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModNum) {
            jRadioButtonC.setSelected(true);
        } else if (mySetting.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoPos) {
            jRadioButtonD.setSelected(true);
        } else if (mySetting.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModPos) {
            // There is no else, so a mode outside these five leaves Sequence selected from
            // initComponents, and pressing Ok would then store ppcmSeqOnly.
            jRadioButtonE.setSelected(true);
        }

        // Details to present
        if(mySetting.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.highScore){
            jMasScoreRadioButton.setSelected(true);
        }else if(mySetting.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.retentionTime){
            jRetTimeRadioButton.setSelected(true);
        }else if(mySetting.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.spectraNumber){
            jSpecNumRadioButton.setSelected(true);
        }else if(mySetting.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.expectionValue){
            // If the setting holds none of these four values, no detail button is selected,
            // because that group has no default.
            expectValRadioButton.setSelected(true);
        }
        
        // Peptide area
        jCheckBoxAssigned.setSelected(mySetting.isSearchAssignedPeptides());
        // Both boxes start checked, so setSelected(false) changes the state and fires the item
        // listener, which disables the matching threshold field; setSelected(true) changes
        // nothing, fires nothing, and the field stays enabled. Example:
        // isSearchUnAssignedPeptides() false gives a disabled jTextFieldSTUP.
        jCheckBoxUnAssigned.setSelected(mySetting.isSearchUnAssignedPeptides());
        
        // Score threshold of assigned peptides
        jTextFieldSTAP.setText(String.valueOf(mySetting.getCutThresholdOfAssignedPeps()));

        // Maximum rank of assigned peptides
        jTextFieldMRAP.setText(String.valueOf(mySetting.getRankMax()));
        
        // Score threshold of unassigned peptides
        jTextFieldSTUP.setText(String.valueOf(mySetting.getCutThresholdOfUnAssignedPeps()));

        // Maximum and minimum cleavages number
        cleMaxTextField.setText(String.valueOf(mySetting.getClevagesMax()));
        cleMinTextField.setText(String.valueOf(mySetting.getClevagesMin()));
    }

    /**
     * Creates every widget before configuring any. Each radio button is put in one of two groups
     * so that each group allows one choice, the buttons and checkboxes are wired to the handlers
     * below, and everything is laid out with GroupLayout on jPanel1, which is the only child of
     * the content pane.
     */
    private void initComponents() {
        buttonGroupMode = new ButtonGroup();
        buttonGroupDetails = new ButtonGroup();
        jPanel1 = new JPanel();
        jLabelMode = new JLabel();
        jRadioButtonA = new JRadioButton();
        jRadioButtonB = new JRadioButton();
        jRadioButtonC = new JRadioButton();
        jRadioButtonD = new JRadioButton();
        jRadioButtonE = new JRadioButton();
        jButtonOk = new JButton();
        jButtonCancel = new JButton();
        jSeparator1 = new JSeparator();
        jTextFieldSTAP = new JTextField();
        jTextFieldMRAP = new JTextField();
        jTextFieldSTUP = new JTextField();
        cleMinTextField = new JTextField();
        cleMaxTextField = new JTextField();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jLabel3 = new JLabel();
        jLabelArea = new JLabel();
        jCheckBoxAssigned = new JCheckBox();
        jCheckBoxUnAssigned = new JCheckBox();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel2 = new JLabel();
        jSpecNumRadioButton = new JRadioButton();
        jMasScoreRadioButton = new JRadioButton();
        jRetTimeRadioButton = new JRadioButton();
        expectValRadioButton = new JRadioButton();

        // No handler in this class runs when the frame's close box is used, so that path writes
        // nothing to the setting here, just as Cancel does.
        setClosable(true);
        setTitle("Advanced Settings");

        jLabelMode.setText("Count Mode");

        buttonGroupMode.add(jRadioButtonA);
        // This is the mode that remains selected when the constructor finds no matching mode in
        // the setting.
        jRadioButtonA.setSelected(true);
        jRadioButtonA.setText("Sequence");

        buttonGroupMode.add(jRadioButtonB);
        jRadioButtonB.setText("Seq + Num Of Phospho Sites");

        buttonGroupMode.add(jRadioButtonC);
        jRadioButtonC.setText("Seq + Num of All Modification Sites");

        buttonGroupMode.add(jRadioButtonD);
        jRadioButtonD.setText("Seq + Pos of Phospho Sites");

        buttonGroupMode.add(jRadioButtonE);
        jRadioButtonE.setText("Seq + Pos of All Modification Sites");

        jButtonOk.setText("Ok");
        // The anonymous listeners only forward the event to the private handlers further down, so
        // the behaviour lives in those handlers.
        jButtonOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOkActionPerformed(evt);
            }
        });

        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCancelActionPerformed(evt);
            }
        });

        // These are placeholder values; the constructor overwrites all five fields from the
        // setting right after this method returns.
        jTextFieldSTAP.setText("0");

        jTextFieldMRAP.setText("1");

        jTextFieldSTUP.setText("20");

        cleMinTextField.setText("0");

        cleMaxTextField.setText("2");

        jLabel1.setText("Score Threshold");

        jLabel4.setText("Maximum rank");

        jLabel3.setText("Score Threshold");

        jLabelArea.setText("Include peptides");

        jCheckBoxAssigned.setSelected(true);
        jCheckBoxAssigned.setText("Assigned Peptides");
        // The item listener runs on every change between selected and cleared, whether the change
        // comes from a click or from setSelected in code.
        jCheckBoxAssigned.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBoxAssignedItemStateChanged(evt);
            }
        });

        jCheckBoxUnAssigned.setSelected(true);
        jCheckBoxUnAssigned.setText("UnAssigned Peptides");
        jCheckBoxUnAssigned.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBoxUnAssignedItemStateChanged(evt);
            }
        });

        jLabel7.setText("Number of missed cleavages");

        jLabel8.setText("Minimum(incl.):");

        jLabel9.setText("Maximum(incl.):");

        jLabel2.setText("Peptide details");

        // Unlike the mode group, this group gets no initial selection, so it can show no choice
        // until the constructor or the user picks one.
        buttonGroupDetails.add(jSpecNumRadioButton);
        jSpecNumRadioButton.setText("Number of spectra");

        buttonGroupDetails.add(jMasScoreRadioButton);
        jMasScoreRadioButton.setText("Mascot score");

        buttonGroupDetails.add(jRetTimeRadioButton);
        jRetTimeRadioButton.setText("Retention time");

        buttonGroupDetails.add(expectValRadioButton);
        expectValRadioButton.setText("Expection value");

        // A GroupLayout is bound to the container it was built for, which is why it is created
        // with jPanel1 and set on jPanel1.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, a left column holds the mode label, the first three mode buttons, Ok, the
        // include label with both checkboxes and the cleavage label. A right column holds the last
        // two mode buttons, the threshold, rank and cleavage labels, and the text fields stacked
        // with Cancel, after a gap that prefers 33 pixels and can grow. The parallel group created
        // with false keeps the field column at its preferred width, and cleMinTextField prefers 40
        // pixels there. The separator and the details row span the whole width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabelMode)
                        .addGap(18, 18, 18)
                        .addComponent(jRadioButtonA)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioButtonB)
                            .addComponent(jRadioButtonC)))
                    .addComponent(jButtonOk, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabelArea)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jCheckBoxAssigned)
                            .addComponent(jCheckBoxUnAssigned)
                            .addComponent(jLabel7))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 33, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jRadioButtonD, GroupLayout.Alignment.LEADING)
                    .addComponent(jRadioButtonE, GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel4)
                            .addComponent(jLabel3)
                            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabel9)
                                .addComponent(jLabel8)))
                        .addGap(43, 43, 43)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jTextFieldSTAP, GroupLayout.Alignment.TRAILING)
                            .addComponent(jButtonCancel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jTextFieldMRAP)
                            .addComponent(jTextFieldSTUP)
                            .addComponent(cleMinTextField, GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
                            .addComponent(cleMaxTextField))))
                .addContainerGap(93, Short.MAX_VALUE))
            .addComponent(jSeparator1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 663, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSpecNumRadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jMasScoreRadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jRetTimeRadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(expectValRadioButton)
                .addContainerGap(179, Short.MAX_VALUE))
        );
        // Vertically, the rows run in this order: the mode buttons, the 10-pixel separator, the
        // assigned threshold beside the include label and the assigned box, the rank, the
        // unassigned threshold beside its box, the two cleavage rows, the details row and the Ok
        // and Cancel row. A 13-pixel gap drops A and its label below the B and D row. Every
        // component must appear in both the horizontal and the vertical groups, or GroupLayout
        // throws when it lays out the panel.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jRadioButtonB)
                            .addComponent(jRadioButtonD))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jRadioButtonC)
                            .addComponent(jRadioButtonE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(13, 13, 13)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jRadioButtonA)
                            .addComponent(jLabelMode, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldSTAP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(jLabelArea)
                    .addComponent(jCheckBoxAssigned))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldMRAP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldSTUP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(jCheckBoxUnAssigned))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cleMinTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cleMaxTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 24, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jMasScoreRadioButton)
                    .addComponent(jSpecNumRadioButton)
                    .addComponent(jRetTimeRadioButton)
                    .addComponent(expectValRadioButton))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonCancel)
                    .addComponent(jButtonOk)
                )
                .addContainerGap())
        );

        // The content pane gets its own layout with jPanel1 as its only child: the panel fills the
        // width, keeps its preferred height, and has a gap below it that prefers 23 pixels and can
        // grow.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(23, Short.MAX_VALUE))
        );
        // pack() sizes the frame from the preferred sizes that both layouts compute, so it has to
        // come after all the groups are set.
        pack();
    }

    /**
     * Works in three stages: parse the numbers, map the selected buttons to enum values, then
     * write. Writing begins only after every parse has succeeded, so a bad field never leaves the
     * setting partly updated, and the frame stays open with the user's text still in place.
     */
    private void jButtonOkActionPerformed(ActionEvent evt) {
        // The numbers are read first, so a field that is not a number is reported and nothing is
        // stored. Float.parseFloat accepts leading and trailing spaces, so " 20" parses to 20.0;
        // Integer.valueOf does not trim, so " 2" or "1.5" is not a number.
        float cutAssigned, cutUnAssigned;
        int rankMax, clevagesMax, clevagesMin;
        try {
            // The fields are parsed in this order and the first failure ends the try, so the
            // dialog names only that text. With "abc" in STAP and "x" in MRAP, only "abc" is
            // reported. Float.parseFloat turns "1e40" into Infinity and "NaN" into NaN without
            // throwing, so those values reach the setting.
            cutAssigned = Float.parseFloat(jTextFieldSTAP.getText());
            cutUnAssigned = Float.parseFloat(jTextFieldSTUP.getText());
            // Integer.valueOf returns an Integer that is unboxed into the int. A value past
            // Integer.MAX_VALUE, such as 3000000000, throws NumberFormatException and is reported
            // like any other non-number; a negative value such as -1 parses and is stored.
            rankMax = Integer.valueOf(jTextFieldMRAP.getText());
            clevagesMax = Integer.valueOf(cleMaxTextField.getText());
            clevagesMin = Integer.valueOf(cleMinTextField.getText());
        } catch (NumberFormatException e) {
            // The message is shown with this frame as its parent, and the return keeps the frame
            // open so the field can be corrected.
            JOptionPane.showMessageDialog(this, "Not a number: " + e.getMessage(), "Settings", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // A ButtonGroup does not let a click clear the selected button, and A starts selected, so
        // exactly one of these branches runs.
        if (jRadioButtonA.isSelected()) {
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmSeqOnly);
        } else if (jRadioButtonB.isSelected()) {
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoNum);
        } else if (jRadioButtonC.isSelected()) {
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModNum);
        } else if (jRadioButtonD.isSelected()) {
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoPos);
        } else if (jRadioButtonE.isSelected()) {
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModPos);
        }
        
        // When no detail button is selected, as happens when the setting held none of the four
        // values at construction, no branch runs and the stored detail keeps its earlier value.
        if(jSpecNumRadioButton.isSelected()){
            mySetting.setMascotPepDetail(PhoshyPepCountSetting.DetailsPresentMode.spectraNumber);
        }else if(jMasScoreRadioButton.isSelected()){
            mySetting.setMascotPepDetail(PhoshyPepCountSetting.DetailsPresentMode.highScore);
        }else if(jRetTimeRadioButton.isSelected()){
            mySetting.setMascotPepDetail(PhoshyPepCountSetting.DetailsPresentMode.retentionTime);
        }else if(expectValRadioButton.isSelected()){
            mySetting.setMascotPepDetail(PhoshyPepCountSetting.DetailsPresentMode.expectionValue);
        }

        
        // Text fields are read even when their checkbox is cleared and the field is disabled. A
        // disabled threshold is still parsed and stored, and it is still reported if it is not a
        // number.
        mySetting.setSearchAssignedPeptides(jCheckBoxAssigned.isSelected());
        mySetting.setSearchUnAssignedPeptides(jCheckBoxUnAssigned.isSelected());
        // The setters receive the parsed values exactly as typed, with no check between them; the
        // designer defaults would store minimum 0 and maximum 2, rank 1, and thresholds 0.0 and
        // 20.0.
        mySetting.setCutThresholdOfAssignedPeps(cutAssigned);
        mySetting.setCutThresholdOfUnAssignedPeps(cutUnAssigned);
        mySetting.setRankMax(rankMax);
        mySetting.setClevagesMax(clevagesMax);
        mySetting.setClevagesMin(clevagesMin);
        
        // This is reached only after every setter has run, so the frame closes only after a
        // complete save.
        dispose();
    }

    /**
     * Reads the checkbox itself rather than evt, so selecting and clearing events give the
     * matching result: checked means enabled and cleared means disabled.
     */
    private void jCheckBoxAssignedItemStateChanged(ItemEvent evt) {
        jTextFieldSTAP.setEnabled(jCheckBoxAssigned.isSelected());
    }

    private void jCheckBoxUnAssignedItemStateChanged(ItemEvent evt) {
        jTextFieldSTUP.setEnabled(jCheckBoxUnAssigned.isSelected());
    }

    /**
     * Closes without touching mySetting, so any edits in the fields are lost with the frame.
     */
    private void jButtonCancelActionPerformed(ActionEvent evt) {
        dispose();
    }
    // Variables declaration - do not modify
    private ButtonGroup buttonGroupDetails;
    /**
     * Holds the five count-mode buttons A to E, with at most one selected.
     */
    private ButtonGroup buttonGroupMode;
    /**
     * These text fields hold the inclusive maximum and minimum missed-cleavage counts, parsed as
     * int only on Ok.
     */
    private JTextField cleMaxTextField;
    private JTextField cleMinTextField;
    private JRadioButton expectValRadioButton;
    private JButton jButtonCancel;
    private JButton jButtonOk;
    /**
     * These checkboxes set whether assigned and unassigned peptides are included, and they enable
     * or disable the matching threshold field.
     */
    private JCheckBox jCheckBoxAssigned;
    private JCheckBox jCheckBoxUnAssigned;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLabelArea;
    private JLabel jLabelMode;
    private JRadioButton jMasScoreRadioButton;
    private JPanel jPanel1;
    private JRadioButton jRadioButtonA;
    private JRadioButton jRadioButtonB;
    private JRadioButton jRadioButtonC;
    private JRadioButton jRadioButtonD;
    private JRadioButton jRadioButtonE;
    private JRadioButton jRetTimeRadioButton;
    private JSeparator jSeparator1;
    /**
     * MRAP holds the maximum rank as an int; STAP and STUP hold the float score thresholds for
     * assigned and unassigned peptides.
     */
    private JTextField jTextFieldMRAP;
    private JTextField jTextFieldSTAP;
    private JTextField jTextFieldSTUP;
    private JRadioButton jSpecNumRadioButton;
    // End of variables declaration
}
