/*
 * Ties the book-series cell layout R.layout.cell_book to a YLBookSeriesCell model. The static
 * inflate and bind methods produce an instance whose cellContainer, cellMarginView and title
 * fields point at that layout's views. A subclass supplies setCell, and getCell returns whatever
 * mCell holds. Callers create the binding first and then hand it a cell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

public abstract class CellBookBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final TextView title;

  @Bindable
  protected YLBookSeriesCell mCell;

  /**
   * The three views arrive already located and are stored without checks; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  public CellBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellContainer, View cellMarginView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.title = title;
  }

  public abstract void setCell(@Nullable YLBookSeriesCell cell);

  @Nullable
  public YLBookSeriesCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Passes a null component, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_book, root, attachToRoot, component);
  }

  @NonNull
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root view are not applied and the
    // view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_book, null, false, component);
  }

  public static CellBookBinding bind(@NonNull View view) {
    // initializes DataBindingUtil
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static CellBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means view must come from R.layout.cell_book; a view from any other layout fails
    // here.
    return (CellBookBinding)bind(component, view, R.layout.cell_book);
  }
}
