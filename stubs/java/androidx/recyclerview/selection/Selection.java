// Stand-in for androidx.recyclerview.selection.Selection (recyclerview-selection is not served by
// the registry): the keys selected, in the order they were selected.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return new ArrayList<>(keys).iterator();
    }

    List<K> asList() {
        return new ArrayList<>(keys);
    }
}
