/*
 * Builds a Swing settings form that edits a PhoshyPepCountSetting in place. The constructor first
 * calls initComponents to create and lay out the controls. It then copies each value of the
 * setting into the matching radio buttons, check boxes and text fields. The Ok handler reads every
 * control back into the same setting object and closes the frame, so the caller sees the new
 * values through its own reference. Cancel closes without writing. Two item listeners tie each
 * score threshold field's enabled state to its check box.
 */
package prinorix.msr.phoshypepcount;

import prinorix.core.PluginInternalFrame;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * Internal frame with two exclusive radio groups: five count modes and three peptide detail
 * choices. It also has two inclusion check boxes and five numeric text fields, all backed by one
 * shared setting object.
 */
public class PhosPepCountSetIFrame extends PluginInternalFrame {

    /** Creates new form PhosPepCountSetIFrame */
    public PhosPepCountSetIFrame(PhoshyPepCount plugin, PhoshyPepCountSetting setting) {
        super("prinorix.msr.phoshypepcount", "msrPhoshyPepCount");
        // Must run before anything else touches a control, because every component field stays
        // null until initComponents assigns it.
        initComponents();
        mySetting = setting;
        // Maps the five count modes to buttons A to E in order. If the stored mode matches none of
        // them, the Sequence button preselected in initComponents stays on. Ok would then write
        // ppcmSeqOnly back.
        if (mySetting.getCountMode()== PhoshyPepCountSetting.PhoshyPepCountMode.ppcmSeqOnly)
            jRadioButtonA.setSelected(true);
        else if (mySetting.getCountMode()== PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoNum)
            jRadioButtonB.setSelected(true);
        else if (mySetting.getCountMode()== PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModNum)
            jRadioButtonC.setSelected(true);
        else if (mySetting.getCountMode()== PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoPos)
            jRadioButtonD.setSelected(true);
        else if (mySetting.getCountMode()== PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModPos)
            jRadioButtonE.setSelected(true);

         // Nothing in the details group is preselected by initComponents. If the stored value
         // matches none of the three branches, the form opens with no detail button chosen. Ok
         // then leaves the stored detail mode as it was.
         if (mySetting.getMascotPepDetail()== PhoshyPepCountSetting.DetailsPresentMode.highScore)
            jMasScoreRadioButton.setSelected(true);
        else if (mySetting.getMascotPepDetail()== PhoshyPepCountSetting.DetailsPresentMode.retentionTime)
            jRetTimeRadioButton.setSelected(true);
        else if (mySetting.getMascotPepDetail()== PhoshyPepCountSetting.DetailsPresentMode.spectraNumber)
            jSpecNumRadioButton.setSelected(true);

        // Both boxes start selected in initComponents, and their listeners are already registered.
        // Passing false here changes the state, so the listener fires and disables the matching
        // threshold field. Passing true changes nothing and fires nothing, so the field stays
        // enabled.
        jCheckBoxAssigned.setSelected(mySetting.isSearchAssignedPeptides());
        jCheckBoxUnAssigned.setSelected(mySetting.isSearchUnAssignedPeptides());
        // String.valueOf on a float yields text such as "20.0". Float.parseFloat in the Ok handler
        // reads that form back unchanged.
        jTextFieldSTAP.setText(String.valueOf(mySetting.getCutThresholdOfAssignedPeps()));
        jTextFieldSTUP.setText(String.valueOf(mySetting.getCutThresholdOfUnAssignedPeps()));
        jTextFieldMRAP.setText(String.valueOf(mySetting.getRankMax()));
        cleMaxTextField.setText(String.valueOf(mySetting.getClevagesMax()));
        cleMinTextField.setText(String.valueOf(mySetting.getClevagesMin()));
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Controls are created first and configured afterwards. The layout code further down
        // refers to every one of them, so all must exist before the layout groups are built.
        buttonGroupMode = new javax.swing.ButtonGroup();
        buttonGroupDetails = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jLabelMode = new javax.swing.JLabel();
        jRadioButtonA = new javax.swing.JRadioButton();
        jRadioButtonB = new javax.swing.JRadioButton();
        jRadioButtonC = new javax.swing.JRadioButton();
        jRadioButtonD = new javax.swing.JRadioButton();
        jRadioButtonE = new javax.swing.JRadioButton();
        jButtonOk = new javax.swing.JButton();
        jButtonCancel = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jTextFieldSTAP = new javax.swing.JTextField();
        jTextFieldMRAP = new javax.swing.JTextField();
        jTextFieldSTUP = new javax.swing.JTextField();
        cleMinTextField = new javax.swing.JTextField();
        cleMaxTextField = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabelArea = new javax.swing.JLabel();
        jCheckBoxAssigned = new javax.swing.JCheckBox();
        jCheckBoxUnAssigned = new javax.swing.JCheckBox();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jSpecNumRadioButton = new javax.swing.JRadioButton();
        jMasScoreRadioButton = new javax.swing.JRadioButton();
        jRetTimeRadioButton = new javax.swing.JRadioButton();

        // Closing through the frame's own close control writes nothing to the setting, because
        // only the Ok handler calls its setters.
        setClosable(true);
        setTitle("Settings");

        jLabelMode.setText("Count Mode");

        // Adding A to D and E to buttonGroupMode makes the five choices mutually exclusive.
        // Preselecting A gives the group a starting selection before the constructor applies the
        // stored mode.
        buttonGroupMode.add(jRadioButtonA);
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
        // Listeners forward to private handler methods, so the work of Ok and Cancel lives in
        // named methods below.
        jButtonOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOkActionPerformed(evt);
            }
        });

        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCancelActionPerformed(evt);
            }
        });

        // These texts are only placeholders. The constructor overwrites all five fields with the
        // values held by the setting.
        jTextFieldSTAP.setText("0");

        jTextFieldMRAP.setText("1");

        jTextFieldSTUP.setText("20");

        cleMinTextField.setText("0");

        cleMaxTextField.setText("2");

        jLabel1.setText("Score Threshold");

        jLabel4.setText("Maximum rank");

        jLabel3.setText("Score Threshold");

        jLabelArea.setText("Include peptides");

        // setSelected is called before addItemListener, so this initial selection fires no
        // listener and both threshold fields start enabled.
        jCheckBoxAssigned.setSelected(true);
        jCheckBoxAssigned.setText("Assigned Peptides");
        jCheckBoxAssigned.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBoxAssignedItemStateChanged(evt);
            }
        });

        jCheckBoxUnAssigned.setSelected(true);
        jCheckBoxUnAssigned.setText("UnAssigned Peptides");
        jCheckBoxUnAssigned.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBoxUnAssignedItemStateChanged(evt);
            }
        });

        jLabel7.setText("Number of missed cleavages");

        jLabel8.setText("Minimum(incl.):");

        jLabel9.setText("Maximum(incl.):");

        jLabel2.setText("Peptide details");

        // Unlike the mode group, no button here is given an initial selection, so the group may
        // have none selected.
        buttonGroupDetails.add(jSpecNumRadioButton);
        jSpecNumRadioButton.setText("Number of spectra");

        buttonGroupDetails.add(jMasScoreRadioButton);
        jMasScoreRadioButton.setText("Mascot score");

        buttonGroupDetails.add(jRetTimeRadioButton);
        jRetTimeRadioButton.setText("Retention time");

        // Horizontally the panel has two columns. The left holds the mode label with A, B and C,
        // the Ok button, and the inclusion check boxes. The right holds D and E, the threshold and
        // cleavage labels, and a column of text fields shared with Cancel. The separator spans the
        // full width, and the details row sits across the bottom.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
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
                .addContainerGap(282, Short.MAX_VALUE))
        );
        // Vertically each row aligns its members on a text baseline, so a label, its text field
        // and any check box in the same row line up. For example, the assigned threshold field
        // shares a row with the Assigned Peptides box.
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
                    .addComponent(jRetTimeRadioButton))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonCancel)
                    .addComponent(jButtonOk))
                .addContainerGap())
        );

        // The content pane holds only jPanel1. The panel stretches horizontally to the frame width
        // and keeps its preferred height, with a gap below.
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
                .addContainerGap(19, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes computed by the two layouts, so no explicit
        // dimensions are set.
        pack();
    }

    private void jButtonOkActionPerformed(java.awt.event.ActionEvent evt) {
        // A starts selected and the group only moves the selection between its buttons, so exactly
        // one branch in this chain is taken.
        if (jRadioButtonA.isSelected()){
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmSeqOnly);
        }
        else if (jRadioButtonB.isSelected()){
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoNum);
        }
        else if (jRadioButtonC.isSelected()){
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModNum);
        }
                else if (jRadioButtonD.isSelected()){
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoPos);
        }
        else if (jRadioButtonE.isSelected()){
            mySetting.setCountMode(PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModPos);
        }

        // If no details button is selected, none of these branches runs and the setting's detail
        // mode keeps its previous value.
        if (jSpecNumRadioButton.isSelected()){
            mySetting.setMascotPepDetail(PhoshyPepCountSetting.DetailsPresentMode.spectraNumber);
        }
        else if (jMasScoreRadioButton.isSelected()){
            mySetting.setMascotPepDetail(PhoshyPepCountSetting.DetailsPresentMode.highScore);
        }
        else if (jRetTimeRadioButton.isSelected()){
            mySetting.setMascotPepDetail(PhoshyPepCountSetting.DetailsPresentMode.retentionTime);
        }

        // Check box states are written first. The threshold fields below are parsed whether or not
        // the check box left them enabled, so a disabled field must still hold a number.
        mySetting.setSearchAssignedPeptides(jCheckBoxAssigned.isSelected());
        mySetting.setSearchUnAssignedPeptides(jCheckBoxUnAssigned.isSelected());
        // Float.parseFloat throws NumberFormatException on empty or non-numeric text. The
        // exception leaves this handler before dispose, so the frame stays open. Setters that
        // already ran above keep their new values.
        mySetting.setCutThresholdOfAssignedPeps(Float.parseFloat(jTextFieldSTAP.getText()));
        mySetting.setCutThresholdOfUnAssignedPeps(Float.parseFloat(jTextFieldSTUP.getText()));
        // Integer.valueOf accepts only whole-number text. Input such as "2.0" throws here, which
        // aborts the remaining setters and the dispose call.
        mySetting.setRankMax(Integer.valueOf(jTextFieldMRAP.getText()));
        // The cleavage maximum is stored before the minimum, and the two are not compared here.
        // Any pair of integers the user enters is passed straight to the setting.
        mySetting.setClevagesMax(Integer.valueOf(cleMaxTextField.getText()));
        mySetting.setClevagesMin(Integer.valueOf(cleMinTextField.getText()));
        
        // Reached only after every parse succeeded, so the form closes only once all values have
        // been written.
        dispose();
    }

    private void jCheckBoxAssignedItemStateChanged(java.awt.event.ItemEvent evt) {
       // Each change of the assigned check box sets its threshold field's enabled state to match.
       // Unchecking greys the field out, and checking again re-enables it.
       jTextFieldSTAP.setEnabled(jCheckBoxAssigned.isSelected());
    }

    private void jCheckBoxUnAssignedItemStateChanged(java.awt.event.ItemEvent evt) {
       // Same rule for the unassigned check box and its own threshold field, which are handled
       // independently of the assigned pair.
       jTextFieldSTUP.setEnabled(jCheckBoxUnAssigned.isSelected());
    }

    private void jButtonCancelActionPerformed(java.awt.event.ActionEvent evt) {
    // Discards the form without touching mySetting. Any edits made in the controls are lost.
    dispose();
    }

    /**
     * Each group holds the radio buttons that exclude one another. Mode covers A to E, and details
     * covers spectra number, score and retention time.
     */
    private javax.swing.ButtonGroup buttonGroupDetails;
    private javax.swing.ButtonGroup buttonGroupMode;
    /**
     * Labelled as inclusive maximum and minimum missed cleavages. Both are parsed as integers by
     * the Ok handler.
     */
    private javax.swing.JTextField cleMaxTextField;
    private javax.swing.JTextField cleMinTextField;
    private javax.swing.JButton jButtonCancel;
    private javax.swing.JButton jButtonOk;
    private javax.swing.JCheckBox jCheckBoxAssigned;
    private javax.swing.JCheckBox jCheckBoxUnAssigned;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabelArea;
    private javax.swing.JLabel jLabelMode;
    private javax.swing.JRadioButton jMasScoreRadioButton;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JRadioButton jRadioButtonA;
    private javax.swing.JRadioButton jRadioButtonB;
    private javax.swing.JRadioButton jRadioButtonC;
    private javax.swing.JRadioButton jRadioButtonD;
    private javax.swing.JRadioButton jRadioButtonE;
    private javax.swing.JRadioButton jRetTimeRadioButton;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField jTextFieldMRAP;
    private javax.swing.JTextField jTextFieldSTAP;
    private javax.swing.JTextField jTextFieldSTUP;
    private javax.swing.JRadioButton jSpecNumRadioButton;
    /**
     * Supplied by the caller and kept by reference. The constructor only reads it, and the Ok
     * handler is the only place that writes to it.
     */
    private PhoshyPepCountSetting mySetting;
}
