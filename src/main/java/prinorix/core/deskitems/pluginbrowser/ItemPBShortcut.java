/*
 * A plugin browser item that launches a tool contributed by a plugin extension. The extension's
 * name, icon and description parameters give the label, icon and tooltip. Its class parameter
 * names the tool class that invoke loads, instantiates and hands the enclosing desktop pane to.
 */
package prinorix.core.deskitems.pluginbrowser;

import prinorix.core.BioToolIntf;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JLayeredPane;

import org.java.plugin.PluginLifecycleException;
import org.java.plugin.PluginManager;
import org.java.plugin.registry.Extension;

public class ItemPBShortcut extends ItemPluginBrowserItem {
    public ItemPBShortcut(Extension pluginExt, PluginBrowserPanel parentPane) {
        parentComponent = parentPane;
        pluginExtension = pluginExt;
        PluginManager pluginManager = PluginManager.lookup(this);
        // The name and description parameters are read without a null check, so the extension is
        // expected to declare both.
        Extension.Parameter nameParam = pluginExt.getParameter("name");
        Extension.Parameter iconParam = pluginExt.getParameter("icon");
        
        setText(nameParam.valueAsString());
        // An icon path is resolved through the declaring plugin's own class loader, and a missing
        // resource leaves the item without an icon. The default icon is used only when no icon
        // parameter is given.
        if (iconParam != null) {
            URL iconUrl = pluginManager.getPluginClassLoader(pluginExt.getDeclaringPluginDescriptor()).getResource(iconParam.valueAsString());
            if (iconUrl != null) {
                setIcon(new ImageIcon(iconUrl));
            }
        } else {
            try {
                setIcon(new ImageIcon(getResource("DefaultPluginIcon.png")));
            } catch (PluginLifecycleException e) {
            }
        }
        
        Extension.Parameter descParam = pluginExt.getParameter("description");
        
        setToolTipText(descParam.valueAsString());
        setSize(getPreferredSize());
    }
    
    public void invoke() {
        // The launch is queued on the event dispatch thread and runs after the current event
        // finishes.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // walk up to the enclosing desktop pane
                JComponent parentCtl = parentComponent;
                // Climbs the parent chain from the browser panel; each parent must be a
                // JComponent, and some ancestor must be a JDesktopPane.
                while (!(parentCtl instanceof JDesktopPane))
                    parentCtl = (JComponent) parentCtl.getParent();
                
                try {
                    PluginManager pluginManager = PluginManager.lookup(this);
                    
                    // activate the plugin and its dependencies
                    pluginManager.activatePlugin(getPluginExtension().getDeclaringPluginDescriptor().getId());
                    
                    ClassLoader classLoader = pluginManager.getPluginClassLoader(getPluginExtension().getDeclaringPluginDescriptor());
                    // The tool class needs a public no-argument constructor and must implement
                    // BioToolIntf.
                    Class<?> bioToolCls = classLoader.loadClass(getPluginExtension().getParameter("class").valueAsString());
                    BioToolIntf bioTool = (BioToolIntf) bioToolCls.newInstance();
                    bioTool.init((JLayeredPane) parentCtl); // hand the desktop pane to the bio tool
                } catch (Throwable t) {
                    // Any failure, from activation through init, is shown in an exception window
                    // instead of being thrown out of the event queue.
                    showExceptionWindow(t);
                }
             }
        });
    }
    
    protected void popup(MouseEvent ev) {
    }
    
    public Extension getPluginExtension() {
        return pluginExtension;
    }
    
    private Extension pluginExtension;
    
    private static final long serialVersionUID = -8464458205437431338L;
}
