package prinorix.core;

import java.awt.EventQueue;
import java.io.File;

import org.apache.commons.logging.Log;
import org.java.plugin.boot.Application;
import org.java.plugin.boot.ApplicationPlugin;
import org.java.plugin.registry.PluginDescriptor;
import org.java.plugin.util.ExtendedProperties;

/**
 * The application plugin "prinorix.core": JPF's Boot hands it the boot.properties keys that start
 * with "prinorix.core." and starts it, which opens the desktop.
 */
public class CorePlugin extends ApplicationPlugin implements Application
{
	/**
	 * The last folder a file chooser used; shared by all tools so every chooser opens there.
	 */
	public static File lastDir;

	private ExtendedProperties config = new ExtendedProperties();

	protected void doStart() throws Exception
	{
	}

	protected void doStop() throws Exception
	{
	}

	protected Application initApplication(ExtendedProperties config, String[] args) throws Exception
	{
		this.config = config;
		return this;
	}

	public void startApplication() throws Exception
	{
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				new MainFrame(CorePlugin.this).setVisible(true);
			}
		});
	}

	public Log getLog()
	{
		return log;
	}

	/**
	 * The folder of the given plugin under the "dataFolder" setting (the current directory's
	 * "data" folder without it); it is created when missing.
	 */
	public File getDataFolder(PluginDescriptor descriptor)
	{
		File folder = new File(config.getProperty("dataFolder", "data"), descriptor.getId());
		folder.mkdirs();
		return folder;
	}
}
