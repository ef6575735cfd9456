/*
 * A desktop item that opens a Plugin Browser window. Each invoke builds a new resizable,
 * iconifiable, closable internal frame holding a PluginBrowserPanel. The frame is added to the
 * layered pane given at construction, one layer above the default, then centred and shown.
 */
package prinorix.core.deskitems.pluginbrowser;

import prinorix.core.JShadowInternalFrame;
import prinorix.core.deskitems.DeskItem;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;

import org.java.plugin.PluginLifecycleException;

public class ItemPluginBrowser extends DeskItem {
    public ItemPluginBrowser(JLayeredPane pane) {
        parentComponent = pane;
        
        setText("Plugin Browser");
        try {
            setIcon(new ImageIcon(getResource("PluginBrowser.png")));
        } catch (PluginLifecycleException e) {
            e.printStackTrace();
        }
        setSize(getPreferredSize());
    }
    
    public void invoke() {
        JInternalFrame frame = new JShadowInternalFrame();
        
        frame.setTitle("Plugin Browser");
        try {
            frame.setFrameIcon(new ImageIcon(getResource("PluginBrowser.png")));
        } catch (PluginLifecycleException e) {
            e.printStackTrace();
        }
        frame.setResizable(true);
        frame.setIconifiable(true);
        frame.setClosable(true);
        
        PluginBrowserPanel pbPanel = new PluginBrowserPanel();
        
        // Both groups let the panel stretch without limit, so it fills the frame's content pane in
        // each direction.
        GroupLayout layout = new GroupLayout(frame.getContentPane());
        frame.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(pbPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(pbPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        
        ((JLayeredPane) parentComponent).add(frame);
        ((JLayeredPane) parentComponent).setLayer(frame, JLayeredPane.DEFAULT_LAYER + 1);
        // pack sizes the frame from the panel's preferred size, which the centring below needs.
        frame.pack();
        
        Dimension d = parentComponent.getRootPane().getSize();
        // Centres the frame on the root pane's size; a 1000×700 root and a 400×300 frame give the
        // location (300, 200).
        frame.setLocation(d.width / 2 - frame.getWidth() / 2, d.height / 2 - frame.getHeight() / 2);
        
        frame.setVisible(true);
        // The category is set only after the frame is visible, starting the panel with an empty
        // category string.
        pbPanel.setPluginCategory("");
    }
    
    protected void popup(MouseEvent ev) {
    }
    
    /**
     * Empty, so this item never derives a filtered selected icon.
     */
    protected void setIcon() {
    }
    
    private static final long serialVersionUID = -9185613159047849918L;
}
