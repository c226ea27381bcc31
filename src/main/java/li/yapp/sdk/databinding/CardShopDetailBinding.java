/*
 * Holds the shop detail card's views as public fields plus its view model, with static factories
 * that either inflate the card's layout or wrap a tree already inflated. The fields are set once
 * in the constructor from the subclass's id mapping and are final, so callers may keep them;
 * setViewModel is left to the subclass, which also schedules the rebind, while getViewModel
 * returns whatever was last set. Every factory goes through ViewDataBinding with
 * R.layout.card_shop_detail, and since this class is abstract each returns a concrete subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding base for card_shop_detail: the shop detail card, its texts and visibilities bound to the card's view model.
 */
public abstract class CardShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.LinearLayout detailContainer;

  @NonNull
  public final android.widget.FrameLayout favoriteContainer;

  @NonNull
  public final li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 imageList;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView routeButton;

  @NonNull
  public final android.widget.ScrollView scroll;

  @NonNull
  public final android.widget.TextView shopAddress;

  @NonNull
  public final android.widget.TextView shopDescription;

  @NonNull
  public final android.widget.TextView shopDistance;

  @NonNull
  public final android.widget.RelativeLayout shopLocationContainer;

  @NonNull
  public final android.widget.TextView shopName;

  @Bindable
  protected li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass watches; the views arrive in the
   * order the subclass maps them by id.
   */
  protected CardShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card,
      android.widget.LinearLayout detailContainer,
      android.widget.FrameLayout favoriteContainer,
      li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage,
      androidx.viewpager2.widget.ViewPager2 imageList,
      android.widget.ProgressBar progress,
      androidx.compose.ui.platform.ComposeView routeButton,
      android.widget.ScrollView scroll,
      android.widget.TextView shopAddress,
      android.widget.TextView shopDescription,
      android.widget.TextView shopDistance,
      android.widget.RelativeLayout shopLocationContainer,
      android.widget.TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.detailContainer = detailContainer;
    this.favoriteContainer = favoriteContainer;
    this.favoriteImage = favoriteImage;
    this.imageList = imageList;
    this.progress = progress;
    this.routeButton = routeButton;
    this.scroll = scroll;
    this.shopAddress = shopAddress;
    this.shopDescription = shopDescription;
    this.shopDistance = shopDistance;
    this.shopLocationContainer = shopLocationContainer;
    this.shopName = shopName;
  }

  public abstract void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel getViewModel() {
    // Null until setViewModel runs, or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the card is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardShopDetailBinding>inflateInternal(inflater, R.layout.card_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root gets no layout parameters from one and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardShopDetailBinding>inflateInternal(inflater, R.layout.card_shop_detail, null, false, component);
  }

  public static CardShopDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated card_shop_detail tree; the binding is built over it
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardShopDetailBinding)bind(component, view, R.layout.card_shop_detail);
  }
}
