/*
 * Shadowed internal frame whose frame icon comes from the "icon" parameter of a given plugin
 * extension, resolved through that plugin's class loader. When there is no such parameter, it
 * falls back to the core plugin's DefaultPluginIcon.png.
 */
package prinorix.core;

import javax.swing.ImageIcon;

import org.java.plugin.Plugin;
import org.java.plugin.PluginLifecycleException;
import org.java.plugin.PluginManager;
import org.java.plugin.registry.Extension;

public class PluginInternalFrame extends JShadowInternalFrame
{
	public PluginInternalFrame(String pluginID, String extensionID)
	{
		super();
		try
		{
			PluginManager pluginManager = PluginManager.lookup(this);
			Plugin plugin = pluginManager.getPlugin(pluginID);
			ImageIcon imageIcon = null;
			Extension.Parameter iconParam = plugin.getDescriptor().getExtension(extensionID)
					.getParameter("icon");
			java.net.URL iconUrl = null;
			if (iconParam != null)
				iconUrl = pluginManager.getPluginClassLoader(plugin.getDescriptor())
						.getResource(iconParam.valueAsString());
			// an icon that the plug-in does not hold gives the default icon too
			if (iconUrl != null)
				imageIcon = new ImageIcon(iconUrl);
			else
				imageIcon = new ImageIcon(pluginManager.getPlugin("prinorix.core").getClass()
						.getClassLoader().getResource("DefaultPluginIcon.png"));
			if (imageIcon != null)
				setFrameIcon(imageIcon);
		}
		catch (PluginLifecycleException e)
		{
			// getPlugin throws this when the plugin cannot be activated; the frame then keeps its
			// default icon.
			e.printStackTrace();
		}
	}
}
