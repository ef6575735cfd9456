/*
 * Contract for tools that init hands a layered pane to; the constant names their extension point.
 */
package prinorix.core;

import javax.swing.JLayeredPane;

public interface BioToolIntf
{
	public static final String EXTENSION_POINT_ID = "BioTool";

	public void init(JLayeredPane jLayeredPane);
}
