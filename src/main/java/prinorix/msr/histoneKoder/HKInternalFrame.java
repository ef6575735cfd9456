/*
 * Swaps one panel at a time into a single holder panel. The file-input panel shows at start. The
 * options panel comes in through setOptions and leaves through continueOptions. The results panel
 * replaces the input panel once showResults has had the driver build its table. The input panel is
 * created once in the constructor and is re-added rather than rebuilt, so its state lasts across
 * visits to the options. The same driver is passed to the options and result panels when they are
 * built.
 */
package prinorix.msr.histoneKoder;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class HKInternalFrame extends JInternalFrame {
    private HistoneKoder driver;
    private InputHKPanel inPanel;
    private ResultHKPanel resPanel;
    private OPtionsHKPanel optPanel;

    public HKInternalFrame(HistoneKoder hk) {
        // initComponents must run first because it creates jPanel1. The BorderLayout set next
        // replaces the GroupLayout it installed, so a single child can fill the CENTER region.
        initComponents();
        driver = hk;
        jPanel1.setLayout(new BorderLayout());
        inPanel = new InputHKPanel(this);
        jPanel1.add(inPanel, BorderLayout.CENTER);
    }
    
    /**
     * On a read failure the error dialog is shown and the input panel stays in place. Only a
     * successful run replaces it with a newly built results panel.
     */
    public void showResults(File[] f) {
        try {
            driver.generateTable(f);
        } catch (IllegalArgumentException e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Cannot read the result file", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        jPanel1.remove(inPanel);
        resPanel = new ResultHKPanel(this, driver);
        jPanel1.add(resPanel, BorderLayout.CENTER);
        // After swapping children, validate lays out the new panel and repaint draws it. Without
        // them the old content can stay on screen.
        jPanel1.validate();
        jPanel1.repaint();
    }

    /**
     * Makes the frame closable, iconifiable, maximizable and resizable, and makes jPanel1 fill the
     * content pane. The 455 by 332 gaps give the empty holder its size before pack.
     */
    private void initComponents() {
        jPanel1 = new JPanel();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Histone Coder");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 455, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 332, Short.MAX_VALUE)
        );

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

        pack();
    }

    /**
     * Puts back the same inPanel instance, so its file list survives. This only works after
     * setOptions has created optPanel.
     */
    void continueOptions() {
        jPanel1.remove(optPanel);
        jPanel1.add(inPanel, BorderLayout.CENTER);
        jPanel1.validate();
        jPanel1.repaint();
    }

    public void setOptions() {
        // The input panel is removed but still referenced, so continueOptions can restore it. A
        // fresh options panel is built on each call.
        jPanel1.remove(inPanel);
        optPanel = new OPtionsHKPanel(driver, this);
        jPanel1.add(optPanel, BorderLayout.CENTER);
        jPanel1.validate();
        jPanel1.repaint();          
    }

    // Variables declaration - do not modify
    private JPanel jPanel1;
    // End of variables declaration
}
