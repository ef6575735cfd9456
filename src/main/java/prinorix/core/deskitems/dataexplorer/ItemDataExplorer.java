/*
 * Provides the desktop icon that opens a Data Explorer frame; each invoke call creates a new
 * frame, adds it one layer above the default layer of the icon's layered pane and centres it on
 * the root pane.
 */
package prinorix.core.deskitems.dataexplorer;

import prinorix.core.deskitems.DeskItem;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLayeredPane;

import org.java.plugin.PluginLifecycleException;

public class ItemDataExplorer extends DeskItem {

    private static final long serialVersionUID = -7922490320635200630L;

    public ItemDataExplorer(JLayeredPane component) {
        super();
        this.parentComponent = component;
        super.setText("Data Explorer");
        try {
            super.setIcon(new ImageIcon(this.getResource("Data Explorer.png")));
        } catch (PluginLifecycleException ex) {
            ex.printStackTrace();
        }
        // The icon is sized to fit the text and image set above.
        super.setSize(super.getPreferredSize());
    }

    @Override
    protected void setIcon() {
        //do nothing
    }

    @Override
    protected void popup(MouseEvent ev) {
    }

    public void invoke() {
        DataExplorerIFrame frame = new DataExplorerIFrame();
        try {
            frame.setFrameIcon(new ImageIcon(this.getResource("Data Explorer.png")));
        } catch (PluginLifecycleException ex) {
            ex.printStackTrace();
        }
        ((JLayeredPane) parentComponent).add(frame);
        ((JLayeredPane) parentComponent).setLayer(frame, JLayeredPane.DEFAULT_LAYER + 1);
        Dimension d = parentComponent.getRootPane().getSize();
        // Centres the frame on the root pane, e.g. a 1000 by 800 root pane and an 800 by 600 frame
        // give location (100, 100).
        frame.setLocation(d.width / 2 - frame.getWidth() / 2,
                d.height / 2 - frame.getHeight() / 2);
        frame.setVisible(true);
    }
}
