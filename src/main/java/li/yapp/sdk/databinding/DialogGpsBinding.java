/*
 * Binds the dialog_gps layout: a LinearLayout root holding a content container with its text and a
 * button container with a cancel button. Both inflate overloads create the tree and pass the root
 * to bind. bind resolves buttonContainer, cancelButton, contentContainer and contentText in that
 * order. The first id that is not found, or a view of the wrong class, ends the lookup with an
 * exception.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * レイアウト dialog_gps.xml のビューバインディングクラスです。
 */
public final class DialogGpsBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView contentText;

    public DialogGpsBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout buttonContainer,
            @NonNull Button cancelButton, @NonNull LinearLayout contentContainer, @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.buttonContainer = buttonContainer;
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so no view group is needed and none is
        // changed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the dialog's root as the return value, which bind casts to LinearLayout.
        // Adding it to parent happens separately, and parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGpsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the exception names the view that failed. For
        // example, if button_container and cancel_button resolve but content_container does not,
        // the message ends with id/content_container.
        missingId: {
            id = R.id.button_container;

            LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button_container);
            if (buttonContainer == null) {
                break missingId;
            }
            id = R.id.cancel_button;

            // A view with cancel_button that is not a Button throws ClassCastException here
            // instead of the missing-view exception.
            Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.content_container;

            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_container);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.content_text;

            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_text);
            if (contentText == null) {
                break missingId;
            }
            // The root cast runs only after all four children were found.
            return new DialogGpsBinding((LinearLayout) rootView, buttonContainer, cancelButton, contentContainer,
                contentText);
        }
        // The resource name replaces the numeric id so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
