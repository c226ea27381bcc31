/*
 * Base class that injects dependencies into YLValviLiaFreeWordSearchFragment and carries a tracing
 * hook. Unlike the other fragment bases it extends androidx Fragment directly and passes a content
 * layout id to it. On attach it builds a FragmentContextWrapper once, then injects through a
 * lazily created FragmentComponentManager's component, casting this to the concrete fragment. The
 * wrapper backs getContext and the cloned LayoutInflater, and Hilt wraps the default ViewModel
 * factory.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_YLValviLiaFreeWordSearchFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder, TraceFieldInterface {

  /**
   * Holds the trace handed in through _nr_setTrace; nothing else in this class reads or writes it.
   */
  public Trace _nr_trace;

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

  public boolean injected = false;

  /**
   * The layout id is passed straight to Fragment, which inflates that layout as the fragment's
   * view.
   */
  public Hilt_YLValviLiaFreeWordSearchFragment(int contentLayoutId) {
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
    // Double-checked locking: only the first caller past the lock creates the manager, and the
    // volatile field publishes it.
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
    // This throws IllegalStateException if the fragment attaches to a different activity than the
    // one its existing wrapper holds.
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
    // Both overloads end in the same two steps, and the injected flag keeps the second call from
    // injecting again.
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
    // Returns null when detached unless the fix flag is disabled; otherwise it returns the wrapper
    // made on first attach.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper gives inflated views the component-aware context.
    return superLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before calling the injector, so one attach cycle injects at most once.
      injected = true;
      (
          (YLValviLiaFreeWordSearchFragment_GeneratedInjector) generatedComponent()
      ).injectYLValviLiaFreeWordSearchFragment((YLValviLiaFreeWordSearchFragment) this);

    }
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      // Stores the trace on this instance; any exception is swallowed and the method returns
      // normally.
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }
}
