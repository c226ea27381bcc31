/*
 * Holds typed references to the views of the dialog_checkin layout: the root LinearLayout, the
 * button and content containers, the completion image, two texts and the stamp button. Either
 * inflate overload builds the layout and hands the root to bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves six children in a fixed order and reports only the first
 * absent one, so fixing that id may reveal the next. Every field is final and set once by the
 * constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * レイアウト dialog_checkin.xml のビューバインディングクラスです。
 */
public final class DialogCheckinBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ImageView checkinCompletion;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final Button getStampButton;

    @NonNull
    public final TextView subContentText;

    public DialogCheckinBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout buttonContainer,
            @NonNull ImageView checkinCompletion, @NonNull LinearLayout contentContainer, @NonNull TextView contentText,
            @NonNull Button getStampButton, @NonNull TextView subContentText) {
        this.rootLayout = rootLayout;
        this.buttonContainer = buttonContainer;
        this.checkinCompletion = checkinCompletion;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
        this.getStampButton = getStampButton;
        this.subContentText = subContentText;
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
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets default layout params and is not added to any
        // view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the dialog's root instead of parent, and
        // bind can cast it to LinearLayout. Attaching happens afterwards, and only when asked.
        View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckinBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block lands on the exception code with id set to the view that was not
        // found. For example, if button_container and checkin_completion resolve but
        // content_container does not, id equals R.id.content_container when the block is left.
        missingId: {
            id = R.id.button_container;

            // A view that has this id but a different class throws ClassCastException here, before
            // the null check runs.
            LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button_container);
            if (buttonContainer == null) {
                break missingId;
            }
            id = R.id.checkin_completion;

            ImageView checkinCompletion = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkin_completion);
            if (checkinCompletion == null) {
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
            id = R.id.get_stamp_button;

            Button getStampButton = (Button) ViewBindings.findChildViewById(rootView, R.id.get_stamp_button);
            if (getStampButton == null) {
                break missingId;
            }
            id = R.id.sub_content_text;

            TextView subContentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_content_text);
            if (subContentText == null) {
                break missingId;
            }
            // Casting the root assumes it is a LinearLayout. Any other root type throws
            // ClassCastException even when all six children were found.
            return new DialogCheckinBinding((LinearLayout) rootView, buttonContainer, checkinCompletion,
                contentContainer, contentText, getStampButton, subContentText);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
