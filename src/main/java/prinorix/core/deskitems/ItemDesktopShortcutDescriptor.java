/*
 * A serializable snapshot of a desktop shortcut: its location and its extension's unique id, which
 * is enough for the descriptor constructor of ItemDesktopShortcut to recreate it.
 */
package prinorix.core.deskitems;

import java.awt.Point;
import java.io.Serializable;

/**
 * Transfer descriptor for a desktop shortcut
 * 
 */
public class ItemDesktopShortcutDescriptor implements Serializable {
	private Point location;
	private String pluginUID;
	private static final long serialVersionUID = -5957941194583755212L;
	
	public ItemDesktopShortcutDescriptor(ItemDesktopShortcut item) {
		location = item.getLocation();
		// This id is later passed to getConnectedExtension on the core BioTool extension point to
		// find the same extension again.
		pluginUID = item.getPluginExtension().getUniqueId();
	}
	
	public Point getLocation() {
		return location;
	}
	
	public String getPluginUID() {
		return pluginUID;
	}
}
