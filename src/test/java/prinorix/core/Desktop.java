package prinorix.core;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.JLabel;

import org.java.plugin.Plugin;
import org.java.plugin.PluginManager;
import org.java.plugin.boot.Application;
import org.java.plugin.boot.Boot;
import org.java.plugin.boot.BootErrorHandlerConsole;
import org.java.plugin.util.ExtendedProperties;

/**
 * Test helper: boots the built program (target/app: its boot.properties and plug-in manifests)
 * through JPF's Boot as the start command does, with its data in a given folder, and finds and
 * clicks the components it shows. The program's classes come from the prinorix.core plug-in's
 * class loader, so tests reach them through Swing types, names and reflection.
 */
public class Desktop
{
	public static final File APP_DIR = new File(System.getProperty("app.dir", "target/app"));

	/**
	 * The program's threads have the JVM class path, which holds only the third-party jars, as
	 * context class loader; this one hides the project's classes and resources of the test class
	 * path likewise.
	 */
	public static final ClassLoader THIRD_PARTY = new ClassLoader(Desktop.class.getClassLoader())
	{
		private boolean project(String name)
		{
			return name.matches("(prinorix|com.lanlezo|schemaorg_apache_xmlbeans)\\b.*");
		}

		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
		{
			if (project(name))
				throw new ClassNotFoundException(name);
			return super.loadClass(name, resolve);
		}

		public URL getResource(String name)
		{
			return project(name) ? null : super.getResource(name);
		}

		public Enumeration<URL> getResources(String name) throws IOException
		{
			return project(name) ? Collections.emptyEnumeration() : super.getResources(name);
		}
	};

	public final Application application;
	public final JFrame frame;

	private Desktop(Application application, JFrame frame)
	{
		this.application = application;
		this.frame = frame;
	}

	public static Desktop start(File dataFolder) throws Exception
	{
		ExtendedProperties config = new ExtendedProperties();
		FileInputStream in = new FileInputStream(new File(APP_DIR, "boot.properties"));
		config.load(in);
		in.close();
		config.put("applicationRoot", APP_DIR.getCanonicalPath());
		config.put("prinorix.core.dataFolder", dataFolder.getPath());
		// the test-only plug-ins of src/test/resources/plugins are published beside the program's
		config.put("org.java.plugin.boot.pluginsRepositories", new File(APP_DIR, "plugins") + ","
				+ new File(Desktop.class.getResource("/plugins").toURI()));
		// target/classes is on the test class path too: the plug-in must load its own copies
		config.put("org.java.plugin.standard.StandardPluginLifecycleHandler.probeParentLoaderLast", "true");
		// MouseEvent is initialised here, before any window: its static initialiser takes the X
		// toolkit's lock, which the toolkit thread holds while it waits for that initialisation on
		// its first crossing event, so a first MouseEvent made on the event thread can deadlock.
		Class.forName(MouseEvent.class.getName());
		EventQueue.invokeAndWait(() -> Thread.currentThread().setContextClassLoader(THIRD_PARTY));
		Application app = Boot.boot(config, false, "start", new BootErrorHandlerConsole(), new String[0]);
		JFrame main = (JFrame)waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && "Bio Desktop".equals(f.getTitle()))
					return f;
			return null;
		});
		return new Desktop(app, main);
	}

	public PluginManager manager()
	{
		return ((Plugin)application).getManager();
	}

	public JDesktopPane desktopPane()
	{
		return (JDesktopPane)find(frame, c -> c instanceof JDesktopPane);
	}

	/** Clicks System -> Exit. */
	public void exit() throws Exception
	{
		AbstractButton exit = frame.getJMenuBar().getMenu(0).getItem(0);
		onEdt(() -> {
			exit.doClick();
			return null;
		});
		waitFor(() -> frame.isDisplayable() ? null : frame);
	}

	// ---------------------------------------------------------------- finding and clicking

	public static <T> T waitFor(Callable<T> probe) throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			T found = onEdt(probe);
			if (found != null && !Boolean.FALSE.equals(found))
				return found;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	public static <T> T onEdt(Callable<T> task) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		EventQueue.invokeAndWait(() -> {
			try
			{
				result.set(task.call());
			}
			catch (Exception e)
			{
				failure.set(e);
			}
		});
		if (failure.get() != null)
			throw failure.get();
		return result.get();
	}

	/** Runs a task that may open a modal dialog on the event thread, without waiting for it. */
	public static void later(Runnable task)
	{
		EventQueue.invokeLater(task);
	}

	public static List<Component> findAll(Container root, Predicate<Component> test)
	{
		List<Component> found = new ArrayList<Component>();
		for (Component c : root.getComponents())
		{
			if (test.test(c))
				found.add(c);
			if (c instanceof Container)
				found.addAll(findAll((Container)c, test));
		}
		return found;
	}

	public static Component find(Container root, Predicate<Component> test)
	{
		List<Component> found = findAll(root, test);
		return found.isEmpty() ? null : found.get(0);
	}

	public static Predicate<Component> labelled(String text)
	{
		return c -> (c instanceof JLabel && text.equals(((JLabel)c).getText()))
				|| (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()));
	}

	public static Predicate<Component> ofClass(String simpleName)
	{
		return c -> c.getClass().getSimpleName().equals(simpleName);
	}

	/** Waits for a showing component that passes the test, in any window. */
	public static Component waitForShowing(Predicate<Component> test) throws Exception
	{
		return waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing())
				{
					Component c = find(w, x -> x.isShowing() && test.test(x));
					if (c != null)
						return c;
				}
			return null;
		});
	}

	/** Waits for a showing dialog that holds a component passing the test. */
	public static Window waitForWindow(Predicate<Component> test) throws Exception
	{
		return waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof javax.swing.JDialog && find(w, test) != null)
					return w;
			return null;
		});
	}

	public static void click(Component button) throws Exception
	{
		later(() -> ((AbstractButton)button).doClick());
	}

	public static void press(Component item) throws Exception
	{
		onEdt(() -> {
			item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5,
					1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	public static void doubleClick(Component item) throws Exception
	{
		onEdt(() -> {
			item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5,
					2, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	/** The showing text field on the row of a label, right of it. */
	public static JTextField fieldBeside(Container root, String label) throws Exception
	{
		return (JTextField)waitFor(() -> {
			Component l = find(root, x -> x.isShowing() && labelled(label).test(x));
			if (l == null)
				return null;
			int y = l.getLocationOnScreen().y + l.getHeight() / 2;
			return find(root, x -> x instanceof JTextField && x.isShowing()
					&& x.getLocationOnScreen().x > l.getLocationOnScreen().x
					&& Math.abs(x.getLocationOnScreen().y + x.getHeight() / 2 - y) < x.getHeight() / 2);
		});
	}

	/** Clicks a button that opens a file chooser, and approves the given files in it. */
	public static void choose(Component button, File... files) throws Exception
	{
		click(button);
		Window dialog = waitForWindow(c -> c instanceof JFileChooser);
		onEdt(() -> {
			JFileChooser chooser = (JFileChooser)find(dialog, c -> c instanceof JFileChooser);
			if (chooser.isMultiSelectionEnabled())
				chooser.setSelectedFiles(files);
			else
				chooser.setSelectedFile(files[0]);
			chooser.approveSelection();
			return null;
		});
	}

	/** Clicks an export button, saves as name (the tool adds ".csv") and returns the CSV's lines. */
	public static List<String> export(Component button, File dir, String name) throws Exception
	{
		choose(button, new File(dir, name));
		File csv = new File(dir, name + ".csv");
		waitFor(() -> csv.isFile() && csv.length() > 0);
		return java.nio.file.Files.readAllLines(csv.toPath());
	}

	/** Opens a tool from the Plugin Browser as a user does, and waits for its frame. */
	public JInternalFrame openTool(String name, String frameTitle) throws Exception
	{
		doubleClick(find(desktopPane(), labelled("Plugin Browser")));
		doubleClick(waitForShowing(labelled(name)));
		return (JInternalFrame)waitFor(() -> find(frame, c -> c.isShowing() && c instanceof JInternalFrame
				&& frameTitle.equals(((JInternalFrame)c).getTitle())));
	}

	/** Drags with the real mouse, from the centre of a component to a point of another. */
	public static void drag(Component from, Component onto, int x, int y) throws Exception
	{
		java.awt.Robot robot = new java.awt.Robot();
		robot.setAutoDelay(20);
		java.awt.Point start = onEdt(() -> from.getLocationOnScreen());
		java.awt.Point end = onEdt(() -> onto.getLocationOnScreen());
		int sx = start.x + from.getWidth() / 2, sy = start.y + from.getHeight() / 2;
		robot.mouseMove(sx, sy);
		robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		for (int i = 1; i <= 20; i++)
			robot.mouseMove(sx + (end.x + x - sx) * i / 20, sy + (end.y + y - sy) * i / 20);
		robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
	}

	public static Object call(Object target, String method, Object... args) throws Exception
	{
		for (Method m : target.getClass().getMethods())
			if (m.getName().equals(method) && m.getParameterCount() == args.length)
				return m.invoke(target, args);
		throw new NoSuchMethodException(method);
	}

	public static String text(Component c)
	{
		return c instanceof JLabel ? ((JLabel)c).getText() : ((AbstractButton)c).getText();
	}
}
