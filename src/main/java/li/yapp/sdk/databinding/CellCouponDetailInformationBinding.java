/*
 * Ties R.layout.cell_coupon_detail_information to a YLCouponDetailInformationCell and exposes its
 * container, title and description views. The static inflate and bind methods create an instance.
 * CellCouponDetailInformationBindingImpl implements setCell, and getCell returns the model held in
 * mCell. A caller inflates or binds once and then sets a cell to fill the views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;

public abstract class CellCouponDetailInformationBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final TextView title;

  @Bindable
  protected YLCouponDetailInformationCell mCell;

  /**
   * Views are stored in the order received, description before informationContainer and title;
   * swapping the two TextView arguments would still compile but would bind the wrong views.
   */
  public CellCouponDetailInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, LinearLayout informationContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.informationContainer = informationContainer;
    this.title = title;
  }

  /**
   * Abstract here; CellCouponDetailInformationBindingImpl stores the cell, marks it dirty and
   * schedules the view update.
   */
  public abstract void setCell(@Nullable YLCouponDetailInformationCell cell);

  @Nullable
  public YLCouponDetailInformationCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_detail_information, root, attachToRoot, component);
  }

  @NonNull
  public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout's root are not applied and the view is
    // not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_detail_information, null, false, component);
  }

  public static CellCouponDetailInformationBinding bind(@NonNull View view) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static CellCouponDetailInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from R.layout.cell_coupon_detail_information, or the cast fails.
    return (CellCouponDetailInformationBinding)bind(component, view, R.layout.cell_coupon_detail_information);
  }
}
