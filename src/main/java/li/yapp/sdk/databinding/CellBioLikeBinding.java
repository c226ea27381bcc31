/*
 * Binds the cell_bio_like layout with no view fields and no variables, so the class offers only
 * factories: inflate builds a new tree and bind wraps an existing root, both through
 * ViewDataBinding with R.layout.cell_bio_like, returning a concrete subclass since this one is
 * abstract.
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
 * Data binding base for cell_bio_like: no code of the commit reads a view or variable of it.
 */
public abstract class CellBioLikeBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes to the base class as the number of observer slots.
   */
  protected CellBioLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the cell is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBioLikeBinding>inflateInternal(inflater, R.layout.cell_bio_like, root, attachToRoot, component);
  }

  @NonNull
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the cell's root gets no layout parameters from one.
    return ViewDataBinding.<CellBioLikeBinding>inflateInternal(inflater, R.layout.cell_bio_like, null, false, component);
  }

  public static CellBioLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBioLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated cell_bio_like tree.
    return (CellBioLikeBinding)bind(component, view, R.layout.cell_bio_like);
  }
}
