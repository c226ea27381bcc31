/*
 * Abstract data binding for the cell_ec_connect_list_grid layout. It exposes the favorite switch
 * view and declares no variables. Static factories inflate or bind that layout. Overloads without
 * a component use DataBindingUtil's default component and forward to those that take one, which
 * pass the layout id to ViewDataBinding.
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
 * Data binding base for cell_ec_connect_list_grid: a product cell of the list grid with its favourite switch.
 */
public abstract class CellValviLiaListGridBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, the view with id favorite. This binding declares no
   * variable, so nothing here sets the switch's state.
   */
  @NonNull
  public final li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favorite;

  protected CellValviLiaListGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    // The switch is stored in a final field, so it stays fixed for the binding's lifetime.
    this.favorite = favorite;
  }

  @NonNull
  public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the view to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellValviLiaListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, root, attachToRoot, component);
  }

  @NonNull
  public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached view that the caller must add to a parent.
    return ViewDataBinding.<CellValviLiaListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, null, false, component);
  }

  public static CellValviLiaListGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellValviLiaListGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_ec_connect_list_grid, the layout
    // id passed to ViewDataBinding.bind.
    return (CellValviLiaListGridBinding)bind(component, view, R.layout.cell_ec_connect_list_grid);
  }
}
