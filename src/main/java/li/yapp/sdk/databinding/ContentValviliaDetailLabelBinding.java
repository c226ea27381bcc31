/*
 * Binds the content_valvilia_detail_label layout, whose root LinearLayout is itself the label
 * container. bind therefore does no child lookup, and both fields refer to the same view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * ECconnect詳細画面・ラベル表示のレイアウト
 */
public final class ContentValviliaDetailLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout labelContainer;

    public ContentValviliaDetailLabelBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout labelContainer) {
        this.rootView = rootView;
        this.labelContainer = labelContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to the check below.
        View root = inflater.inflate(R.layout.content_valvilia_detail_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentValviliaDetailLabelBinding bind(@NonNull View rootView) {
        // A null root throws here with the message rootView; without this check the casts would
        // succeed on null and leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root cast again, so labels added to labelContainer go directly into
        // the root.
        LinearLayout labelContainer = (LinearLayout) rootView;

        return new ContentValviliaDetailLabelBinding((LinearLayout) rootView, labelContainer);
    }
}
