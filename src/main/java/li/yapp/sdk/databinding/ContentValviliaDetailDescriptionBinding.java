/*
 * Binds the content_valvilia_detail_description layout, a ConstraintLayout root holding a title
 * text and a title icon. bind looks up the title first and then the icon, and builds the binding
 * only when both are found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * ECconnect詳細画面・説明のレイアウト
 */
public final class ContentValviliaDetailDescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleIcon;

    /**
     * The parameters come in the order icon, title, root, unlike the field order, so callers must
     * pass them accordingly.
     */
    public ContentValviliaDetailDescriptionBinding(@NonNull ImageView titleIcon,
            @NonNull TextView title, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below when it is asked
        // for.
        View root = inflater.inflate(R.layout.content_valvilia_detail_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentValviliaDetailDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so when both views are missing the message names
        // title, which is checked first.
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_icon;
            ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ContentValviliaDetailDescriptionBinding(titleIcon, title,
                    (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
