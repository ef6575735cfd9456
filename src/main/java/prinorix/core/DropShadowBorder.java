package prinorix.core;

import java.awt.Color;

/**
 * Drop shadow border of the internal frames. The line width is not drawn by SwingX's border,
 * which takes the other eight settings.
 */
public class DropShadowBorder extends org.jdesktop.swingx.border.DropShadowBorder
{
	private static final long serialVersionUID = 2470924128398553317L;

	public DropShadowBorder(Color lineColor, int lineWidth, int shadowSize, float shadowOpacity, int cornerSize,
			boolean showTopShadow, boolean showLeftShadow, boolean showBottomShadow, boolean showRightShadow)
	{
		super(lineColor, shadowSize, shadowOpacity, cornerSize, showTopShadow, showLeftShadow, showBottomShadow,
				showRightShadow);
	}
}
