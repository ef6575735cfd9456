/*
 * Collects the paths of two search result XML files, one from a CID search and one from an ETD
 * search, and passes the Options and Validate clicks to the owning GPValInternalFrame. Each Browse
 * button runs the same browse routine against its own text field. The routine stores the approved
 * folder in the shared CorePlugin.lastDir, so the next chooser that reads it, here or elsewhere,
 * opens there. The panel never reads the paths itself; other code gets the two fields through the
 * getters and reads their text, which the user may also have typed by hand.
 */
package prinorix.val.gpValidation;

import prinorix.core.CorePlugin;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Input screen of the Golden Pair Validator: the CID and ETD search result XML files, Options and
 * Validate.
 */
public class InputPanel extends JPanel {

    /**
     * The owning frame. The Options and Validate listeners read this field at click time and call
     * setOptions and makeResults on it.
     */
    private GPValInternalFrame frame;

    /** Creates new form InputPanel */
    public InputPanel(GPValInternalFrame fra) {
        frame = fra;
        initComponents();
    }

    /**
     * Returns the field itself rather than its text, so callers see the current path, including
     * text typed rather than browsed.
     */
    public JTextField getXMLFileTextField() {
        return xmlFileTextField;
    }

    public JTextField getEtdXMLFileTextField() {
        return etdXMLFileTextField;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jLabelTitle = new JLabel();
        jLabelCid = new JLabel();
        xmlFileTextField = new JTextField();
        browseButton = new JButton();
        jLabelEtd = new JLabel();
        etdXMLFileTextField = new JTextField();
        etdBrowseButton = new JButton();
        optionsButton = new JButton();
        validateButton = new JButton();

        jLabelTitle.setFont(new Font("Tahoma", 0, 18));
        jLabelTitle.setText("Input files");

        jLabelCid.setText("CID search XML");

        browseButton.setText("Browse...");
        // The two Browse listeners differ only in the field they pass, which is where the chosen
        // path is written.
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                browse(xmlFileTextField);
            }
        });

        jLabelEtd.setText("ETD search XML");

        etdBrowseButton.setText("Browse...");
        etdBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                browse(etdXMLFileTextField);
            }
        });

        optionsButton.setText("Options");
        optionsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                frame.setOptions();
            }
        });

        validateButton.setText("Validate");
        validateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Validate only forwards the click; nothing here checks either path before
                // makeResults runs.
                frame.makeResults();
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, labels, fields and Browse buttons form three columns. The fields' maximum
        // of Short.MAX_VALUE lets them take all extra width beyond their preferred 350, and the
        // TRAILING group keeps Options and Validate at the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitle)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelCid)
                            .addComponent(jLabelEtd))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(xmlFileTextField, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE)
                            .addComponent(etdXMLFileTextField, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(browseButton)
                            .addComponent(etdBrowseButton)))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(optionsButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(validateButton)))
                .addContainerGap())
        );
        // Vertically, each label, field and button row is baseline aligned. The gap with a maximum
        // of Short.MAX_VALUE before the last row absorbs extra height, which keeps Options and
        // Validate at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitle)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCid)
                    .addComponent(xmlFileTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(browseButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelEtd)
                    .addComponent(etdXMLFileTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(etdBrowseButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(optionsButton)
                    .addComponent(validateButton))
                .addContainerGap())
        );
    }

    private void browse(JTextField field) {
        // A new chooser is built on each click, so only the start folder carries over between
        // calls.
        JFileChooser chooser = new JFileChooser();
        // The extension filter only narrows the listing. The chooser's accept-all filter stays on
        // offer, so the chosen file need not end in .xml.
        chooser.setFileFilter(new FileNameExtensionFilter("Mascot Search Result Files (*.xml)", "xml"));
        // When lastDir is null, JFileChooser opens the user's default directory.
        chooser.setCurrentDirectory(CorePlugin.lastDir);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(false);
        // On cancel or error, neither the field nor lastDir changes.
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // The directory shown at approval becomes the start folder for every chooser that
            // reads CorePlugin.lastDir.
            CorePlugin.lastDir = chooser.getCurrentDirectory();
            // The absolute path replaces whatever text the field held.
            field.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    // Variables declaration - do not modify
    private JButton browseButton;
    private JButton etdBrowseButton;
    private JTextField etdXMLFileTextField;
    private JLabel jLabelCid;
    private JLabel jLabelEtd;
    private JLabel jLabelTitle;
    private JButton optionsButton;
    private JButton validateButton;
    private JTextField xmlFileTextField;
    // End of variables declaration

    private static final long serialVersionUID = 3306981741262104583L;
}
