/*
 * Builds each drag transfer from a desk item, which must be an ItemDataExplorerItem, wrapped in a
 * DataExplorerItemTransferable.
 */
package prinorix.core.deskitems.dataexplorer;

import prinorix.core.deskitems.DeskItem;
import prinorix.core.deskitems.DeskItemDragHandler;

import java.awt.datatransfer.Transferable;

public class DataExplorerItemDragHandler extends DeskItemDragHandler {

    @Override
    public Transferable getTransferable(DeskItem item) {
        return new DataExplorerItemTransferable((ItemDataExplorerItem)item);
    }

}
