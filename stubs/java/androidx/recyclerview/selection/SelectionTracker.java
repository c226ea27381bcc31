// Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection is not served
// by the registry): tracks the keys selected in a RecyclerView. A tap on an item whose details say
// the tap is in its selection hotspot selects it, or deselects it when it was selected (a single
// choice tracker first lets the other go); the predicate may refuse. Each change redraws the item.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public abstract class SelectionTracker<K> {
    public abstract boolean isSelected(K key);

    public abstract Selection<K> getSelection();

    public abstract boolean clearSelection();

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Which keys and positions may change state, and whether more than one may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                // Here the default predicate allows only one key at a time, unlike the library's
                // default (SelectionPredicates.createSelectAnything), which allows several keys to
                // be selected at once.
                return false;
            }
        };

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new Tracker<>(this);
        }
    }

    private static final class Tracker<K> extends SelectionTracker<K> {
        private final Builder<K> b;
        private final Selection<K> selection = new Selection<>();

        Tracker(Builder<K> builder) {
            b = builder;
            // This stub changes the selection only on a single tap in an item's selection hotspot;
            // unlike the library, a long press on an item does not start a selection here.
            GestureDetector taps = new GestureDetector(b.recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = b.detailsLookup.getItemDetails(e);
                            if (details == null || !details.inSelectionHotspot(e)) {
                                return false;
                            }
                            K key = details.getSelectionKey();
                            return isSelected(key) ? deselect(key) : select(key);
                        }
                    });
            b.recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    taps.onTouchEvent(e);
                    return false;
                }
            });
        }

        @Override
        public boolean isSelected(K key) {
            return selection.contains(key);
        }

        @Override
        public Selection<K> getSelection() {
            return selection;
        }

        @Override
        public boolean clearSelection() {
            if (selection.isEmpty()) {
                return false;
            }
            for (K key : new ArrayList<>(selection.keys)) {
                deselect(key);
            }
            return true;
        }

        @Override
        public boolean select(K key) {
            int position = b.keyProvider.getPosition(key);
            if (isSelected(key) || !b.predicate.canSetStateForKey(key, true)
                    || !b.predicate.canSetStateAtPosition(position, true)) {
                return false;
            }
            if (!b.predicate.canSelectMultiple()) {
                clearSelection();
            }
            selection.keys.add(key);
            changed(position);
            return true;
        }

        @Override
        public boolean deselect(K key) {
            int position = b.keyProvider.getPosition(key);
            if (!isSelected(key) || !b.predicate.canSetStateForKey(key, false)) {
                return false;
            }
            selection.keys.remove(key);
            changed(position);
            return true;
        }

        private void changed(int position) {
            RecyclerView.Adapter<?> adapter = b.recyclerView.getAdapter();
            if (adapter != null && position >= 0) {
                adapter.notifyItemChanged(position);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            b.storage.save(selection, "androidx.recyclerview.selection:" + b.selectionId, state);
        }

        @Override
        public void onRestoreInstanceState(Bundle state) {
            if (state != null) {
                b.storage.restore(selection, "androidx.recyclerview.selection:" + b.selectionId, state);
            }
        }
    }
}
