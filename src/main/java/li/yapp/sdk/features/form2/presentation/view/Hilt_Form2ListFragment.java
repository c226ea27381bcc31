package li.yapp.sdk.features.form2.presentation.view;

import M4.x_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.L0_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import g2.y_2;

import k9.i_2;
import k9.m_2;

import app.parcel2.r4_2;

import n9.c_2;

@Instrumented
public abstract class Hilt_Form2ListFragment extends y_2 implements n9.b_2, TraceFieldInterface {
    public boolean contextAvailable;
    public volatile i_2 componentManagerCache;
    public final Object componentManagerLock = new Object();
    public m_2 componentContext;
    public boolean injected = false;
    public Hilt_Form2ListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public n9.b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * The volatile field and the second null check inside the lock make createComponentManager run
     * at most once, even when several threads ask at the same moment.
     */
    public final i_2 componentManagerInternal() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public i_2 createComponentManager() {
        return new i_2(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 componentContext = this.componentContext;
        // On the first attach componentContext is null and the check passes. A later attach fails
        // it when it brings a different activity than the one the stored context was built from.
        c_2.f(componentContext == null || i_2.b(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads may run for one attach. ensureComponentContext and inject each do
        // their work only once, so running them twice is harmless.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new m_2(inflater, this));
    }

    /**
     * The context is built only once. Later calls keep it even if super.getContext() changes, and
     * contextAvailable is captured from that same first context.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new m_2(super.getContext(), this);
            contextAvailable = r4_2.i(super.getContext());
        } 
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and contextAvailable was not set
        // when the context was built.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } 
        ensureComponentContext();
        return componentContext;
    }

    public void inject() {
        // The flag is set before the injector call, so a second attach never injects twice. An
        // injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((Form2ListFragment_GeneratedInjector) generatedComponent()).injectForm2ListFragment((Form2ListFragment) this);
        } 
    }

    @Override
    public L0_2 getDefaultViewModelProviderFactory() {
        return x_2.e(this, super.getDefaultViewModelProviderFactory());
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
