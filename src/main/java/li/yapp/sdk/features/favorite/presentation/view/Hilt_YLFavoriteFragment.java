package li.yapp.sdk.features.favorite.presentation.view;

import M4.x_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import k9.i_2;
import k9.m_2;

import app.parcel2.r4_2;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import n9.b_2;
import n9.c_2;

public abstract class Hilt_YLFavoriteFragment extends YLBaseFragment implements b_2 {
  public m_2 contextWrapper;

  public boolean contextWrapperAttached;

  /**
   * volatile makes the double-checked creation below publish one fully built manager to all
   * threads.
   */
  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final i_2 componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock keeps two racing threads from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public i_2 createComponentManager() {
    return new i_2(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    m_2 wrapper = contextWrapper;
    // On a first attach with no wrapper yet, the condition always holds.
    c_2.f(wrapper == null || i_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from super stays unchanged, and only the clone is bound to the wrapped context.
    return inflater.cloneInContext(new m_2(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no host context and the wrapper was never marked
    // attached. Otherwise it returns the wrapper.
    if(super.getContext() == null && !contextWrapperAttached) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  public final void initializeContextWrapper() {
    // Runs once. Later attaches keep the first wrapper.
    if(contextWrapper == null) {
      contextWrapper = new m_2(super.getContext(), this);
      contextWrapperAttached = r4_2.i(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach overload in the same attach cannot
      // inject twice.
      injected = true;
      ((YLFavoriteFragment_GeneratedInjector) generatedComponent()).injectYLFavoriteFragment((YLFavoriteFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return x_2.e(this, super.getDefaultViewModelProviderFactory());
  }
}
