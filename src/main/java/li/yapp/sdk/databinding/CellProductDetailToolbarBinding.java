/*
 * Abstract data binding for the cell_product_detail_toolbar layout. It holds the toolbar's icon
 * button and label views plus the bound toolbar cell, and its static factories inflate or bind
 * that layout and return a concrete subclass. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component. They forward to the overloads that take one, which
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

public abstract class CellProductDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton toolbarIcon;

  @NonNull
  public final android.widget.TextView toolbarLabel;

  /**
   * Read back by getCell. It stays null until a cell has been stored.
   */
  @Bindable
  protected li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell mCell;

  /**
   * The view arguments arrive already looked up from the layout. They are stored in final fields,
   * so they stay fixed for the life of the binding.
   */
  protected CellProductDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton toolbarIcon,
      android.widget.TextView toolbarLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIcon = toolbarIcon;
    this.toolbarLabel = toolbarLabel;
  }

  /**
   * Abstract: the concrete subclass decides how the cell is stored and how it reaches the two
   * views.
   */
  public abstract void setCell(@Nullable li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell cell);

  @Nullable
  public li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning. root supplies layout params, and
    // with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductDetailToolbarBinding>inflateInternal(inflater, R.layout.cell_product_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout params,
    // so the caller must add it to a parent.
    return ViewDataBinding.<CellProductDetailToolbarBinding>inflateInternal(inflater, R.layout.cell_product_detail_toolbar, null, false, component);
  }

  public static CellProductDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_product_detail_toolbar, because
    // that is the layout id handed to ViewDataBinding.bind.
    return (CellProductDetailToolbarBinding)bind(component, view, R.layout.cell_product_detail_toolbar);
  }
}
