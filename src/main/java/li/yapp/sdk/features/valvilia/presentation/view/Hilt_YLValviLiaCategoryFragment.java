/*
 * Base class that injects dependencies into YLValviLiaCategoryFragment. Each onAttach overload
 * first builds the FragmentContextWrapper once, then injects through the component that a lazily
 * created FragmentComponentManager supplies. The wrapper is what getContext returns and what the
 * cloned LayoutInflater uses. The default ViewModel factory is wrapped by Hilt's fragment factory,
 * and inject casts this to YLValviLiaCategoryFragment, so only that subclass works.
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

public abstract class Hilt_YLValviLiaCategoryFragment extends YLBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Created from the host's context on the first attach and reused after that.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Read once with the wrapper; when true, getContext keeps returning the wrapper even without a
   * host.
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
   * The guard is flipped before injecting, so repeated attaches through either overload never
   * inject twice.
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
    // The volatile field plus the second check under the lock let only one manager be created,
    // even if threads race here.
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
    // A second attach to a different activity than the one the wrapper holds throws
    // IllegalStateException; the first attach and same-activity re-attaches pass.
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
    // Context first, then injection, so the wrapper exists before the fragment's members are
    // filled in.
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
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the superclass default, which remains the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      (
          (YLValviLiaCategoryFragment_GeneratedInjector) generatedComponent()
      ).injectYLValviLiaCategoryFragment((YLValviLiaCategoryFragment) this);

    }
  }
}
