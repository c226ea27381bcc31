// Stand-in for views.ViewLookup, a shrunk copy of androidx.viewbinding.ViewBindings.findChildViewById
// taking its arguments as (id, root): hands on to the real library.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {}

    /** ViewBindings.findChildViewById(root, id). */
    public static <T extends View> T findChildView(int id, View root) { return ViewBindings.findChildViewById(root, id); }

    /** ViewBindings.findChildViewById(root, id). */
    public static <T extends View> T findChildViewById(int id, View root) { return ViewBindings.findChildViewById(root, id); }
}
