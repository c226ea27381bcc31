/*
 * Binds the dialog_ec_connect_image_pager layout, a FrameLayout root with a close image, a
 * lockable image pager and a CircleIndicator. The class name differs from the layout name, so the
 * layout reference is R.layout.dialog_ec_connect_image_pager. inflate creates the tree and passes
 * it to bind. bind looks up close, image_pager and indicator in that order and throws with the
 * name of the first one absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * レイアウト dialog_ec_connect_image_pager.xml のビューバインディングクラスです。
 */
public final class DialogValviLiaImagePagerBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final YLLockableViewPager imagePager;

    @NonNull
    public final CircleIndicator indicator;

    public DialogValviLiaImagePagerBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView close,
            @NonNull YLLockableViewPager imagePager, @NonNull CircleIndicator indicator) {
        this.rootLayout = rootLayout;
        this.close = close;
        this.imagePager = imagePager;
        this.indicator = indicator;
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
    public static DialogValviLiaImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogValviLiaImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the FrameLayout root itself comes back for bind. It is added to
        // parent only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_ec_connect_image_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogValviLiaImagePagerBinding bind(@NonNull View rootView) {
        int id;
        // If close and image_pager are found but indicator is not, id is R.id.indicator at the
        // break and the exception names it.
        missingId: {
            id = R.id.close;

            // The cast targets ImageView, so a view of any ImageView subclass with this id is
            // accepted.
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }
            id = R.id.image_pager;

            YLLockableViewPager imagePager = (YLLockableViewPager) ViewBindings.findChildViewById(rootView, R.id.image_pager);
            if (imagePager == null) {
                break missingId;
            }
            id = R.id.indicator;

            // CircleIndicator comes from the circleindicator library and must match the class used
            // in the layout for this id.
            CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
            if (indicator == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws after every child has resolved.
            return new DialogValviLiaImagePagerBinding((FrameLayout) rootView, close, imagePager, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
