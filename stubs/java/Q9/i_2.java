// Stands in for the shrunk name Q9.i_2: Kotlin's SetBuilder (a set over its backing map X, whose size is n0), as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it.
package Q9;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class i_2 extends AbstractSet {
    public final Backing X = new Backing();

    @Override
    public boolean add(Object element) {
        final boolean added = X.map.put(element, Boolean.TRUE) == null;
        X.n0 = X.map.size();
        return added;
    }

    @Override
    public Iterator iterator() {
        return X.map.keySet().iterator();
    }

    @Override
    public int size() {
        return X.n0;
    }

    /** The backing MapBuilder: its keys and their count. */
    public static final class Backing {
        final LinkedHashMap map = new LinkedHashMap();
        public int n0;

        public boolean isEmpty() {
            return n0 == 0;
        }
    }
}
