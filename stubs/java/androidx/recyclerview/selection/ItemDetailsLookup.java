// Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (recyclerview-selection is not
// served by the registry): finds the item under a touch and what the tracker needs of it.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    /** The item under the event, or null where there is none. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** One item: its adapter position and its selection key. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** Whether a tap at the event selects or deselects the item at once. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
