/*
 * Typed view binding for the barcode reader activity layout, whose LinearLayout root holds a
 * FrameLayout named content. bind finds that child by ID and throws NullPointerException with its
 * resource name when it is absent, so a built binding never has a null content.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivityBarcodeReaderBinding {
    @NonNull
    public final FrameLayout content;
    public final LinearLayout rootView;

    @NonNull
    public static ActivityBarcodeReaderBinding bind(@NonNull View view) {
        int id = R.id.content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            // Casting the root to LinearLayout makes any other root type throw ClassCastException.
            return new ActivityBarcodeReaderBinding((LinearLayout) view, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // Inflating detached and then adding on z true lets the parent set layout parameters
        // without attaching; z true with a null parent throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_barcode_reader, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityBarcodeReaderBinding(LinearLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
