// Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection is not served
// by the registry): maps an adapter position to its selection key and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** The keys of every item are known, not only of the items laid out. */
    public static final int SCOPE_MAPPED = 0;
    /** Only the keys of the items laid out are known. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public final boolean hasAccess(int scope) {
        return scope == this.scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
