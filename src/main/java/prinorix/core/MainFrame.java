/*
 * Builds an undecorated window filling the usable screen area, with a painted desktop pane and
 * three fixed desk items. Shortcuts saved earlier are read back from a serialized list in the core
 * plugin's data folder, and they are written back there when the window closes or Exit is chosen.
 * The frame is also the pane's drop target: a dragged plugin-browser shortcut becomes a new
 * desktop shortcut at the pointer, and a dropped desktop shortcut is moved there.
 */
package prinorix.core;

import prinorix.core.deskitems.DeskItem;
import prinorix.core.deskitems.DeskItemTransferable;
import prinorix.core.deskitems.ItemDesktopShortcut;
import prinorix.core.deskitems.ItemDesktopShortcutDescriptor;
import prinorix.core.deskitems.ItemRecycleBin;
import prinorix.core.deskitems.dataexplorer.ItemDataExplorer;
import prinorix.core.deskitems.pluginbrowser.ItemPBShortcut;
import prinorix.core.deskitems.pluginbrowser.ItemPluginBrowser;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuBar;

import org.java.plugin.registry.Extension;
import org.java.plugin.registry.Version;

public class MainFrame extends JFrame implements DropTargetListener
{
	/**
	 * Supplies the data folder, descriptor, log and resource class loader that the constructor,
	 * the painting code and the close path use.
	 */
	private CorePlugin corePlugin;
	private static final long serialVersionUID = 8149607902372709198L;

	/** Creates new form MainFrame */
	public MainFrame(CorePlugin core)
	{
		corePlugin = core;

		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// getMaximumWindowBounds is the screen area minus system insets such as taskbars, so the
		// undecorated frame covers the usable desktop.
		setBounds(ge.getMaximumWindowBounds());

		if (corePlugin != null)
			setIconImage(new ImageIcon(corePlugin.getClass().getClassLoader().getResource("AppIcon.png")).getImage());

		// Must run first, because it creates jDesktopPane and every step below uses that pane.
		initComponents();

		synchronized (getTreeLock())
		{
			// validateTree needs the tree lock. Laying the frame out here gives jDesktopPane its
			// real size, which the recycle-bin placement below depends on.
			validateTree();
		}
		
		// Create and register the drop target, add it to the jDesktopPane.
		DropTarget dropTarget = new DropTarget(jDesktopPane, this);
		// The drop target also asks the frame for listener callbacks, and both copy and move are
		// allowed as default actions.
		dropTarget.setDefaultActions(DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY);

		// initilize desktop tools here
		ItemPluginBrowser pluginBrowser = new ItemPluginBrowser(jDesktopPane);
		jDesktopPane.add(pluginBrowser);
		jDesktopPane.setLayer(pluginBrowser, JLayeredPane.DEFAULT_LAYER.intValue());
		pluginBrowser.setLocation(10, 10);
		pluginBrowser.setVisible(true);

		ItemDataExplorer dataExplorer = new ItemDataExplorer(jDesktopPane);
		jDesktopPane.add(dataExplorer);
		jDesktopPane.setLayer(dataExplorer, JLayeredPane.DEFAULT_LAYER.intValue());
		// The explorer is stacked 10 pixels below the plugin browser; a browser 80 high puts it at
		// y 100.
		dataExplorer.setLocation(10, pluginBrowser.getHeight() + 20);
		dataExplorer.setVisible(true);

		ItemRecycleBin recycleBin = new ItemRecycleBin(jDesktopPane);
		jDesktopPane.add(recycleBin);
		jDesktopPane.setLayer(recycleBin, JLayeredPane.DEFAULT_LAYER.intValue());
		// This keeps a 10-pixel margin at the bottom-right corner: in a 1280x1000 pane, a 64x64
		// bin is placed at (1206, 926).
		recycleBin.setLocation(jDesktopPane.getWidth() - recycleBin.getWidth() - 10,
				jDesktopPane.getHeight() - recycleBin.getHeight() - 10);
		recycleBin.setVisible(true);

		// load previous desktop items
		try
		{
			// If the file is missing, nothing is restored. Any read or cast failure is logged, and
			// the three fixed items remain.
			File dataFolder = corePlugin.getDataFolder(corePlugin.getDescriptor());
			File deskLayoutFile = new File(dataFolder, "desktop_layout.bin");

			if (deskLayoutFile.exists() == true)
			{
				// load the file
				try (FileInputStream fstrm = new FileInputStream(deskLayoutFile);
						ObjectInputStream ostrm = new ObjectInputStream(fstrm))
				{
					// The file holds exactly the ArrayList that formWindowClosing writes, so this
					// cast mirrors that format.
					@SuppressWarnings("unchecked")
					ArrayList<ItemDesktopShortcutDescriptor> itemList = (ArrayList<ItemDesktopShortcutDescriptor>)ostrm
							.readObject();
					for (ItemDesktopShortcutDescriptor desc : itemList)
					{
						ItemDesktopShortcut deskItem = new ItemDesktopShortcut(desc, jDesktopPane);
						jDesktopPane.add(deskItem);
						jDesktopPane.setLayer(deskItem, JLayeredPane.DEFAULT_LAYER.intValue());
						// Restored shortcuts receive the shared DeskItem.defaultUI and the
						// location stored in their descriptor.
						deskItem.setUI(DeskItem.defaultUI);
						deskItem.setLocation(desc.getLocation());
						deskItem.setVisible(true);
					}
				}
			}
		}
		catch (Exception e)
		{
			corePlugin.getLog().error("Can't load desktop layout state.", e);
		}
	}

	/** This method is called from within the constructor to
	  * initialize the form.
	  */
	private void initComponents()
	{
		jDesktopPane = new MyDesktopPane();
		jMenuBarMain = new MyMenuBar();
		jMenuSystem = new javax.swing.JMenu();
		jMenuItemExit = new javax.swing.JMenuItem();

		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle("Bio Desktop");
		setMinimumSize(new java.awt.Dimension(640, 480));
		// With no native title bar, the menu bar carries the icon and version text, and its Exit
		// item is the way out.
		setUndecorated(true);
		addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent evt)
			{
				// JFrame notifies window listeners before acting on EXIT_ON_CLOSE, so the layout
				// is saved before the JVM exits.
				formWindowClosing(evt);
			}
		});

		jMenuBarMain.setBorder(null);
		// Its height of 26 also sets the size of the square application icon that MyMenuBar
		// paints.
		jMenuBarMain.setPreferredSize(new java.awt.Dimension(43, 26));
		jMenuSystem.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 5, 1, 1));
		jMenuSystem.setText("System");
		jMenuItemExit.setText("Exit");
		jMenuItemExit.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				jMenuItemExitActionPerformed(evt);
			}
		});

		jMenuSystem.add(jMenuItemExit);
		jMenuBarMain.add(jMenuSystem);

		setJMenuBar(jMenuBarMain);


		// The desktop pane fills the content pane on both axes. 489 and 384 are only preferred
		// sizes, and Short.MAX_VALUE lets the pane grow without limit.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(jDesktopPane, GroupLayout.DEFAULT_SIZE, 489, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(jDesktopPane, GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
		);
	}

	/**
	 * Writes the current shortcuts, stops the plugin application and disposes the frame. evt is
	 * not read, so the Exit menu can pass null.
	 */
	private void formWindowClosing(java.awt.event.WindowEvent evt)
	{
		try
		{
			try
			{
				File dataFolder = corePlugin.getDataFolder(corePlugin.getDescriptor());
				File deskLayoutFile = new File(dataFolder, "desktop_layout.bin");

				if (deskLayoutFile.exists() == false)
				{
					// A file that cannot be created raises an IOException. The inner catch logs
					// it, and shutdown still proceeds.
					if (deskLayoutFile.createNewFile() == false)
						throw (new IOException("can't create configuration file " + deskLayoutFile));
				}

				ArrayList<ItemDesktopShortcutDescriptor> itemList = new ArrayList<ItemDesktopShortcutDescriptor>();
				// Only ItemDesktopShortcut children are saved, because the constructor rebuilds
				// the fixed items on every start.
				for (Component item : jDesktopPane.getComponents())
				{
					if (item instanceof ItemDesktopShortcut)
					{
						itemList.add(((ItemDesktopShortcut)item).getDescriptor());
					}
				}

				// With append false, the stored list is fully replaced on each save.
				FileOutputStream fstrm = new FileOutputStream(deskLayoutFile, false);
				ObjectOutputStream ostrm = new ObjectOutputStream(fstrm);

				try
				{
					ostrm.writeObject(itemList);
				}
				finally
				{
					ostrm.close();
					fstrm.close();
				}
			}
			catch (Exception e)
			{
				corePlugin.getLog().error("Can't save desktop layout state.", e);
			}

			// Exceptions thrown while stopping are swallowed by the outer catch, so dispose is
			// still reached.
			if (corePlugin != null)
				org.java.plugin.boot.Boot.stopApplication(corePlugin);
		}
		catch (Exception ex)
		{}
		dispose();
	}

	private void jMenuItemExitActionPerformed(java.awt.event.ActionEvent evt)
	{
		formWindowClosing(null);
	}
	
	private javax.swing.JDesktopPane jDesktopPane;
	private javax.swing.JMenuBar jMenuBarMain;
	private javax.swing.JMenuItem jMenuItemExit;
	private javax.swing.JMenu jMenuSystem;

	/**
	 * Desktop pane that stretches a background image over its whole area and darkens a strip along
	 * its top and bottom edges.
	 */
	private class MyDesktopPane extends JDesktopPane
	{
		private Image backgroundImg;
		private static final long serialVersionUID = 1876916730498304209L;

		public MyDesktopPane()
		{
			try
			{
				// A missing resource or an unreadable image leaves backgroundImg null, and
				// paintComponent then draws a text notice instead.
				backgroundImg = ImageIO.read(corePlugin.getClass().getClassLoader()
						.getResource("DesktopBackground.jpg"));
			}
			catch (Exception e)
			{}
		}

		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);

			// draw background image
			int width = getWidth();
			int height = getHeight();
			if (backgroundImg != null)
			{
				g.drawImage(backgroundImg, 0, 0, width, height, this);
			}
			else
			{
				g.drawString("Image not found", 50, 50);
			}
			// shade the top and bottom edges
			Color originalColor = g.getColor();
			// The strip depth follows the screen height rather than the pane height: a 1080-pixel
			// screen gives 18 rows, with alpha 64 at the edge, 32 at row 9 and approaching 0 at
			// the inner edge.
			int shadeHeight = Toolkit.getDefaultToolkit().getScreenSize().height / 60;
			for (int i = 0; i < shadeHeight; i++)
			{
				g.setColor(new Color(0, 0, 0, (int)(64.0f * (1.0f - (float)i / shadeHeight))));
				g.drawLine(0, i, width, i);
				g.drawLine(0, height - i, width, height - i);
			}
			// Restoring the colour keeps the shading from leaking into later painting with the
			// same Graphics.
			g.setColor(originalColor);
		}
	}

	/**
	 * Menu bar that draws the application icon in a square at its right end, sized to the bar
	 * height, and draws the plugin version text to the left of it, both at half opacity.
	 */
	private class MyMenuBar extends JMenuBar
	{
		private Rectangle formCaptionBound;
		private Image systemIconImg;
		private static final long serialVersionUID = 8994657811179139983L;

		public MyMenuBar()
		{
			try
			{
				// Only IOException is caught, so a load failure leaves systemIconImg null.
				systemIconImg = ImageIO.read(corePlugin.getClass().getClassLoader()
						.getResource("AppIcon_Small.png"));
			}
			catch (IOException e)
			{}
		}

		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);

			int width = getWidth();
			int height = getHeight();
			Graphics2D g2 = (Graphics2D)g;

			// draw icon and version information
			Version ver = corePlugin.getDescriptor().getVersion();
			// The version name is joined directly to major.minor.build with no separator between
			// them.
			String versionInfo = ver.getName() + String.valueOf(ver.getMajor()) + "." +
					String.valueOf(ver.getMinor()) + "." + String.valueOf(ver.getBuild());
			g2.setFont(new Font("Tahoma", Font.BOLD, 11));
			// The text position is computed on the first paint only and cached, so it keeps the
			// bar width from that paint.
			if (formCaptionBound == null)
			{
				Rectangle2D rect = g2.getFontMetrics().getStringBounds(versionInfo, g2);
				formCaptionBound = new Rectangle();
				formCaptionBound.width = (int)rect.getWidth();
				formCaptionBound.height = (int)rect.getHeight();
				// The text ends 6 pixels left of the icon square: with width 1280, height 26 and
				// text width 60, x is 1188.
				formCaptionBound.x = width - height - formCaptionBound.width - 6;
				// rect.getY() is minus the ascent, so subtracting it turns the top offset into a
				// baseline: height 26, text height 14 and getY -11 give y 17.
				formCaptionBound.y = (int)((height - formCaptionBound.height) / 2 - rect.getY());
			}

			Composite composite = g2.getComposite();
			// The half-transparent composite applies to both the icon and the text, and the
			// original composite is restored afterwards.
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
			g2.drawImage(systemIconImg, width - height, 0, height, height, null);
			g2.drawString(versionInfo, formCaptionBound.x, formCaptionBound.y);
			g2.setComposite(composite);
		}
	}

	public void dragEnter(DropTargetDragEvent dtde)
	{
		if (!isDragAcceptable(dtde))
		{
			dtde.rejectDrag();
		}
		else
		{
			// The drag is accepted with the user's current action only when isDragAcceptable
			// passes.
			dtde.acceptDrag(dtde.getDropAction());
		}
	}

	/**
	 * Nothing is drawn while dragging, so leaving the pane has no state to undo.
	 */
	public void dragExit(DropTargetEvent dte)
	{}

	public void dragOver(DropTargetDragEvent dtde)
	{
		if (!isDragAcceptable(dtde))
		{
			dtde.rejectDrag();
		}
		else
		{
			dtde.acceptDrag(dtde.getDropAction());
		}
	}

	/**
	 * A plugin-browser shortcut creates a new desktop shortcut for its extension, and a desktop
	 * shortcut is repositioned. Any other DeskItem type is rejected.
	 */
	public void drop(DropTargetDropEvent dtde)
	{
		if (!isDropAcceptable(dtde))
		{
			dtde.rejectDrop();
		}
		else
		{
			try
			{
				// Get the object that was dropped on the component.
				DeskItem deskItem = (DeskItem)dtde.getTransferable().getTransferData(
						DeskItemTransferable.DESKITEM_FLAVOR);
				if (deskItem instanceof ItemPBShortcut)
				{
					ItemPBShortcut itemPBSC = (ItemPBShortcut)deskItem;
					dtde.acceptDrop(dtde.getDropAction());

					// The drop point comes from the pointer's current position over the pane, not
					// from the event's location.
					Point mousePos = jDesktopPane.getMousePosition();
					Extension ext = itemPBSC.getPluginExtension();
					ItemDesktopShortcut item = new ItemDesktopShortcut(ext, jDesktopPane);
					jDesktopPane.add(item);
					jDesktopPane.setLayer(item, JLayeredPane.DEFAULT_LAYER.intValue());
					// The item is centred on the pointer: at (300, 200), a 64x80 item is placed at
					// (268, 160).
					item.setLocation(mousePos.x - item.getWidth() / 2, mousePos.y - item.getHeight() / 2);
					item.setVisible(true);

					dtde.dropComplete(true);
				}
				else if (deskItem instanceof ItemDesktopShortcut)
				{
					dtde.acceptDrop(dtde.getDropAction());
					Point mousePos = jDesktopPane.getMousePosition();
					deskItem.setLocation(mousePos.x - deskItem.getWidth() / 2, mousePos.y - deskItem.getHeight() / 2);
					dtde.dropComplete(true);
				}
				else
					dtde.rejectDrop();
			}
			catch (UnsupportedFlavorException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	public void dropActionChanged(DropTargetDragEvent dtde)
	{
		if (!isDragAcceptable(dtde))
		{
			dtde.rejectDrag();
		}
		else
		{
			dtde.acceptDrag(dtde.getDropAction());
		}
	}

	/**
	 * The drag needs the copy or move bit and the desk-item flavour; for example, ACTION_LINK
	 * alone fails.
	 */
	private boolean isDragAcceptable(DropTargetDragEvent e)
	{
		// Only accept COPY and/or MOVE.
		if ((e.getDropAction() & (DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE)) == 0)
		{
			return false;
		}

		if (!e.isDataFlavorSupported(DeskItemTransferable.DESKITEM_FLAVOR))
		{
			return false;
		}
		return true;
	}

	/**
	 * This repeats the drag checks for drop events, because DropTargetEvent itself has no
	 * getDropAction or flavour test.
	 */
	private boolean isDropAcceptable(DropTargetDropEvent e)
	{
		// Only accept COPY and/or MOVE.
		if ((e.getDropAction() & (DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE)) == 0)
		{
			return false;
		}

		if (!e.isDataFlavorSupported(DeskItemTransferable.DESKITEM_FLAVOR))
		{
			return false;
		}
		return true;
	}
}
