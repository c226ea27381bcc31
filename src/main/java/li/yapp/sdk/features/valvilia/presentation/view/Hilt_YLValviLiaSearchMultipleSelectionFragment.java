/*
 * Gives YLValviLiaSearchMultipleSelectionFragment its dependencies on a plain Fragment built with
 * a content layout: the FragmentComponentManager is created lazily and cached, attaching wraps the
 * host context and injects once, and getContext and the layout inflater return the wrapped
 * context. The wrapper must exist before inject, which is why both onAttach overloads call
 * ensureComponentContext first.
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
import dagger.hilt.internal.Preconditions;


/**
 * Hilt's generated base of YLValviLiaSearchMultipleSelectionFragment (written by hand in its generated form): the
 * component manager, the wrapped context and one-time injection.
 */
public abstract class Hilt_YLValviLiaSearchMultipleSelectionFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Null until the first attach or getContext call that needs it; after that the same wrapper is
   * returned.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix as the wrapper is made; true lets getContext return the
   * wrapper while the fragment has no host.
   */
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
   * Stops a second injection, since inject is called from both onAttach overloads.
   */
  public boolean injected = false;

  /**
   * The layout id goes to Fragment, which inflates it as the content view.
   */
  public Hilt_YLValviLiaSearchMultipleSelectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Lazily creates and returns the instance of the {@link FragmentComponentManager}.
   */
  public final FragmentComponentManager lazyComponentManager() {
    // The first null check avoids the lock once the manager is cached; the repeat under
    // componentLock keeps concurrent callers from building two managers.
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
    // When an earlier wrapper belongs to a different activity than the one attaching now, the
    // check throws rather than keep a context of the old activity.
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
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returning null here matches an unattached fragment when the flag is false, and no wrapper is
    // built around a missing context.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned in the wrapped context so inflated views see the fragment's
    // component.
    return superLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models come from Hilt's factory, with the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Raised before injecting, so a repeated call is a no-op.
      injected = true;
      (
          (YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector) generatedComponent()
      ).injectYLValviLiaSearchMultipleSelectionFragment((YLValviLiaSearchMultipleSelectionFragment) this);

    }
  }
}
