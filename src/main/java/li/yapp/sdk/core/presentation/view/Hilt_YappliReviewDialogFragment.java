/*
 * Hilt base for the review bottom-sheet dialog fragment. It keeps one Hilt context wrapper around
 * the host context, creates the fragment component manager on first use, injects the fragment once
 * on attach, and routes ViewModel creation through Hilt's fragment factory. Either onAttach
 * overload builds the wrapper first and then injects, so the component is ready by the time
 * inflation or ViewModel lookup happens. getContext and the layout inflater both return wrapped
 * contexts, so views and dialogs created here resolve against the fragment component.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_YappliReviewDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public android.content.ContextWrapper contextWrapper;

    /**
     * Read from the get-context flag when the wrapper is created; when true, getContext still
     * returns the wrapper after the host context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock;
    /**
     * Guards inject so that the Activity and Context attach paths together inject only once.
     */
    public boolean injected;

    public Hilt_YappliReviewDialogFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public FragmentComponentManager componentManager() {
        return this.getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is off; otherwise it makes
        // sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return (Context)this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YappliReviewDialogFragment_GeneratedInjector)this.generatedComponent()).injectYappliReviewDialogFragment((YappliReviewDialogFragment)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context wrapper, so inflated views can find the
        // fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking over a volatile field means at most one manager is created, even
        // under concurrent first calls.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails fast if the fragment is attached again to a different activity, because the
        // existing wrapper is bound to the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, since injection reads the component through the
        // manager.
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext so this method does not re-enter the overridden getContext.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
