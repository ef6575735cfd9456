/*
 * A desktop icon that launches a plugin tool. Its text, icon and tooltip come from the extension's
 * "name", "icon" and "description" parameters. Invoking it activates the declaring plugin and
 * loads the class named by the "class" parameter through that plugin's class loader. It then
 * creates the class as a BioToolIntf and initializes it with the desktop. The second constructor
 * rebuilds a shortcut from a descriptor by looking up, by unique id, the extension connected to
 * the "prinorix.core" BioTool extension point; getDescriptor produces such a descriptor.
 */
package prinorix.core.deskitems;

import prinorix.core.BioToolIntf;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;

import org.java.plugin.PluginLifecycleException;
import org.java.plugin.PluginManager;
import org.java.plugin.registry.Extension;

/**
 * Launches the class in the plugin.
 * 
 */
public class ItemDesktopShortcut extends DeskItem {
	private Extension pluginExtension;
	private static final long serialVersionUID = 8691698375502049266L;

	public ItemDesktopShortcut(Extension pluginExt, JComponent pane) {
		parentComponent = pane;
		
		pluginExtension = pluginExt;
		PluginManager pluginManager = PluginManager.lookup(this);
		
		// "name" and "description" must be present because valueAsString is called on them
		// directly; "icon" is optional.
		Extension.Parameter nameParam = pluginExt.getParameter("name");
		Extension.Parameter iconParam = pluginExt.getParameter("icon");
		
		setText(nameParam.valueAsString());
		
		if (iconParam != null) {
			// The icon path is resolved through the declaring plugin's class loader. When the
			// resource is missing, the item has no icon.
			URL iconUrl = pluginManager.getPluginClassLoader(
					pluginExt.getDeclaringPluginDescriptor()).getResource(
							iconParam.valueAsString());
			if (iconUrl != null)
				setIcon(new ImageIcon(iconUrl));
		}
		else {
			try {
				// Without an icon parameter, the default icon is taken from the core plugin; a
				// lifecycle failure is swallowed and leaves the item without an icon.
				setIcon(new ImageIcon(getResource("DefaultPluginIcon.png")));
			} catch (PluginLifecycleException e) {}
		}
		
		Extension.Parameter descParam = pluginExt.getParameter("description");
		setToolTipText(descParam.valueAsString());

		// A JDesktopPane lays out nothing itself, so without an explicit size the shortcut would
		// be zero-sized and invisible.
		setSize(getPreferredSize());
	}
	
	public ItemDesktopShortcut(ItemDesktopShortcutDescriptor desc, JComponent pane) {
		this(PluginManager.lookup(desc).getRegistry().getExtensionPoint(
								"prinorix.core", 
								"BioTool").getConnectedExtension(desc.getPluginUID()),
								pane);
	}
	
	public ItemDesktopShortcutDescriptor getDescriptor() {
		return new ItemDesktopShortcutDescriptor(this);
	}
	
	public void invoke() {
		// Deferring to the event queue lets the click event finish first. The tool is then created
		// on the event dispatch thread.
		EventQueue.invokeLater( new Runnable() {
			public void run() {
				try {
					//get plugin manager
					PluginManager pluginManager = PluginManager.lookup(this);
					
					//activate plugin
					pluginManager.activatePlugin(getPluginExtension().getDeclaringPluginDescriptor().getId());

					//load bio tool
					ClassLoader classLoader = 
							pluginManager.getPluginClassLoader(getPluginExtension().getDeclaringPluginDescriptor());
					
					// Loading the class through the plugin's own loader lets the class come from
					// that plugin's classpath.
					Class<?> bioToolCls = classLoader.loadClass(getPluginExtension().getParameter("class").valueAsString());

					//create instance
					BioToolIntf bioTool = (BioToolIntf)bioToolCls.newInstance();
					
					//initialize it with the desktop
					bioTool.init((JLayeredPane)parentComponent);
				}
				catch(Throwable t) {
					// Every failure is caught here, including an activation error, a missing
					// class, a failed constructor and a class that does not implement BioToolIntf.
					// Each is shown in the error window.
					showExceptionWindow(t);
				}
			}
		});
	}

	protected void popup(MouseEvent ev) {
	}
	
	/**
	 * Empty, so the icon stays the same whether or not the item is selected.
	 */
	protected void setIcon() {
	}

	public Extension getPluginExtension() {
		return pluginExtension;
	}
}
