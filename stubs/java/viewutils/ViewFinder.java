// Stand-in for viewutils.ViewFinder, a shrunk copy of androidx.viewbinding.ViewBindings.findChildViewById
// taking its arguments as (id, root): hands on to the real library.
package viewutils;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {}

    /** ViewBindings.findChildViewById(root, id). */
    public static <T extends View> T findChildViewById(int id, View root) { return ViewBindings.findChildViewById(root, id); }
}
