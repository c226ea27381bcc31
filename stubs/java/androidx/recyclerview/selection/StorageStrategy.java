// Stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection is not served
// by the registry): keeps a selection of Parcelable keys in a Bundle and reads it back.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

public abstract class StorageStrategy<K> {
    abstract void save(Selection<K> selection, String key, Bundle state);

    abstract void restore(Selection<K> selection, String key, Bundle state);

    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new StorageStrategy<K>() {
            @Override
            void save(Selection<K> selection, String key, Bundle state) {
                state.putParcelableArrayList(key, new ArrayList<>(selection.asList()));
            }

            @Override
            void restore(Selection<K> selection, String key, Bundle state) {
                ArrayList<K> keys = state.getParcelableArrayList(key, type);
                if (keys != null) {
                    selection.keys.addAll(keys);
                }
            }
        };
    }
}
