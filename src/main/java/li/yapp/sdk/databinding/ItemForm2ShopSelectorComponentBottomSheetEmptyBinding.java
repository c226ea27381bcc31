/*
 * Binds the item_form2_shop_selector_component_bottom_sheet_empty layout: a Button plus an
 * appearance value whose setter a subclass implements. Callers inflate or bind the layout, then
 * call setAppearance. getAppearance returns whatever mAppearance holds, which is null until it is
 * set. The static factories differ only in whether a parent is given, whether the view is attached
 * to it and which DataBindingComponent is used.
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

public abstract class ItemForm2ShopSelectorComponentBottomSheetEmptyBinding extends ViewDataBinding {
  /**
   * Taken from the inflated layout in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.Button button;

  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty mAppearance;

  protected ItemForm2ShopSelectorComponentBottomSheetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Declared abstract, so how the value reaches the views is decided by the concrete subclass.
   */
  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty appearance);

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller adds the view to root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ShopSelectorComponentBottomSheetEmptyBinding>inflateInternal(inflater, R.layout.item_form2_shop_selector_component_bottom_sheet_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ShopSelectorComponentBottomSheetEmptyBinding>inflateInternal(inflater, R.layout.item_form2_shop_selector_component_bottom_sheet_empty, null, false, component);
  }

  /**
   * Expects the root of an inflated item_form2_shop_selector_component_bottom_sheet_empty layout
   * and uses the default component.
   */
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2ShopSelectorComponentBottomSheetEmptyBinding)bind(component, view, R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
  }
}
