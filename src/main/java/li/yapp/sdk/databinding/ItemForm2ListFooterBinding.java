/*
 * Declares the footer of the form list: a back button, a Space beside it and a send button, bound
 * to a Form2ViewModel and a ListScreenAppearance. Subclasses implement the setters, which store
 * the value and schedule a rebind. The static inflate and bind methods build an instance from
 * layout item_form2_list_footer.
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
 * Data binding base for item_form2_list_footer: the foot of the form's list: its send and back buttons.
 */
public abstract class ItemForm2ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button prevButton;

  /**
   * Space view kept alongside prevButton. The bindings shown do not change it.
   */
  @NonNull
  public final android.widget.Space prevBtnSpace;

  @NonNull
  public final android.widget.Button registerButton;

  /**
   * Receives the button actions; clicks are ignored while it is null.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel mViewModel;

  /**
   * Supplies the back button's label.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance mAppearance;

  /**
   * The views are found by the subclass and handed in.
   */
  protected ItemForm2ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button prevButton, android.widget.Space prevBtnSpace, android.widget.Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.prevBtnSpace = prevBtnSpace;
    this.registerButton = registerButton;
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
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_form2_list_footer and wraps it. When attachToRoot is true, the views are added
    // to root.
    return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the footer is returned unattached.
    return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, null, false, component);
  }

  public static ItemForm2ListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2ListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_form2_list_footer for the cast to hold.
    return (ItemForm2ListFooterBinding)bind(component, view, R.layout.item_form2_list_footer);
  }
}
