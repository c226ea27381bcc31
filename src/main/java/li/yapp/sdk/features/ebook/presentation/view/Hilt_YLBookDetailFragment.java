/*
 * Provides YLBookDetailFragment's dependency setup: a component manager made once under a lock, a
 * context wrapper made on first need, and an inject call that runs only once. Both onAttach
 * overloads build the wrapper before injecting, so the component is reached through a context tied
 * to this fragment. getContext and onGetLayoutInflater then give out that wrapped context in place
 * of the plain one.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's generated base of YLBookDetailFragment: wraps the fragment's context in Hilt's
 * FragmentContextWrapper, injects on attach, and makes view models through Hilt's factory.
 */
public abstract class Hilt_YLBookDetailFragment extends li.yapp.sdk.core.presentation.view.YLFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Null until initContextWrapper first runs; after that it is kept for the fragment's life and
     * never rebuilt.
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * Taken from Hilt's FragmentGetContextFix flag when the wrapper is built; while true,
     * getContext skips the early null return.
     */
    public boolean contextReady;
    /**
     * volatile, so the unlocked first check in getComponentManager sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock;
    public boolean injected;

    public Hilt_YLBookDetailFragment() {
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
        // Before any attach, and unless contextReady was set, a fragment without a base context
        // reports no context at all.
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
        // The flag is set before the injector call, so a second onAttach overload or a nested call
        // injects nothing more.
        if (!this.injected) {
            this.injected = true;
            ((YLBookDetailFragment_GeneratedInjector)this.generatedComponent()).injectYLBookDetailFragment((YLBookDetailFragment)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context wrapped around this fragment, so they
        // can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check avoids the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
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
        // Fails when a wrapper built on an earlier attach belongs to another activity, because the
        // wrapper is never rebuilt for the new one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
