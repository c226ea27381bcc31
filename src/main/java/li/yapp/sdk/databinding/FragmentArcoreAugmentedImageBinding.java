/*
 * Declares the data-binding surface for the fragment_arcore_augmented_image layout: two child
 * views, a view model slot and static factories. A concrete subclass supplies setViewModel and the
 * binding logic. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and passes a null component unless a caller gives one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ar.presentation.view.customview.YLGLSurfaceView;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

public abstract class FragmentArcoreAugmentedImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final YLGLSurfaceView surfaceView;

  /**
   * Written by a subclass's setViewModel and read back by getViewModel; it stays null until a view
   * model is set.
   */
  protected YLARCoreAugmentedImageViewModel mViewModel;

  /**
   * The subclass passes in views it has pulled from the mapped bindings array; _localFieldCount is
   * the number of observable fields that binding watches.
   */
  public FragmentArcoreAugmentedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, YLGLSurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.surfaceView = surfaceView;
  }

  public abstract void setViewModel(@Nullable YLARCoreAugmentedImageViewModel viewModel);

  @Nullable
  public YLARCoreAugmentedImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The mapper value is read but not used.
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // With null as the second argument, this call resolves to the deprecated
    // inflate(LayoutInflater, Object) overload, because the three-argument form needs a boolean;
    // the result has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The mapper value is read but not used.
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentArcoreAugmentedImageBinding>inflateInternal(inflater, R.layout.fragment_arcore_augmented_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArcoreAugmentedImageBinding>inflateInternal(inflater, R.layout.fragment_arcore_augmented_image, null, false, component);
  }

  public static FragmentArcoreAugmentedImageBinding bind(@NonNull View view) {
    // The mapper value is read but not used.
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentArcoreAugmentedImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_arcore_augmented_image.
    return (FragmentArcoreAugmentedImageBinding)bind(component, view, R.layout.fragment_arcore_augmented_image);
  }
}
