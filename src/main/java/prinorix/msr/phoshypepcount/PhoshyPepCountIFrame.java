/*
 * Internal frame that hosts the file list panel and opens the settings and results windows on the
 * same desktop. It creates one settings object and passes that same instance to each settings
 * window and each results window it opens. The files panel calls back into SettingActionPerformed
 * and findResults. Both methods add a new frame to the parent layered pane, raise it above the
 * default layer and centre it.
 */
package prinorix.msr.phoshypepcount;

import prinorix.core.PluginInternalFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.LinkedHashMap;

import javax.swing.GroupLayout;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public class PhoshyPepCountIFrame
    extends PluginInternalFrame
{
    private static final long serialVersionUID = -1354524574052269479L;

    private PhoshyPepCount parentPlugin;
    private PhoshyPepCountSetting calcSettings;
    private JPanel currentPanel;

    private JPanel jPanel1;
    private JPanel jPanelContainer;

    public PhoshyPepCountIFrame(PhoshyPepCount plugin)
    {
        super("prinorix.msr.phoshypepcount", "msrPhoshyPepCount");
        // initComponents must run first, because it creates jPanel1.
        initComponents();
        parentPlugin = plugin;
        // Replaces the GroupLayout set in initComponents so the files panel fills the whole area.
        jPanel1.setLayout(new BorderLayout());
        calcSettings = new PhoshyPepCountSetting();
        currentPanel = new PhoshyPepCountFilesPanel(this);
        jPanel1.add(currentPanel, BorderLayout.CENTER);
    }

    private void initComponents()
    {

        jPanelContainer = new JPanel();
        jPanel1 = new JPanel();

        setClosable(true);
        setIconifiable(true);
        setResizable(true);
        setTitle("SearchComparer");
        setPreferredSize(new Dimension(700, 500));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addGap(0, 690, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addGap(0, 465, Short.MAX_VALUE));

        GroupLayout jPanelContainerLayout = new GroupLayout(jPanelContainer);
        jPanelContainer.setLayout(jPanelContainerLayout);
        jPanelContainerLayout.setHorizontalGroup(
            jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addComponent(jPanel1, GroupLayout.DEFAULT_SIZE,
                         GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        jPanelContainerLayout.setVerticalGroup(
            jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addComponent(jPanel1, GroupLayout.DEFAULT_SIZE,
                         GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
            jPanelContainer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
            Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
            jPanelContainer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
            Short.MAX_VALUE));

        pack();
    }                       

    public void findResults(LinkedHashMap<String, String[]> map)
    {
        ResultPhoshyPepIFrame resultFrame = new ResultPhoshyPepIFrame(this,
                    calcSettings, map);
        // This frame must already sit in a JLayeredPane, such as a desktop pane, or this cast
        // fails.
        JLayeredPane desktop = (JLayeredPane) this.getParent();
        desktop.add(resultFrame);
        // Results go one layer above the default and settings two, so a settings window stays
        // above results windows.
        desktop.setLayer(resultFrame, JLayeredPane.DEFAULT_LAYER.intValue() + 1);
        Dimension d = desktop.getSize();
        // Centres the frame: a 600x400 frame on a 1000x800 desktop lands at (200, 200).
        resultFrame.setLocation(d.width / 2 - resultFrame.getWidth() / 2,
                                d.height / 2 - resultFrame.getHeight() / 2);
        resultFrame.setVisible(true);
    }

    public void SettingActionPerformed()
    {
        // Gets the plugin as well as the shared settings object.
        PhoshyPepCountSettingIFrame settingFrame = new PhoshyPepCountSettingIFrame(
                    parentPlugin, calcSettings);
        JLayeredPane desktop = (JLayeredPane) this.getParent();
        desktop.add(settingFrame);
        desktop.setLayer(settingFrame, JLayeredPane.DEFAULT_LAYER.intValue() + 2);
        Dimension d = desktop.getSize();
        settingFrame.setLocation(d.width / 2 - settingFrame.getWidth() / 2,
                                 d.height / 2 - settingFrame.getHeight() / 2);
        settingFrame.setVisible(true);
    }

    public PhoshyPepCount getParentPlugin()
    {
        return parentPlugin;
    }

}
