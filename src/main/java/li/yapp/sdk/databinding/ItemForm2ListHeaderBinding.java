/*
 * Declares the header of the form list: one TextView for the screen title, bound to a
 * Form2ViewModel and a ListScreenAppearance. Subclasses implement the setters, which store the
 * value and schedule a rebind. The static inflate and bind methods build an instance from layout
 * item_form2_list_header.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding base for item_form2_list_header: the head of the form's list: the title of the screen.
 */
public abstract class ItemForm2ListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerText;

  /**
   * The title text is read from this model when binding runs.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel mViewModel;

  /**
   * Held for the header. The header binding shown does not read it.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance mAppearance;

  /**
   * The header TextView is found by the subclass and handed in.
   */
  protected ItemForm2ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public abstract void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel);

  public li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance appearance);

  public li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_form2_list_header and wraps it. When attachToRoot is true, the views are added
    // to root.
    return ViewDataBinding.<ItemForm2ListHeaderBinding>inflateInternal(inflater, R.layout.item_form2_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the header is returned unattached.
    return ViewDataBinding.<ItemForm2ListHeaderBinding>inflateInternal(inflater, R.layout.item_form2_list_header, null, false, component);
  }

  public static ItemForm2ListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2ListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_form2_list_header for the cast to hold.
    return (ItemForm2ListHeaderBinding)bind(component, view, R.layout.item_form2_list_header);
  }
}
