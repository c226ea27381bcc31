/*
 * Ties a category-child cell layout, R.layout.cell_ec_connect_category_child, to a
 * YLValviLiaCategoryChildCell and exposes its icon ImageView and name TextView. The static inflate
 * and bind methods create an instance. A subclass implements setCell, and getCell returns the
 * model held in mCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell;

public abstract class CellValviLiaCategoryChildBinding extends ViewDataBinding {

  @NonNull
  public final ImageView childIcon;

  @NonNull
  public final TextView childName;

  @Bindable
  protected YLValviLiaCategoryChildCell mCell;

  /**
   * Stores the icon and name views as given; _localFieldCount passes straight to ViewDataBinding.
   */
  public CellValviLiaCategoryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView childIcon, TextView childName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childIcon = childIcon;
    this.childName = childName;
  }

  public abstract void setCell(@Nullable YLValviLiaCategoryChildCell cell);

  @Nullable
  public YLValviLiaCategoryChildCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path here uses R.layout.cell_ec_connect_category_child; that
    // resource, not one named after this class, is the layout these views come from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_category_child, root, attachToRoot, component);
  }

  @NonNull
  public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view stays unattached, and layout params on the layout's root are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_category_child, null, false, component);
  }

  public static CellValviLiaCategoryChildBinding bind(@NonNull View view) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static CellValviLiaCategoryChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from that same layout.
    return (CellValviLiaCategoryChildBinding)bind(component, view, R.layout.cell_ec_connect_category_child);
  }
}
