/*
 * Describes one selectable row: a CheckedTextView plus the item and selection flag shown in it,
 * with static factories that inflate the row or wrap an existing one. Callers get an instance from
 * inflate or bind, then call setItem and setIsSelected. The concrete subclass turns those values
 * into the view's text and checked state on its next rebind. The getters only echo what the
 * setters last stored, so they return null and false until then.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding base for item_form2_selector_component_bottom_sheet: one choice of a selection sheet: its name, checked while it is chosen.
 */
public abstract class ItemForm2SelectorComponentBottomSheetBinding extends ViewDataBinding {
  /**
   * Found once in the constructor from the views the subclass maps out of the inflated layout, and
   * never reassigned.
   */
  @NonNull
  public final android.widget.CheckedTextView name;

  /**
   * Last value given to setItem; while it is null the row shows no text.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Item mItem;

  @Nullable
  protected boolean mIsSelected;

  protected ItemForm2SelectorComponentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setItem(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Item item);

  public li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Item getItem() {
    return mItem;
  }

  public abstract void setIsSelected(@Nullable boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Uses the default DataBindingComponent; as with LayoutInflater, the row is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, null, false, component);
  }

  public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2SelectorComponentBottomSheetBinding)bind(component, view, R.layout.item_form2_selector_component_bottom_sheet);
  }
}
