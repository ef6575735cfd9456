package prinorix.msr.phoshypepcount;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Edits the name of one row of the files panel, in the slot below Rename. OK or Enter hands the
 * new name back once; the files panel then rebuilds the row and removes this panel.
 */
public class RenamePanel
    extends JPanel
{
    private static final long serialVersionUID = 2295016461538726301L;

    // Variables declaration - do not modify
    private JButton jButtonOk;
    private JTextField jTextFieldName;
    // End of variables declaration
    private PhoshyPepCountFilesPanel parentPanel;

    /**
     * The name arrives with the space that separates it from the row's "(paths)"; the field shows
     * it without.
     */
    public RenamePanel(String name, PhoshyPepCountFilesPanel parent)
    {
        parentPanel = parent;
        initComponents();
        jTextFieldName.setText(name.trim());
    }

    private void initComponents()
    {

        jTextFieldName = new JTextField();
        jButtonOk = new JButton();

        jTextFieldName.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                RenamePanel.this.jButtonOkActionPerformed(evt);
            }
        });

        jButtonOk.setText("OK");
        jButtonOk.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                RenamePanel.this.jButtonOkActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addComponent(jTextFieldName, GroupLayout.DEFAULT_SIZE, 81, Short.MAX_VALUE).
            addComponent(jButtonOk, GroupLayout.DEFAULT_SIZE, 81, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addComponent(jTextFieldName,
            GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
            addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jButtonOk)));
    }

    private void jButtonOkActionPerformed(ActionEvent evt)
    {
        // Disabled first, so a second OK or Enter cannot hand the name back again.
        jButtonOk.setEnabled(false);
        jTextFieldName.setEnabled(false);
        // Compare drops the one character before '(', so the name keeps one trailing space.
        parentPanel.nameChanged(jTextFieldName.getText().trim() + " ");
    }
}
