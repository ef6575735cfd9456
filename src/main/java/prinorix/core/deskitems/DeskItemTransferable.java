/*
 * Wraps one DeskItem as transfer data under a single JVM-local object reference flavor, so a
 * receiver in the same JVM gets the same item instance rather than serialized data.
 */
package prinorix.core.deskitems;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class DeskItemTransferable implements Transferable {
	public static final DataFlavor DESKITEM_FLAVOR = new DataFlavor(
			"application/x-java-jvm-local-objectref",
			"DeskItem");
	
	private DeskItem deskItem;
	
	public DeskItemTransferable(DeskItem item) {
		deskItem = item;
	}
		
	public Object getTransferData(DataFlavor flavor) 
			throws UnsupportedFlavorException {
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		
		// Returns the stored reference itself, so changes made by the receiver affect the dragged
		// item.
		return deskItem;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { DESKITEM_FLAVOR };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		// DataFlavor.equals compares the MIME type and the representation class; the
		// human-readable name "DeskItem" does not take part.
		if (DESKITEM_FLAVOR.equals(flavor)) {
			return true;
		}
		
		return false;
	}

}
