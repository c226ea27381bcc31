/*
 * Declares the views and variables of a list row: name, value and error TextViews, a container for
 * sub-component rows, and four bound variables. Subclasses implement the setters, each of which
 * stores its value and schedules a rebind. The static inflate and bind methods create an instance
 * from layout item_form2_list, either by inflating new views or by wrapping an existing view.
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
 * Data binding base for item_form2_list: a row of the form's list: a component's name, its entered value and its error, and rows of its sub components.
 */
public abstract class ItemForm2ListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView value;

  @NonNull
  public final android.widget.TextView errorText;

  /**
   * Container that holds sub-component rows. The bindings shown never add to it, so callers fill
   * it themselves.
   */
  @NonNull
  public final android.widget.LinearLayout subComponents;

  /**
   * Component shown in this row. Its name and display text fill title and value.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo mComponentInfo;

  /**
   * Spacing for the row. Padding and margin are combined into the root's padding.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance mAppearance;

  @Nullable
  protected boolean mIsSubComponent;

  /**
   * Receives root clicks together with this binding, so a handler can tell which row was tapped.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.presentation.view.item.list.ItemClickListener mOnClickListener;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ItemForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView value, android.widget.TextView errorText, android.widget.LinearLayout subComponents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
    this.errorText = errorText;
    this.subComponents = subComponents;
  }

  public abstract void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo componentInfo);

  /**
   * Returns whatever the last setComponentInfo stored; this is null until it is called.
   */
  public li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance appearance);

  public li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setIsSubComponent(@Nullable boolean isSubComponent);

  /**
   * Returns false until setIsSubComponent is called, because that is the default for a primitive
   * boolean.
   */
  public boolean getIsSubComponent() {
    return mIsSubComponent;
  }

  public abstract void setOnClickListener(@Nullable li.yapp.sdk.features.form2.presentation.view.item.list.ItemClickListener onClickListener);

  public li.yapp.sdk.features.form2.presentation.view.item.list.ItemClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes in the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in the matching binding. When attachToRoot
    // is true, the views are added to root.
    return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the inflated row is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, null, false, component);
  }

  public static ItemForm2ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2ListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must come from item_form2_list for the cast to hold.
    return (ItemForm2ListBinding)bind(component, view, R.layout.item_form2_list);
  }
}
