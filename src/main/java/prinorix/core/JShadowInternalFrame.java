/*
 * Internal frame drawn non-opaque with a drop-shadow border wrapped around its normal border.
 * ImageIcon frame icons are redrawn 18 pixels high, with their alpha faded toward the top and
 * bottom.
 */
package prinorix.core;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;

public class JShadowInternalFrame extends JInternalFrame
{
	private static final long serialVersionUID = 5546983371580454552L;

	public JShadowInternalFrame()
	{
		super();
		setOpaque(false);
		// The shadow border is the outer part of the compound, so the look-and-feel border stays
		// inside it.
		setBorder(BorderFactory.createCompoundBorder(
				new DropShadowBorder(Color.BLACK, 0, 8, 0.4f, 8, true, true, true, true), getBorder()));
	}

	public void setFrameIcon(Icon icon)
	{
		if (icon instanceof ImageIcon)
		{
			ImageIcon imageIcon = (ImageIcon)icon;
			// Icons that are already 18 high, and icons that are not ImageIcons, are passed on
			// unchanged.
			if (imageIcon.getIconHeight() != 18)
			{
				int[] pixelData = new int[1];

				BufferedImage tempImage = new BufferedImage(imageIcon.getIconWidth() - 2, 18,
						BufferedImage.TYPE_INT_ARGB);
				// The icon is painted one pixel to the left into an image two pixels narrower,
				// which trims a column on each side, and it is centred vertically: a 16-high icon
				// lands at y 1, while a 24-high one lands at y -3 and loses three rows at the top
				// and at the bottom.
				imageIcon.paintIcon(null, tempImage.createGraphics(), -1, (18 - imageIcon.getIconHeight()) / 2);

				// fade the icon out towards its top and bottom edges
				WritableRaster raster = tempImage.getAlphaRaster();
				for (int j = 0; j < raster.getHeight(); j++)
					for (int i = 0; i < raster.getWidth(); i++)
					{
						raster.getPixel(i, j, pixelData);
						// Alpha is scaled by sin(j / height * 3.14), so row 0 becomes fully
						// transparent and row 9 of 18 keeps about its full alpha.
						pixelData[0] = (int)(pixelData[0] * Math.sin((float)j / raster.getHeight() * 3.14));
						raster.setPixel(i, j, pixelData);
					}

				icon = new ImageIcon(tempImage);
			}
		}
		super.setFrameIcon(icon);
	}
}
