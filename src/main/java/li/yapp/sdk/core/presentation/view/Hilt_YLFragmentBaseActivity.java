package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.L0_2;

/**
 * Activity base that injects at most once per instance and keeps creation extras only between
 * onCreate and onDestroy.
 */
public abstract class Hilt_YLFragmentBaseActivity extends YLFragmentActivity implements n9.b_2 {

    public k9.j_2 extrasHolder;
    public volatile k9.b_2 componentManagerInstance;
    public final Object componentLock;
    public boolean injected;

    public Hilt_YLFragmentBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        this.addOnContextAvailableListener(new h.n_2(this, 3));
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
        // Repeated calls do nothing. The flag is set before injecting, so a failed injection is
        // not retried.
        if (!this.injected) {
            this.injected = true;
            ((YLFragmentBaseActivity_GeneratedInjector)this.generatedComponent()).injectYLFragmentBaseActivity((YLFragmentBaseActivity)this);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Only runs when the application implements n9.b_2. Otherwise extrasHolder stays null,
        // which onDestroy tolerates.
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
            // Drops the held extras so they do not outlive the activity.
            extrasHolder.a = null;
        }
    }

    public final k9.b_2 getComponentManager() {
        // Double-checked locking on a volatile field means createComponentManager runs once, even
        // if several threads make the first call at the same time.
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
