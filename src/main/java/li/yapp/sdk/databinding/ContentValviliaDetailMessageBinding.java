/*
 * Binds the content_valvilia_detail_message layout: a FrameLayout root with one required message
 * TextView, which bind finds after inflate and keeps as a field. A layout without that TextView
 * makes bind throw with the missing id's resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * ECconnect詳細画面・メッセージ表示のレイアウト
 */
public final class ContentValviliaDetailMessageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView message;

    public ContentValviliaDetailMessageBinding(@NonNull FrameLayout rootView,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; the addView below attaches it only on request.
        View root = inflater.inflate(R.layout.content_valvilia_detail_message, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentValviliaDetailMessageBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child, id is always message when the block is left by break.
        missingId: {
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new ContentValviliaDetailMessageBinding((FrameLayout) rootView, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
