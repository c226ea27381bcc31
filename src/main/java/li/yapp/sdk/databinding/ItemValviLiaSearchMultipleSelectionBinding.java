/*
 * Binding base for one row of a multi-select list. It holds the row's check image and name text,
 * and the two bindable values the row is drawn from: the list item and whether it is selected.
 * Static methods inflate the row layout or wrap a view already inflated from it. The setters are
 * abstract: the subclass stores the value, marks it changed and schedules a rebind, while the
 * getter here returns the stored item.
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
 * Data binding base for item_ec_connect_search_multiple_selection: a choice of the multi-select
 * screen, its name and a check mark while it is selected.
 */
public abstract class ItemValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView check;

  @NonNull
  public final android.widget.TextView name;

  /**
   * The row's list item, null until setInfo is first called; the subclass reads it on each rebind.
   */
  @Bindable
  protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem mInfo;

  /**
   * Boxed so it can be null; a null is drawn as not selected, because the rebind unboxes it with
   * safeUnbox.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The subclass looks the two views up once and stores them as final fields, so callers can use
   * them without findViewById.
   */
  protected ItemValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView check, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.name = name;
  }

  public abstract void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem info);

  public li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem getInfo() {
    return mInfo;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies the layout
    // params for the row's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ec_connect_search_multiple_selection, without
   * inflating it again.
   */
  public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.item_ec_connect_search_multiple_selection);
  }
}
