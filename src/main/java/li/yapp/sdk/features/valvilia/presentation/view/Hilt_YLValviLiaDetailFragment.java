/*
 * Base class that injects dependencies into YLValviLiaDetailFragment. The path on attach is
 * ensureComponentContext, then inject, which fetches the generated component from a lazily built
 * FragmentComponentManager and calls the detail fragment's injector once. getContext and
 * onGetLayoutInflater expose the FragmentContextWrapper made on attach. ViewModels go through
 * Hilt's default factory wrapper. The downcast in inject means this base works only for
 * YLValviLiaDetailFragment.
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

public abstract class Hilt_YLValviLiaDetailFragment extends YLBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Null before the first attach; built once and never replaced.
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
   * This flag keeps injection to one run per instance; it is set first, so a failing injection is
   * not repeated.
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
    // Double-checked locking on componentLock; the volatile field makes the built manager visible
    // to other threads without locking.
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
    // The check throws IllegalStateException when the fragment is re-attached to an activity other
    // than the one its wrapper was made from.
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
      // The flag is taken from the same base context the wrapper was built from.
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If the fragment is detached and the fix flag is not disabled, callers get null instead of a
    // stale wrapper.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapper as their context rather than the plain host context.
    return superLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      (
          (YLValviLiaDetailFragment_GeneratedInjector) generatedComponent()
      ).injectYLValviLiaDetailFragment((YLValviLiaDetailFragment) this);

    }
  }
}
