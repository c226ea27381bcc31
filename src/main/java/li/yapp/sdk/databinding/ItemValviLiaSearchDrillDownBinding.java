/*
 * Wraps the item_ec_connect_search_drill_down layout behind typed static factories; the binding
 * exposes no views or variables beyond its root. inflate creates the view tree and bind attaches a
 * binding to one that exists. Overloads without a component use DataBindingUtil's default.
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
 * Data binding base for item_ec_connect_search_drill_down: no code of the commit reads a view or variable of it.
 */
public abstract class ItemValviLiaSearchDrillDownBinding extends ViewDataBinding {
  /**
   * Holds nothing of its own; construction is done by the concrete subclass.
   */
  protected ItemValviLiaSearchDrillDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the row is added to root at once; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, the same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ec_connect_search_drill_down layout.
   */
  public static ItemValviLiaSearchDrillDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemValviLiaSearchDrillDownBinding)bind(component, view, R.layout.item_ec_connect_search_drill_down);
  }
}
