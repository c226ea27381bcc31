package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.L0_2;

/**
 * Activity base for YLMainActivity that injects at most once and keeps creation extras only
 * between onCreate and onDestroy.
 */
public abstract class Hilt_YLMainActivity extends YLFragmentActivity implements n9.b_2 {

    public k9.j_2 extrasHolder;
    public volatile k9.b_2 componentManagerInstance;
    public final Object componentLock;
    public boolean injected;

    public Hilt_YLMainActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Added in the constructor so the listener exists before the activity gets its context.
        this.addOnContextAvailableListener(new h.n_2(this, 4));
    }

    public n9.b_2 componentManager() {
        return this.getComponentManager();
    }

    public k9.b_2 createComponentManager() {
        return new k9.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public L0_2 getDefaultViewModelProviderFactory() {
        return M4.x_2.d(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so later calls, including a retry after a failure, do
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((YLMainActivity_GeneratedInjector)this.generatedComponent()).injectYLMainActivity((YLMainActivity)this);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Skipped unless the application implements n9.b_2. A null extrasHolder is handled in
        // onDestroy.
        if (this.getApplication() instanceof n9.b_2) {
            final k9.j_2 extrasHolder = this.getComponentManager().b();
            this.extrasHolder = extrasHolder;
            if (extrasHolder.a()) {
                this.extrasHolder.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final k9.j_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // Clears the extras so they are not kept after destruction.
            extrasHolder.a = null;
        }
    }

    public final k9.b_2 getComponentManager() {
        // The volatile field plus the lock ensure a single component manager even under concurrent
        // first calls.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }
}
