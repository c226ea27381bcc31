/*
 * Provides typed inflate and bind access for the item_ec_connect_free_word_search_history layout,
 * whose binding has no named views or variables. The inflating overloads build a new tree from
 * that layout, optionally attached to a parent, and the bind overloads wrap an existing tree.
 * Overloads without a component use DataBindingUtil's default.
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
 * Data binding base for item_ec_connect_free_word_search_history: no code of the commit reads a view or variable of it.
 */
public abstract class ItemValviLiaFreeWordSearchHistoryBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, which keeps the root.
   */
  protected ItemValviLiaFreeWordSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the row to root during inflation; false leaves adding it to the caller.
   */
  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, null, false, component);
  }

  /**
   * The view must come from the item_ec_connect_free_word_search_history layout.
   */
  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding returned for this layout id to be of this class.
    return (ItemValviLiaFreeWordSearchHistoryBinding)bind(component, view, R.layout.item_ec_connect_free_word_search_history);
  }
}
