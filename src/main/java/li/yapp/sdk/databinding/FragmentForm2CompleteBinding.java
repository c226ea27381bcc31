/*
 * Base binding for the completion layout of form2. It holds the title and message TextViews and
 * the CompleteScreenAppearance variable that fills them. setAppearance is abstract: the subclass
 * stores the value in mAppearance, which getAppearance returns, and schedules the rebind. The
 * static inflate and bind overloads pass DataBindingUtil's default component when none is given
 * and return the binding as this type.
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
 * Data binding base for fragment_form2_complete: the screen shown once the form is sent: its title and message.
 */
public abstract class FragmentForm2CompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView message;

  /**
   * Protected so the subclass can write it. It stays null, and getAppearance returns null, until
   * setAppearance is called.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance mAppearance;

  /**
   * The subclass passes the views already cast, in the order title, message.
   */
  protected FragmentForm2CompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.message = message;
  }

  /**
   * Implementations must store the value in mAppearance, since getAppearance reads only that
   * field.
   */
  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance appearance);

  public li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the inflation.
    return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, null, false, component);
  }

  public static FragmentForm2CompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForm2CompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base creates for fragment_form2_complete.
    return (FragmentForm2CompleteBinding)bind(component, view, R.layout.fragment_form2_complete);
  }
}
