/*
 * Collects eight MGF paths and runs the golden-pair search of a GPFinder. Two screens take turns
 * in jPanel1: the input panel, built once and kept, and a SettingsPanel built anew on each Options
 * click around finder.getSettings(). continueOptions swaps back. Run copies the fields into the
 * finder, picks one of its two list builders from the chargeDiffGP setting and shows the finder's
 * message text. The static CorePlugin.lastDir makes every chooser open in the last folder used.
 */
package prinorix.peakL.gp;

import prinorix.core.CorePlugin;
import prinorix.core.PluginInternalFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Main frame for the Golden Pair finder: the input screen (CID and ETD input MGF files and the six
 * outputs) and the options screen are swapped in jPanel1.
 */
public class GPInternalFrame extends PluginInternalFrame {

    private static final long serialVersionUID = -3108463870357529631L;

    /**
     * Takes the paths on Run and supplies the settings that both Run and the settings screen use.
     */
    private GPFinder finder;
    /**
     * Set on each Options click. continueOptions removes whatever this holds, so it follows an
     * Options click.
     */
    private SettingsPanel settingsPanel;

    /** Creates new form GPInternalFrame */
    public GPInternalFrame(GPFinder gpFinder) {
        // Registers the frame under the Golden Pair finder's plugin and extension ids.
        super(GPFinder.PLUGIN_ID, GPFinder.EXTENSION_ID);
        finder = gpFinder;
        // Builds jPanel1 and inputPanel, which the next two lines use.
        initComponents();
        // Replaces the generated GroupLayout so each screen swapped in fills the frame.
        jPanel1.setLayout(new BorderLayout());
        jPanel1.add(inputPanel, BorderLayout.CENTER);
        // Packed here, because GPFinder.init centres the frame on its size.
        pack();
    }

    /** Continue from the options panel back to the input panel **/
    public void continueOptions() {
        // Removing and adding children does not lay them out again: validate does that, and
        // repaint clears the area the removed panel covered.
        jPanel1.remove(settingsPanel);
        jPanel1.add(inputPanel, BorderLayout.CENTER);
        jPanel1.validate();
        jPanel1.repaint();
    }

    private void optionsButtonActionPerformed(ActionEvent evt) {
        jPanel1.remove(inputPanel);
        // Built fresh on each visit and handed the finder's settings object as it is now.
        settingsPanel = new SettingsPanel(this, finder.getSettings());
        jPanel1.add(settingsPanel, BorderLayout.CENTER);
        jPanel1.validate();
        jPanel1.repaint();
    }

    private void runButtonActionPerformed(ActionEvent evt) {
        // Index order follows FILE_LABELS. 0 and 1 are the CID and ETD inputs; 2 to 7 are the
        // golden pair, GP2P and intensity outputs, CID before ETD in each pair.
        finder.setInFileCID(path(fileTextFields[0]));
        finder.setInFileETD(path(fileTextFields[1]));
        finder.setOutFileCID(path(fileTextFields[2]));
        finder.setOutFileETD(path(fileTextFields[3]));
        finder.setOutGP2PCID(path(fileTextFields[4]));
        finder.setOutGP2PETD(path(fileTextFields[5]));
        finder.setOutIntensCID(path(fileTextFields[6]));
        finder.setOutIntensETD(path(fileTextFields[7]));
        // True calls makeChargeDiffLists, false calls makeLists. The setting is read at Run time,
        // so a change made in Options applies to the next run.
        if (finder.getSettings().isChargeDiffGP()) {
            finder.makeChargeDiffLists();
        } else {
            finder.makeLists();
        }
        // The search runs on the event thread inside this listener, so the frame does not repaint
        // until it returns and this message appears.
        messageTextArea.setText(finder.getOutMes());
    }

    /**
     * An empty field gives null, which MGFWriter takes as "no output".
     */
    private static String path(JTextField field) {
        // isEmpty does not trim, so a field holding only spaces passes those spaces on as a path.
        return field.getText().isEmpty() ? null : field.getText();
    }

    /**
     * The first two fields are inputs (open dialog), the others outputs (save dialog).
     */
    private void browseButtonActionPerformed(int index) {
        // A new chooser on each click. lastDir starts as null, which JFileChooser takes as the
        // user's default folder.
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("Mascot Generic Format (*.mgf)", "mgf"));
        chooser.setCurrentDirectory(CorePlugin.lastDir);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(false);
        // Index 1 (ETD MGF file) shows an Open dialog; index 2 (CID golden pair MGF) shows a Save
        // dialog.
        int returnVal = index < 2 ? chooser.showOpenDialog(this) : chooser.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // lastDir and the field change only on approval, and cancelling leaves both alone. The
            // file name is taken as typed, so no ".mgf" is appended on save.
            CorePlugin.lastDir = chooser.getCurrentDirectory();
            fileTextFields[index].setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        inputPanel = new JPanel();
        // Sized from FILE_LABELS, which is static and therefore set before any constructor runs,
        // even though it is declared further down.
        fileLabels = new JLabel[FILE_LABELS.length];
        fileTextFields = new JTextField[FILE_LABELS.length];
        browseButtons = new JButton[FILE_LABELS.length];
        optionsButton = new JButton();
        runButton = new JButton();
        jScrollPaneMessage = new JScrollPane();
        messageTextArea = new JTextArea();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Golden Pair finder");

        for (int i = 0; i < FILE_LABELS.length; i++) {
            // Each pass keeps a final copy of the index, because the anonymous listener cannot
            // capture the changing loop variable. Each Browse button therefore keeps its own
            // index.
            final int index = i;
            fileLabels[i] = new JLabel(FILE_LABELS[i]);
            fileTextFields[i] = new JTextField();
            browseButtons[i] = new JButton("Browse...");
            browseButtons[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    browseButtonActionPerformed(index);
                }
            });
        }

        optionsButton.setText("Options");
        optionsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                optionsButtonActionPerformed(evt);
            }
        });

        runButton.setText("Run");
        runButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                runButtonActionPerformed(evt);
            }
        });

        messageTextArea.setEditable(false);
        messageTextArea.setRows(6);
        jScrollPaneMessage.setViewportView(messageTextArea);

        GroupLayout inputPanelLayout = new GroupLayout(inputPanel);
        inputPanel.setLayout(inputPanelLayout);
        // Supplies the outer margins, because no explicit container gaps are added below.
        inputPanelLayout.setAutoCreateContainerGaps(true);
        GroupLayout.ParallelGroup labelColumn = inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.ParallelGroup fieldColumn = inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.ParallelGroup buttonColumn = inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.SequentialGroup rows = inputPanelLayout.createSequentialGroup();
        // Each file feeds three columns horizontally and one baseline-aligned row vertically, so
        // labels, fields and Browse buttons line up across all eight rows.
        for (int i = 0; i < FILE_LABELS.length; i++) {
            labelColumn.addComponent(fileLabels[i]);
            fieldColumn.addComponent(fileTextFields[i], GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE);
            buttonColumn.addComponent(browseButtons[i]);
            rows.addGroup(inputPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(fileLabels[i])
                .addComponent(fileTextFields[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(browseButtons[i]))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
        }
        inputPanelLayout.setHorizontalGroup(
            inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addGroup(labelColumn)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(fieldColumn)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(buttonColumn))
            .addComponent(jScrollPaneMessage)
            .addGroup(GroupLayout.Alignment.TRAILING, inputPanelLayout.createSequentialGroup()
                .addComponent(optionsButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(runButton))
        );
        // rows already holds the eight file rows. The message area and the button row are appended
        // to it, and the message area takes any extra height.
        inputPanelLayout.setVerticalGroup(
            inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(rows
                .addComponent(jScrollPaneMessage, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(inputPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(optionsButton)
                    .addComponent(runButton)))
        );

        // jPanel1 fills the content pane, so whichever screen it holds resizes with the frame.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }

    /**
     * The order is the index contract with runButtonActionPerformed and with the index < 2 test in
     * browseButtonActionPerformed. Inserting a label shifts both.
     */
    private static final String[] FILE_LABELS = { "CID MGF file", "ETD MGF file",
            "CID golden pair MGF", "ETD golden pair MGF", "CID GP2P MGF", "ETD GP2P MGF",
            "CID intensity MGF", "ETD intensity MGF" };

    // Variables declaration - do not modify
    private JButton[] browseButtons;
    private JLabel[] fileLabels;
    private JTextField[] fileTextFields;
    private JPanel inputPanel;
    private JPanel jPanel1;
    private JScrollPane jScrollPaneMessage;
    private JTextArea messageTextArea;
    private JButton optionsButton;
    private JButton runButton;
    // End of variables declaration
}
