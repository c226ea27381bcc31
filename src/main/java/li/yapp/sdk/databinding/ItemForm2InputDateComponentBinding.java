/*
 * Holds the typed views of the item_form2_input_date_component layout (a title, a value text and
 * an error text) plus the InputDateComponentInfo variable they show. A subclass passes in the
 * views it looked up and implements setFieldInfo to store the value in mFieldInfo and request a
 * rebind. getFieldInfo returns the stored value, which may be null. The static inflate and bind
 * methods create or attach the binding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding base for item_form2_input_date_component: a date input of the form: its name, the chosen date (or its placeholder) and its error.
 */
public abstract class ItemForm2InputDateComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Shows the chosen date as text, or the placeholder when there is none. It is a TextView, so the
   * user does not type into it.
   */
  @NonNull
  public final android.widget.TextView value;

  @NonNull
  public final android.widget.TextView errorText;

  /**
   * Null until setFieldInfo runs. The subclass skips writing the views while it is null.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo mFieldInfo;

  protected ItemForm2InputDateComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView value, android.widget.TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
    this.errorText = errorText;
  }

  /**
   * The implementation stores the value and marks the binding dirty, so the views update on the
   * next binding pass.
   */
  public abstract void setFieldInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo fieldInfo);

  public li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo getFieldInfo() {
    return mFieldInfo;
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, null, false, component);
  }

  public static ItemForm2InputDateComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2InputDateComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2InputDateComponentBinding)bind(component, view, R.layout.item_form2_input_date_component);
  }
}
