/*
 * Holds typed references to every view of the fragment_coupon_detail layout, plus a slot for a
 * YLCouponDetailViewModel. Callers get an instance from one of the static inflate or bind methods,
 * and each of them ends in ViewDataBinding's inflateInternal or bind with this one layout id. The
 * class is abstract: setViewModel has no body here, so storing the model in mViewModel and pushing
 * its values into the views is left to a subclass. The non-deprecated entry points always pass a
 * null component, so no DataBindingComponent is supplied through them.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public abstract class FragmentCouponDetailBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a model, and getViewModel returns whatever
     * is stored here, so callers must handle null before a model is set.
     */
    protected YLCouponDetailViewModel mViewModel;

    /**
     * The views are final and assigned once in the constructor, so a binding never points at views
     * from a different inflation.
     */
    @NonNull
    public final ImageView barcode;

    /**
     * codeContainer, composableContainer, confirmationNotUse and webLinkButtonsContainer are
     * ComposeView hosts, so Compose content can be placed into them inside this view layout.
     */
    @NonNull
    public final ComposeView codeContainer;

    @NonNull
    public final FrameLayout codeImageDivider;

    @NonNull
    public final ComposeView composableContainer;

    @NonNull
    public final FrameLayout confirmationContainer;

    @NonNull
    public final LinearLayout confirmationContents;

    @NonNull
    public final TextView confirmationDescription;

    @NonNull
    public final ComposeView confirmationNotUse;

    @NonNull
    public final TextView confirmationNotice;

    @NonNull
    public final TextView confirmationTitle;

    @NonNull
    public final FrameLayout confirmationTitleContainer;

    @NonNull
    public final CardView confirmationUse;

    @NonNull
    public final TextView confirmationUseButtonText;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final CardView countdownContainer;

    @NonNull
    public final RelativeLayout couponContainer;

    @NonNull
    public final RelativeLayout expirationContainer;

    @NonNull
    public final TextView expirationDate;

    @NonNull
    public final TextView expirationDateLabel;

    @NonNull
    public final TextView expirationUsedDate;

    @NonNull
    public final TextView expirationUsedLabel;

    /**
     * favorite is the only custom view type among the fields; it comes from the SDK's
     * YLLottieSwitchView class.
     */
    @NonNull
    public final YLLottieSwitchView favorite;

    @NonNull
    public final FrameLayout favoriteContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final TextView imageTitle;

    @NonNull
    public final ImageView imageTitleBackground;

    @NonNull
    public final ConstraintLayout imageTitleContainer;

    @NonNull
    public final LinearLayout imageTitleText;

    @NonNull
    public final RecyclerView information;

    @NonNull
    public final LinearLayout restContainer;

    @NonNull
    public final TextView restLabel;

    @NonNull
    public final TextView restTime;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView startDateWaitText;

    @NonNull
    public final TextView title;

    @NonNull
    public final CardView useButton;

    @NonNull
    public final TextView useButtonText;

    @NonNull
    public final CardView useContainer;

    @NonNull
    public final TextView useCouponButtonText;

    @NonNull
    public final ComposeView webLinkButtonsContainer;

    /**
     * Each view argument is stored unchanged in the field of the same name. Fifteen parameters are
     * TextViews and four each are ComposeViews and CardViews, so a caller that swaps two arguments
     * of the same type still compiles but wires the wrong views.
     */
    public FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView barcode, ComposeView codeContainer, FrameLayout codeImageDivider,
        ComposeView composableContainer, FrameLayout confirmationContainer,
        LinearLayout confirmationContents, TextView confirmationDescription,
        ComposeView confirmationNotUse, TextView confirmationNotice, TextView confirmationTitle,
        FrameLayout confirmationTitleContainer, CardView confirmationUse,
        TextView confirmationUseButtonText, RelativeLayout container, CardView countdownContainer,
        RelativeLayout couponContainer, RelativeLayout expirationContainer, TextView expirationDate,
        TextView expirationDateLabel, TextView expirationUsedDate, TextView expirationUsedLabel,
        YLLottieSwitchView favorite, FrameLayout favoriteContainer, ImageView image,
        FrameLayout imageContainer, TextView imageTitle, ImageView imageTitleBackground,
        ConstraintLayout imageTitleContainer, LinearLayout imageTitleText, RecyclerView information,
        LinearLayout restContainer, TextView restLabel, TextView restTime, ScrollView scroll,
        TextView startDateWaitText, TextView title, CardView useButton, TextView useButtonText,
        CardView useContainer, TextView useCouponButtonText, ComposeView webLinkButtonsContainer) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register, so it must match what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.codeContainer = codeContainer;
        this.codeImageDivider = codeImageDivider;
        this.composableContainer = composableContainer;
        this.confirmationContainer = confirmationContainer;
        this.confirmationContents = confirmationContents;
        this.confirmationDescription = confirmationDescription;
        this.confirmationNotUse = confirmationNotUse;
        this.confirmationNotice = confirmationNotice;
        this.confirmationTitle = confirmationTitle;
        this.confirmationTitleContainer = confirmationTitleContainer;
        this.confirmationUse = confirmationUse;
        this.confirmationUseButtonText = confirmationUseButtonText;
        this.container = container;
        this.countdownContainer = countdownContainer;
        this.couponContainer = couponContainer;
        this.expirationContainer = expirationContainer;
        this.expirationDate = expirationDate;
        this.expirationDateLabel = expirationDateLabel;
        this.expirationUsedDate = expirationUsedDate;
        this.expirationUsedLabel = expirationUsedLabel;
        this.favorite = favorite;
        this.favoriteContainer = favoriteContainer;
        this.image = image;
        this.imageContainer = imageContainer;
        this.imageTitle = imageTitle;
        this.imageTitleBackground = imageTitleBackground;
        this.imageTitleContainer = imageTitleContainer;
        this.imageTitleText = imageTitleText;
        this.information = information;
        this.restContainer = restContainer;
        this.restLabel = restLabel;
        this.restTime = restTime;
        this.scroll = scroll;
        this.startDateWaitText = startDateWaitText;
        this.title = title;
        this.useButton = useButton;
        this.useButtonText = useButtonText;
        this.useContainer = useContainer;
        this.useCouponButtonText = useCouponButtonText;
        this.webLinkButtonsContainer = webLinkButtonsContainer;
    }

    /**
     * Abstract so a subclass decides how a new model marks bindings dirty and schedules the views
     * to update.
     */
    public abstract void setViewModel(YLCouponDetailViewModel viewModel);

    public YLCouponDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot pass straight through, so with a null root the layout is inflated
     * without layout params taken from a parent.
     */
    @NonNull
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Delegates with no DataBindingComponent, so only binding adapters that need no component
        // can run for this layout.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        // The layout id decides which binding the data binding mapper builds; the type argument
        // only casts the result to this class.
        return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.fragment_coupon_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Same as inflating with no parent and attachToRoot false, so the caller must add the
        // returned root to a parent itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // With a null parent the root gets no parent layout params, and nothing is attached.
        return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.fragment_coupon_detail, null, false, component);
    }

    /**
     * bind does not inflate: view must be the root of a fragment_coupon_detail layout that is
     * already inflated.
     */
    public static FragmentCouponDetailBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCouponDetailBinding bind(@NonNull View view, Object component) {
        // Calls ViewDataBinding's static bind with this layout id; the cast narrows the general
        // ViewDataBinding it returns.
        return (FragmentCouponDetailBinding)bind(component, view, li.yapp.sdk.R.layout.fragment_coupon_detail);
    }
}
