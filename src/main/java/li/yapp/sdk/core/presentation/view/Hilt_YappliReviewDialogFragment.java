package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.L0_2;

import app.parcel2.r4_2;

/**
 * Dialog fragment base that wraps its context in k9.m_2 and injects on attach.
 */
public abstract class Hilt_YappliReviewDialogFragment extends K6.g_2 implements n9.b_2 {

    public k9.m_2 contextWrapper;

    public boolean contextReady;
    public volatile k9.i_2 componentManagerInstance;
    public final Object componentLock;
    public boolean injected;

    public Hilt_YappliReviewDialogFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public n9.b_2 componentManager() {
        return this.getComponentManager();
    }

    public k9.i_2 createComponentManager() {
        return new k9.i_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when detached and never marked ready. Otherwise the wrapper is created on
        // first use and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return (Context)this.contextWrapper;
    }

    @Override
    public L0_2 getDefaultViewModelProviderFactory() {
        return M4.x_2.e(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so any repeat call is a no-op, even after a failure.
        if (!this.injected) {
            this.injected = true;
            ((YappliReviewDialogFragment_GeneratedInjector)this.generatedComponent()).injectYappliReviewDialogFragment((YappliReviewDialogFragment)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes inflated views see the wrapper.
        return onGetLayoutInflater.cloneInContext(new k9.m_2(onGetLayoutInflater, this));
    }

    public final k9.i_2 getComponentManager() {
        // Volatile field plus lock: createComponentManager runs once even when first calls race.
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
        final k9.m_2 contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails with this message, since retaining this
        // fragment across activities is unsupported.
        n9.c_2.f(contextWrapper == null || k9.i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Both overloads may run for one attach. The wrapper null check and the injected flag make
        // the second call harmless.
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        // Built once, and contextReady records the state at creation only.
        if (this.contextWrapper == null) {
            this.contextWrapper = new k9.m_2(super.getContext(), this);
            this.contextReady = r4_2.i(super.getContext());
        }
    }
}
