/*
 * Binds the dialog_freelayout layout, a FrameLayout root whose required children are a ComposeView
 * and a RecyclerView. Either inflate overload builds the tree and hands it to bind. bind looks the
 * children up by id in that order, and the first missing one ends the lookup and is named in the
 * thrown exception.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * レイアウト dialog_freelayout.xml のビューバインディングクラスです。
 */
public final class DialogFreelayoutBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogFreelayoutBinding(@NonNull FrameLayout rootLayout, @NonNull ComposeView composeView,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogFreelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached makes inflate return this layout's FrameLayout root, so the cast in
        // bind holds. When attachToParent is true the root is added to parent afterwards, and
        // parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_freelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreelayoutBinding bind(@NonNull View rootView) {
        int id;
        // If compose_view resolves but recyclerView does not, id is R.id.recyclerView at the break
        // and the exception names that id.
        missingId: {
            id = R.id.compose_view;

            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.compose_view);
            if (composeView == null) {
                break missingId;
            }
            // This id resource is in camel case, so the constant is R.id.recyclerView rather than
            // a snake-case name like compose_view.
            id = R.id.recyclerView;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a FrameLayout; any other type throws ClassCastException after both
            // children were found.
            return new DialogFreelayoutBinding((FrameLayout) rootView, composeView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
