/*
 * Wraps the dialog_fragment_base_bottom_sheet layout: a ConstraintLayout root that holds a
 * fragment container and a knob view inside a knob bar. inflate creates the tree and passes it to
 * bind. bind checks content, knob and knob_bar in that order and throws with the name of the first
 * one missing. The root cast means only a ConstraintLayout root can be bound.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * レイアウト dialog_fragment_base_bottom_sheet.xml のビューバインディングクラスです。
 */
public final class DialogFragmentBaseBottomSheetBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FragmentContainerView content;

    @NonNull
    public final View knob;

    @NonNull
    public final FrameLayout knobBar;

    public DialogFragmentBaseBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView content, @NonNull View knob, @NonNull FrameLayout knobBar) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.knob = knob;
        this.knobBar = knobBar;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller decides where the root is
        // placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the result is the ConstraintLayout itself, which bind
        // casts. It is added to parent only afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_fragment_base_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If content is found but knob is not, id is R.id.knob when
        // the block is left, and the exception names knob.
        missingId: {
            id = R.id.content;

            FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }
            id = R.id.knob;

            // knob is kept as a plain View, so no cast can fail here; a view of any class with
            // this id is accepted.
            View knob = ViewBindings.findChildViewById(rootView, R.id.knob);
            if (knob == null) {
                break missingId;
            }
            id = R.id.knob_bar;

            FrameLayout knobBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.knob_bar);
            if (knobBar == null) {
                break missingId;
            }
            // All three children were found, so only the root cast can still fail.
            return new DialogFragmentBaseBottomSheetBinding((ConstraintLayout) rootView, content, knob, knobBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
