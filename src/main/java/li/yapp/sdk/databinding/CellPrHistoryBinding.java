/*
 * Exposes the title TextView and the delete ImageButton of the cell_pr_history layout as public
 * final fields, so callers can set text and click handlers without looking views up. The static
 * inflate and bind methods obtain a concrete instance through ViewDataBinding using the
 * cell_pr_history layout id. The no-component overloads pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that accept a component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding base for cell_pr_history: one PR search history entry (its word) and its delete button.
 */
public abstract class CellPrHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * Both views arrive already resolved by the subclass and are kept as final fields for the
   * binding's lifetime.
   */
  protected CellPrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal with R.layout.cell_pr_history inflates the tree and builds its binding in
    // one call; attachToRoot decides whether the view joins root.
    return ViewDataBinding.<CellPrHistoryBinding>inflateInternal(inflater, R.layout.cell_pr_history, root, attachToRoot, component);
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<CellPrHistoryBinding>inflateInternal(inflater, R.layout.cell_pr_history, null, false, component);
  }

  public static CellPrHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPrHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view under the cell_pr_history layout
    // id and narrows its type.
    return (CellPrHistoryBinding)bind(component, view, R.layout.cell_pr_history);
  }
}
