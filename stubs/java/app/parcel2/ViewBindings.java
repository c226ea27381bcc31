// Stand-in for app.parcel2.ViewBindings, a shrunk copy of androidx.viewbinding.ViewBindings.findChildViewById
// taking its arguments as (id, root): hands on to the real library.
package app.parcel2;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {}

    /** ViewBindings.findChildViewById(root, id). */
    public static <T extends View> T findChildViewById(int id, View root) { return androidx.viewbinding.ViewBindings.findChildViewById(root, id); }
}
