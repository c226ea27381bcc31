/*
 * Abstract data binding for the cell_ec_connect_category_parent layout, which declares no id views
 * and no variables. It therefore adds only a constructor and static factories to ViewDataBinding.
 * Each inflate and bind overload without a component fills in DataBindingUtil's default and
 * forwards to the overload that takes one, which passes the layout id to ViewDataBinding.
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
 * Data binding base for cell_ec_connect_category_parent: no code of the commit reads a view or variable of it.
 */
public abstract class CellValviLiaCategoryParentBinding extends ViewDataBinding {
  protected CellValviLiaCategoryParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged. The concrete subclass gives 0 because
    // nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot true also adds the view
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellValviLiaCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, root, attachToRoot, component);
  }

  @NonNull
  public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached view without parent layout params; the caller
    // attaches it.
    return ViewDataBinding.<CellValviLiaCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, null, false, component);
  }

  public static CellValviLiaCategoryParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellValviLiaCategoryParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from cell_ec_connect_category_parent, the layout id
    // passed to ViewDataBinding.bind.
    return (CellValviLiaCategoryParentBinding)bind(component, view, R.layout.cell_ec_connect_category_parent);
  }
}
