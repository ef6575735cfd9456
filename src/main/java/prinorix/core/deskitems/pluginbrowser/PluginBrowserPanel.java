/*
 * Swing panel that shows the tool extensions registered in a JPF PluginManager registry as desk
 * items. The items flow left to right in rows that wrap at the scroll pane's width. In the root
 * view (empty category) it shows one category item per distinct category, plus a shortcut for each
 * uncategorized extension. Inside a category it shows shortcuts only for extensions in that
 * category. Changing the category, pressing Back and resizing the panel all lead to RefreshView,
 * which rebuilds the item container from scratch.
 */
package prinorix.core.deskitems.pluginbrowser;

import prinorix.core.deskitems.DeskItem;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.border.SoftBevelBorder;

import org.java.plugin.PluginLifecycleException;
import org.java.plugin.PluginManager;
import org.java.plugin.registry.Extension;
import org.java.plugin.registry.ExtensionPoint;

/**
 * Panel that lists the extensions connected to the "BioTool" extension point of prinorix.core as
 * desk items, either grouped by category at the root or filtered to one category.
 */
public class PluginBrowserPanel extends JPanel implements DropTargetListener
{
	/**
	 * An empty string means the root view. Any other value is the category whose shortcuts are
	 * listed, and it is compared exactly against each extension's "category" parameter.
	 */
	private String pluginCategory;

	/**
	 * Gap in pixels used as the container's left and top margin, between items in a row and
	 * between rows.
	 */
	private static final int iconSpace = 10;

	private static final long serialVersionUID = 317554117764343508L;

	private JButton jButtonGoBack;
	private JLabel jLabelPath;
	private JPanel jPanelContainer;
	private JPanel jPanelTop;
	private JScrollPane jScrollPaneBottom;

	public PluginBrowserPanel()
	{
		initComponents();

		// Registers this panel as its own drop target; the listener methods below reject every
		// drag and drop.
		DropTarget dropTarget = new DropTarget(this, this);
		dropTarget.setDefaultActions(DnDConstants.ACTION_NONE);

		try
		{
			// Icons come from the prinorix.core plugin's class loader. If the lookup fails, the
			// trace is printed and the icons stay unset.
			PluginManager pluginManager = PluginManager.lookup(this);

			jLabelPath.setIcon(new ImageIcon(pluginManager.getPlugin("prinorix.core").getClass().getClassLoader().getResource("PluginPathIcon.png")));

			jButtonGoBack.setIcon(new ImageIcon(pluginManager.getPlugin("prinorix.core").getClass().getClassLoader().getResource("Back_h.png")));

			jButtonGoBack.setDisabledIcon(new ImageIcon(pluginManager.getPlugin("prinorix.core").getClass().getClassLoader().getResource("Back_d.png")));
		} catch (PluginLifecycleException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Updates the path label and rebuilds the view; for example "Alignment" shows "Plugin Root \
	 * Alignment", and the root category "" shows "Plugin Root \ ".
	 */
	public void setPluginCategory(String pluginCategory)
	{
		this.pluginCategory = pluginCategory;
		jLabelPath.setText("Plugin Root \\ " + pluginCategory);
		RefreshView();
	}

	public String getPluginCategory()
	{
		return pluginCategory;
	}

	/**
	 * Builds a white top bar with the path label and Back button, above a borderless scroll pane
	 * whose view is jPanelContainer, the panel that RefreshView fills with items.
	 */
	private void initComponents()
	{
		jPanelTop = new JPanel();
		jLabelPath = new JLabel();
		jButtonGoBack = new JButton();
		jScrollPaneBottom = new JScrollPane();
		jPanelContainer = new JPanel();

		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), new SoftBevelBorder(SoftBevelBorder.LOWERED)));
		setMinimumSize(new Dimension(400, 300));
		setPreferredSize(new Dimension(700, 500));
		// Each resize of the whole panel rebuilds the view so the rows wrap to the new width.
		addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentResized(ComponentEvent evt)
			{
				formComponentResized(evt);
			}
		});

		jPanelTop.setBackground(new Color(255, 255, 255));

		jLabelPath.setText("Plugins");

		jButtonGoBack.setText("Back");
		jButtonGoBack.setFocusable(false);
		jButtonGoBack.setIconTextGap(10);
		jButtonGoBack.setPreferredSize(new Dimension(57, 25));
		jButtonGoBack.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				jButtonGoBackActionPerformed(evt);
			}
		});

		GroupLayout jPanelTopLayout = new GroupLayout(jPanelTop);
		jPanelTop.setLayout(jPanelTopLayout);
		jPanelTopLayout.setHorizontalGroup(
			jPanelTopLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, jPanelTopLayout.createSequentialGroup()
				.addContainerGap()
				.addComponent(jLabelPath, GroupLayout.DEFAULT_SIZE, 549, Short.MAX_VALUE)
				.addGap(18, 18, 18)
				.addComponent(jButtonGoBack, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
				.addContainerGap())
		);
		jPanelTopLayout.setVerticalGroup(
			jPanelTopLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(jPanelTopLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addComponent(jLabelPath, GroupLayout.DEFAULT_SIZE, 37, Short.MAX_VALUE)
				.addComponent(jButtonGoBack, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
		);

		jScrollPaneBottom.setBorder(null);
		jScrollPaneBottom.addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentResized(ComponentEvent evt)
			{
				jScrollPaneBottomComponentResized(evt);
			}
		});

		jPanelContainer.setBackground(new Color(255, 255, 255));
		jPanelContainer.setPreferredSize(new Dimension(400, 300));
		jPanelContainer.addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentResized(ComponentEvent evt)
			{
				jPanelContainerComponentResized(evt);
			}
		});

		GroupLayout jPanelContainerLayout = new GroupLayout(jPanelContainer);
		jPanelContainer.setLayout(jPanelContainerLayout);
		jPanelContainerLayout.setHorizontalGroup(
			jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGap(0, 674, Short.MAX_VALUE)
		);
		jPanelContainerLayout.setVerticalGroup(
			jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGap(0, 431, Short.MAX_VALUE)
		);

		jScrollPaneBottom.setViewportView(jPanelContainer);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(jPanelTop, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			.addComponent(jScrollPaneBottom, GroupLayout.DEFAULT_SIZE, 674, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addComponent(jPanelTop, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jScrollPaneBottom, GroupLayout.DEFAULT_SIZE, 431, Short.MAX_VALUE))
		);
	}

	private void formComponentResized(ComponentEvent evt)
	{
		RefreshView();
	}

	private void jPanelContainerComponentResized(ComponentEvent evt)
	{

	}

	private void jScrollPaneBottomComponentResized(ComponentEvent evt)
	{

	}

	/**
	 * Returns to the root view. setPluginCategory rebuilds the view, and RefreshView then disables
	 * Back because the category is empty.
	 */
	private void jButtonGoBackActionPerformed(ActionEvent evt)
	{
		setPluginCategory("");
		RefreshView();
	}

	/**
	 * Clears the container and walks the extensions connected to prinorix.core's BioTool point in
	 * registry order, placing each item at an explicit location. The row state is x, y and
	 * maxHeight.
	 */
	public void RefreshView()
	{
		try
		{
			jPanelContainer.removeAll();

			PluginManager pluginManager = PluginManager.lookup(this);

			ExtensionPoint toolExtPoint = pluginManager.getRegistry().getExtensionPoint("prinorix.core", "BioTool");

			int x = iconSpace;
			int y = iconSpace;
			int maxHeight = 0;
			Collection<Extension> extensions = toolExtPoint.getConnectedExtensions();
			Iterator<Extension> iter = extensions.iterator();
			String category;

			// Collects the categories that already have an item, so the root view adds one
			// category item however many extensions share that category.
			HashSet<String> existedCategories = new HashSet<>();

			while (iter.hasNext())
			{
				Extension ext = iter.next();
				// An extension without a category parameter is treated as uncategorized ("") and
				// so appears as a shortcut in the root view.
				category = "";
				if (ext.getParameter("category") != null)
				{
					category = ext.getParameter("category").valueAsString();
				}

				// The root view considers every extension; a category view skips any extension
				// whose category differs.
				if (pluginCategory.equals("") || category.equals(pluginCategory))
				{
					DeskItem item = null;
					// A category item is built only for a non-empty category that differs from the
					// current one, which can only happen at the root. Extensions in the current
					// category, and uncategorized ones at the root, become shortcuts.
					if (!category.equals("") && !category.equals(pluginCategory))
					{
						if (!existedCategories.contains(category))
						{
							existedCategories.add(category);
							item = new ItemPBCategory(category, this);
						}
					} else
					{
						item = new ItemPBShortcut(ext, this);
					}

					if (item != null)
					{
						jPanelContainer.add(item);

						// Wraps when the item plus its trailing gap would reach the pane's width.
						// Example: pane 300 wide, items 80 wide, gap 10: items go at x=10, 100 and
						// 190. The next check gives 280+80+10=370 >= 300, so it moves to x=10 on
						// the next row. The x != iconSpace test keeps an item that is too wide for
						// any row from leaving an empty row behind it.
						if (x + item.getWidth() + iconSpace >= jScrollPaneBottom.getWidth() && x != iconSpace)
						{
							x = iconSpace;
							y = y + maxHeight + iconSpace;
							maxHeight = 0;
						}

						item.setLocation(x, y);
						item.setVisible(true);

						// Tracks the tallest item in the current row so the next row starts below
						// it.
						if (item.getHeight() > maxHeight)
						{
							maxHeight = item.getHeight();
						}

						x += item.getWidth() + iconSpace;
					}
				}
			}

			// The height reaches the bottom of the last row, so the scroll pane can scroll to
			// every item; the width follows the scroll pane's current width.
			jPanelContainer.setPreferredSize(new Dimension(jScrollPaneBottom.getWidth() - 6, y + maxHeight));
			// lays the scroll pane out again for the new height
			jPanelContainer.revalidate();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Runs even after a failure. Back is enabled only inside a category.
		if (pluginCategory.equals(""))
		{
			jButtonGoBack.setEnabled(false);
		} else
		{
			jButtonGoBack.setEnabled(true);
		}

		// Repaints so that items removed by removeAll no longer show.
		repaint();
	}

	@Override
	public void dragEnter(DropTargetDragEvent dtde)
	{
		// Rejecting here and in dragOver stops any drag from being offered a drop on this panel.
		dtde.rejectDrag();
	}

	@Override
	public void dragExit(DropTargetEvent dte)
	{
	}

	@Override
	public void dragOver(DropTargetDragEvent dtde)
	{
		dtde.rejectDrag();
	}

	@Override
	public void drop(DropTargetDropEvent dtde)
	{
		// Any drop that still arrives is refused.
		dtde.rejectDrop();
	}

	@Override
	public void dropActionChanged(DropTargetDragEvent dtde)
	{
	}
}
