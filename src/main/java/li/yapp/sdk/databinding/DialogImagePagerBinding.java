/*
 * Binds the dialog_image_pager layout: a FrameLayout root with a lockable photo pager, a close
 * button inside its own container, and an indicator made of a CardView, a LinearLayout, left and
 * right images and a text. inflate creates the tree and hands its root to bind. bind looks up
 * eight children in a fixed order and stops at the first one absent. Its fields are final, and
 * each points at a view inside the tree that getRoot returns.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;

/**
 * レイアウト dialog_image_pager.xml のビューバインディングクラスです。
 */
public final class DialogImagePagerBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final YLAnimationImageButton close;

    @NonNull
    public final FrameLayout closeContainer;

    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final CardView indicatorContainer;

    @NonNull
    public final ImageView indicatorLeft;

    @NonNull
    public final ImageView indicatorRight;

    @NonNull
    public final TextView indicatorText;

    @NonNull
    public final YLLockableViewPager photoPager;

    public DialogImagePagerBinding(@NonNull FrameLayout rootLayout, @NonNull YLAnimationImageButton close,
            @NonNull FrameLayout closeContainer, @NonNull LinearLayout indicator,
            @NonNull CardView indicatorContainer, @NonNull ImageView indicatorLeft,
            @NonNull ImageView indicatorRight, @NonNull TextView indicatorText,
            @NonNull YLLockableViewPager photoPager) {
        this.rootLayout = rootLayout;
        this.close = close;
        this.closeContainer = closeContainer;
        this.indicator = indicator;
        this.indicatorContainer = indicatorContainer;
        this.indicatorLeft = indicatorLeft;
        this.indicatorRight = indicatorRight;
        this.indicatorText = indicatorText;
        this.photoPager = photoPager;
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
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, so the root gets default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the FrameLayout root rather than parent, so the root
        // cast in bind succeeds. parent must be non-null when attachToParent is true, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_image_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImagePagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break reports the exact view that was
            // missing. For example, if close and close_container resolve but indicator does not,
            // the exception names id/indicator.
            id = R.id.close;

            // The same close id is cast to ImageView in DialogValviLiaImagePagerBinding. Binding
            // a root from the other layout throws ClassCastException here rather than the
            // missing-view exception.
            YLAnimationImageButton close = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }
            id = R.id.close_container;

            FrameLayout closeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.close_container);
            if (closeContainer == null) {
                break missingId;
            }
            id = R.id.indicator;

            // In DialogValviLiaImagePagerBinding this id is a CircleIndicator, here a
            // LinearLayout. The cast only succeeds on views from dialog_image_pager.
            LinearLayout indicator = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.indicator);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.indicator_container;

            // indicator_container must be a CardView, which comes from the androidx cardview
            // library; another class with this id fails the cast.
            CardView indicatorContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.indicator_container);
            if (indicatorContainer == null) {
                break missingId;
            }
            id = R.id.indicator_left;

            ImageView indicatorLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.indicator_left);
            if (indicatorLeft == null) {
                break missingId;
            }
            id = R.id.indicator_right;

            ImageView indicatorRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.indicator_right);
            if (indicatorRight == null) {
                break missingId;
            }
            id = R.id.indicator_text;

            TextView indicatorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.indicator_text);
            if (indicatorText == null) {
                break missingId;
            }
            id = R.id.photo_pager;

            // photo_pager is cast to the same YLLockableViewPager type that
            // DialogValviLiaImagePagerBinding uses for image_pager, though under a different id.
            YLLockableViewPager photoPager = (YLLockableViewPager) ViewBindings.findChildViewById(rootView, R.id.photo_pager);
            if (photoPager == null) {
                break missingId;
            }
            // This line is reached only when all eight lookups succeed. The FrameLayout root cast
            // is the last check that can fail.
            return new DialogImagePagerBinding((FrameLayout) rootView, close, closeContainer, indicator,
                indicatorContainer, indicatorLeft, indicatorRight, indicatorText, photoPager);
        }
        // Converts the last id tried into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
