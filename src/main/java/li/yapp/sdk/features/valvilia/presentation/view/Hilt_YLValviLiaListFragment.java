/*
 * Base class that injects dependencies into YLValviLiaListFragment. Attaching runs
 * ensureComponentContext and then inject, and inject reaches the injector through the component of
 * a lazily built FragmentComponentManager. getContext and onGetLayoutInflater then serve the
 * FragmentContextWrapper instead of the host context. The ViewModel factory is wrapped by Hilt's
 * defaults. inject downcasts this, so attaching any other subclass throws ClassCastException.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YLValviLiaListFragment extends YLBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * The wrapper is made from the host context on the first attach and kept for this fragment's
   * lifetime.
   */
  public FragmentContextWrapper componentContext;

  public boolean contextDisabled;

  /**
   * The cached component instance.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  /**
   * Lock used when creating the cached component.
   */
  public final Object componentLock = new Object();

  /**
   * This flag guards inject against the two onAttach overloads and re-attaches; it flips before
   * the call, so a failure is not retried.
   */
  public boolean injected = false;

  @Override
  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Lazily creates and returns the instance of the {@link FragmentComponentManager}.
   */
  public final FragmentComponentManager lazyComponentManager() {
    // The first check avoids locking once the manager exists; the second, under componentLock,
    // stops a racing thread from building another.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates a new component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity throws IllegalStateException; the first attach and the
    // same activity pass.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
      // When this flag is true, getContext keeps returning the wrapper after the host is gone.
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone carries the wrapper, so inflated views see this fragment's component
    // context.
    return superLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag first, injection second, so later attaches skip this block even if the injector
      // throws.
      injected = true;
      (
          (YLValviLiaListFragment_GeneratedInjector) generatedComponent()
      ).injectYLValviLiaListFragment((YLValviLiaListFragment) this);

    }
  }
}
