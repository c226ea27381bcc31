/*
 * Abstract data binding for the cell_ec_connect_related_item layout. It holds the brand name, item
 * name, price, tax and thumbnail views, plus a product summary variable. The concrete subclass
 * supplies setItem, and getItem reads the stored value back. Static inflate and bind overloads
 * without a component use DataBindingUtil's default component and forward to those taking one,
 * which pass the layout id to ViewDataBinding.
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

public abstract class CellValviLiaRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView brandName;

  @NonNull
  public final android.widget.TextView itemName;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView tax;

  @NonNull
  public final android.widget.ImageView thumbnail;

  /**
   * Read by getItem. It is null until an item has been stored.
   */
  @Bindable
  protected li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo mItem;

  /**
   * The subclass passes the mapped views in this parameter order. Because brandName, itemName,
   * price and tax are all TextViews, a swapped argument would still compile and would put, for
   * example, the price into the tax view.
   */
  protected CellValviLiaRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView brandName,
      android.widget.TextView itemName,
      android.widget.TextView price,
      android.widget.TextView tax,
      android.widget.ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.itemName = itemName;
    this.price = price;
    this.tax = tax;
    this.thumbnail = thumbnail;
  }

  /**
   * Abstract: the concrete subclass decides how the item is stored and written to the five views.
   */
  public abstract void setItem(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo item);

  @Nullable
  public li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo getItem() {
    return mItem;
  }

  @NonNull
  public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the view to root, following
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellValviLiaRelatedItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_related_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<CellValviLiaRelatedItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_related_item, null, false, component);
  }

  public static CellValviLiaRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellValviLiaRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_ec_connect_related_item, the
    // layout id handed to ViewDataBinding.bind.
    return (CellValviLiaRelatedItemBinding)bind(component, view, R.layout.cell_ec_connect_related_item);
  }
}
