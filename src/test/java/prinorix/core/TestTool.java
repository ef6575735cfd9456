package prinorix.core;

import javax.swing.JLayeredPane;

/** Test-only tool: opens a plug-in frame titled "Test Tool" on the desktop. */
public class TestTool implements BioToolIntf
{
	public void init(JLayeredPane desktop)
	{
		PluginInternalFrame frame = new PluginInternalFrame("test.tool", "testTool");
		frame.setTitle("Test Tool");
		frame.setSize(200, 100);
		desktop.add(frame);
		frame.setVisible(true);
	}
}
