// Stand-in for the shrunk name app.parcel2.j0_2, a class the shrinker merged from
// androidx.viewbinding.ViewBindings.findChildViewById (as g, taking (id, root)) and Guava's
// CollectPreconditions.checkEntryNotNull (as a). Each member hands on to or does the library's work.
package app.parcel2;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class j0_2 {
    private j0_2() {}

    /** ViewBindings.findChildViewById(root, id). */
    public static <T extends View> T g(int id, View root) { return ViewBindings.findChildViewById(root, id); }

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
