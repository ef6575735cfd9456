package prinorix.core.deskitems.dataexplorer;

import prinorix.core.deskitems.DeskItemTransferable;

/**
 * Carries a dragged Data Explorer item in the desk item flavor.
 */
public class DataExplorerItemTransferable extends DeskItemTransferable {

	public DataExplorerItemTransferable(ItemDataExplorerItem item) {
		super(item);
	}
}
