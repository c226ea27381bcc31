/*
 * Declares the data-binding base for content_valvilia_detail_image, which holds six views plus a
 * detail view model. Its concrete subclass supplies setViewModel and the binding logic. The static
 * factories here only choose a binding component and hand inflation or binding to ViewDataBinding,
 * which returns the binding type generated for this layout. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ContentValviliaDetailImageBinding extends ViewDataBinding {
    @NonNull
    public final YLLottieSwitchView favorite;
    @NonNull
    public final TextView imageComment;
    @NonNull
    public final CircleIndicator imageIndicator;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    protected YLValviLiaDetailViewModel mViewModel;
    public ContentValviliaDetailImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, YLLottieSwitchView favorite, TextView imageComment,
            CircleIndicator imageIndicator, ViewPager imagePager, ImageView leftArrow,
            ImageView rightArrow) {
        // _localFieldCount sizes the observed-field slots that the subclass registers LiveData
        // into.
        super(_bindingComponent, _root, _localFieldCount);
        this.favorite = favorite;
        this.imageComment = imageComment;
        this.imageIndicator = imageIndicator;
        this.imagePager = imagePager;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }
    public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);
    @Nullable
    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument form with the default component, so inflation and the choice
        // of component live in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentValviliaDetailImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding generated for it;
        // attachToRoot is passed through unchanged.
        return ViewDataBinding.<ContentValviliaDetailImageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_image, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the root-aware form but with no parent, so the root view gets no layout params
        // from a parent.
        return ViewDataBinding.<ContentValviliaDetailImageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_image, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from content_valvilia_detail_image.
        return (ContentValviliaDetailImageBinding)bind(component, view, R.layout.content_valvilia_detail_image);
    }
}
