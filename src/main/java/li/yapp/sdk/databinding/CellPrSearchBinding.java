/*
 * Exposes the title and summary TextViews of the cell_pr_search layout as public final fields that
 * callers fill in directly. The static factories create or attach the binding through
 * ViewDataBinding with the cell_pr_search layout id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding base for cell_pr_search: one news entry (its title and summary), in the news list and
 * among the PR search results.
 */
public abstract class CellPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView summary;

  /**
   * The subclass resolves both TextViews from the layout and passes them in, and they are kept as
   * final fields from then on.
   */
  protected CellPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.summary = summary;
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cell_pr_search and builds its binding together; with attachToRoot
    // false the view stays detached from root.
    return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, root, attachToRoot, component);
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned root has no parent layout parameters and must be
    // added by the caller.
    return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, null, false, component);
  }

  public static CellPrSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under the cell_pr_search layout id and narrows it
    // to this type.
    return (CellPrSearchBinding)bind(component, view, R.layout.cell_pr_search);
  }
}
