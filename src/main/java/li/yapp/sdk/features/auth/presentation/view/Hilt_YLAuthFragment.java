package li.yapp.sdk.features.auth.presentation.view;

import M4.x_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import g2.y_2;

import k9.i_2;
import k9.m_2;

import app.parcel2.r4_2;

import n9.b_2;
import n9.c_2;

@Instrumented
public abstract class Hilt_YLAuthFragment extends y_2 implements b_2, TraceFieldInterface {
    public boolean contextAvailable;
    public volatile i_2 componentManager;
    public final Object componentLock = new Object();
    public m_2 contextWrapper;
    public boolean injected = false;
    public Trace _nr_trace;

    public i_2 createComponentManager() {
        return new i_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.e(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflation uses a clone whose context is an m_2 built from the inflater and this
        // fragment.
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new m_2(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once and keeps its first context, which is why onAttach
        // rejects a different activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new m_2(super.getContext(), this);
            this.contextAvailable = r4_2.i(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host has no context and contextAvailable was never set;
        // otherwise the wrapper is returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Lazily created with double-checked locking
    @Override
    public final i_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 fragmentContextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to this same activity, so a
        // retained fragment reattached elsewhere fails here.
        c_2.f(fragmentContextWrapper == null || i_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((YLAuthFragment_GeneratedInjector) generatedComponent()).injectYLAuthFragment((YLAuthFragment) this);
    }

    public Hilt_YLAuthFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Any exception is swallowed, so setting the trace never throws.
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
