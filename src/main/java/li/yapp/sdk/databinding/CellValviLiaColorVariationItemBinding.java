/*
 * Abstract data binding for the cell_ec_connect_color_variation_item layout, which declares no id
 * views and no variables. It offers only a constructor and static factories. Overloads without a
 * component use DataBindingUtil's default component and forward to the overload that takes one,
 * which hands the layout id to ViewDataBinding.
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
 * Data binding base for cell_ec_connect_color_variation_item: no code of the commit reads a view or variable of it.
 */
public abstract class CellValviLiaColorVariationItemBinding extends ViewDataBinding {
  protected CellValviLiaColorVariationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is forwarded as given. The concrete subclass passes 0 because nothing
    // observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the inflated view to root,
    // following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellValviLiaColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<CellValviLiaColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, null, false, component);
  }

  public static CellValviLiaColorVariationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellValviLiaColorVariationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_ec_connect_color_variation_item, the layout
    // id passed to ViewDataBinding.bind.
    return (CellValviLiaColorVariationItemBinding)bind(component, view, R.layout.cell_ec_connect_color_variation_item);
  }
}
