/*
 * Gives typed access to the views of the coupon list cell, R.layout.cell_coupon_list: the card,
 * the image and its title overlay, the expiration and used-date labels, a favorite switch, a mask
 * and a registration prompt. It also carries a bindable YLCouponCell. The static inflate and bind
 * methods create an instance. A subclass provides setCell, and getCell returns the model kept in
 * mCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

public abstract class CellCouponListBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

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
  public final FrameLayout mask;

  @NonNull
  public final CardView registrationContainer;

  @NonNull
  public final TextView registrationLink;

  @NonNull
  public final TextView registrationMessage;

  @NonNull
  public final TextView title;

  /**
   * Protected so that setCell in a subclass can store the model; getCell returns it.
   */
  @Bindable
  protected YLCouponCell mCell;

  /**
   * Takes 19 views in alphabetical order of field name and stores each one in the field of the
   * same name. Many of them share a type (eight TextViews, two CardViews, three FrameLayouts).
   * Swapping, say, expirationDate and expirationDateLabel still compiles but wires the wrong
   * views.
   */
  public CellCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, RelativeLayout couponContainer, RelativeLayout expirationContainer,
      TextView expirationDate, TextView expirationDateLabel, TextView expirationUsedDate,
      TextView expirationUsedLabel, YLLottieSwitchView favorite, FrameLayout favoriteContainer,
      ImageView image, FrameLayout imageContainer, TextView imageTitle,
      ImageView imageTitleBackground, ConstraintLayout imageTitleContainer, FrameLayout mask,
      CardView registrationContainer, TextView registrationLink, TextView registrationMessage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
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
    this.mask = mask;
    this.registrationContainer = registrationContainer;
    this.registrationLink = registrationLink;
    this.registrationMessage = registrationMessage;
    this.title = title;
  }

  /**
   * Left to a subclass, which decides how the cell reaches the views.
   */
  public abstract void setCell(@Nullable YLCouponCell cell);

  @Nullable
  public YLCouponCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_coupon_list into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // With no parent the view is not attached, and layout params on the layout's root are not
    // applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_list, null, false, component);
  }

  public static CellCouponListBinding bind(@NonNull View view) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static CellCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from R.layout.cell_coupon_list, or the cast fails.
    return (CellCouponListBinding)bind(component, view, R.layout.cell_coupon_list);
  }
}
