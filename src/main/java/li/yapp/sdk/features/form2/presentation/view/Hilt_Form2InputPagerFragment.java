/*
 * Connects Form2InputPagerFragment to Hilt injection. The first attach wraps the host context in a
 * component context and injects the fragment once, with the fragment's component manager created
 * lazily under a lock. getContext and onGetLayoutInflater both return that wrapper, so code and
 * views of this fragment resolve its component. Default view models come from Hilt's fragment
 * factory, and _nr_setTrace stores a tracing object on the fragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_Form2InputPagerFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public boolean contextAvailable;
    /**
     * Volatile pairs with the double check in componentManagerInternal so a manager created on one
     * thread is seen fully built on another.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    public android.content.ContextWrapper componentContext;
    /**
     * Guards against injecting twice when attach callbacks repeat.
     */
    public boolean injected = false;
    public Hilt_Form2InputPagerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public FragmentComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Checked outside and again inside the lock: the outer check avoids locking after
        // creation, the inner one keeps a second thread from replacing the manager.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Re-attaching is allowed only to the activity the existing wrapper was made from; any
        // other activity fails the check with the message given.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        // Injection comes after the wrapper is created because it reads the component through it.
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives each view of the page the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // Only the first attached context is wrapped; the wrapper stays for later calls.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        } 
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            // Once detached, super.getContext() is null and so is the result, unless the
            // get-context fix is disabled, which keeps returning the old wrapper.
            return null;
        } 
        ensureComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // Flag first, then inject, so a reentrant call returns at once.
            injected = true;
            ((Form2InputPagerFragment_GeneratedInjector) generatedComponent()).injectForm2InputPagerFragment((Form2InputPagerFragment) this);
        } 
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's usual default factory in Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
        }
    }

    public Trace _nr_trace;
}
