// Stand-in for the shrunk name app.parcel2.j0_2, a class the shrinker merged from
// androidx.viewbinding.ViewBindings.findChildViewById (as g; its callers now call it by its real
// name) and Guava's CollectPreconditions.checkEntryNotNull (as a), which it does itself.
package app.parcel2;

public final class j0_2 {
    private j0_2() {}

    /** CollectPreconditions.checkEntryNotNull: a map entry takes neither a null key nor a null value. */
    public static void a(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
