/*
 * Wraps the views of the design_layout_snackbar_include layout so callers can reach the action
 * button and the message text without looking them up. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by id and stops at the first one that
 * is absent, then either builds the binding or throws with that id's resource name. The root
 * itself is cast to SnackbarContentLayout, so bind accepts only a root of that type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * レイアウト design_layout_snackbar_include.xml のビューバインディングクラスです。
 */
public final class DesignLayoutSnackbarIncludeBinding {
    @NonNull
    public final SnackbarContentLayout rootLayout;

    @NonNull
    public final Button snackbarAction;

    @NonNull
    public final TextView snackbarText;

    public DesignLayoutSnackbarIncludeBinding(@NonNull SnackbarContentLayout rootLayout, @NonNull Button snackbarAction,
            @NonNull TextView snackbarText) {
        this.rootLayout = rootLayout;
        this.snackbarAction = snackbarAction;
        this.snackbarText = snackbarText;
    }

    @NonNull
    public SnackbarContentLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRootLayout, widened to View for callers that only need a
     * generic root.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than parent, which
        // bind depends on; parent still supplies the layout params. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view being looked up, so a break leaves it naming the first missing
        // view. For example, if the action button is found but snackbar_text is not, the message
        // ends with the id/snackbar_text resource name.
        missingId: {
            id = R.id.snackbar_action;

            Button snackbarAction = (Button) ViewBindings.findChildViewById(rootView, R.id.snackbar_action);
            if (snackbarAction == null) {
                break missingId;
            }
            id = R.id.snackbar_text;

            TextView snackbarText = (TextView) ViewBindings.findChildViewById(rootView, R.id.snackbar_text);
            if (snackbarText == null) {
                break missingId;
            }
            return new DesignLayoutSnackbarIncludeBinding((SnackbarContentLayout) rootView, snackbarAction, snackbarText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
