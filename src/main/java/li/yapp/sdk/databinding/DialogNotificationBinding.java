/*
 * Declares the data-binding class for dialog_notification. It keeps six view references and a
 * YLNotificationDialogViewModel, and leaves setViewModel to a concrete subclass. Unlike the
 * view-binding classes beside it, it does no lookups of its own: every inflate and bind overload
 * ends in a ViewDataBinding helper keyed by R.layout.dialog_notification, and that helper produces
 * the instance. The overloads without a component argument pass null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLayer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Backing value for getViewModel. It is protected so the subclass that implements setViewModel
   * can assign it, and it is null until something does.
   */
  protected YLNotificationDialogViewModel mViewModel;

  public DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLayer, ComposeView composeView, TextView descriptionText, ImageView imageView,
      TextView titleText, FrameLayout viewContainer) {
    // The component, the root and _localFieldCount are handed to ViewDataBinding unchanged; the
    // root is not stored in a field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayer = clickLayer;
    this.composeView = composeView;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable YLNotificationDialogViewModel viewModel);

  @Nullable
  public YLNotificationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, null), which reaches inflateInternal with no parent, attach
    // false and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding instance. When
    // attachToRoot is true it also attaches the view to root.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the base ViewDataBinding type, hence the cast. The layout id tells
    // it which binding to create for view.
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
