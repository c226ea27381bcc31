/*
 * Hilt base for the main activity. It builds the activity component manager on first use, injects
 * the activity a single time through a context-available listener, supplies Hilt's activity
 * ViewModel factory, and sets up and clears a SavedStateHandleHolder around the activity's
 * lifetime. generatedComponent, inject and onCreate all obtain the manager from
 * getComponentManager. The listener fires during super.onCreate for a ComponentActivity, so
 * injection finishes before the holder code that follows that call.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_YLMainActivity extends YLFragmentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock;
    /**
     * Set before injecting so that any later listener call or direct inject is a no-op.
     */
    public boolean injected;

    public Hilt_YLMainActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(context -> inject());
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return this.getComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which Hilt keeps as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLMainActivity_GeneratedInjector)this.generatedComponent()).injectYLMainActivity((YLMainActivity)this);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Skipped unless the application implements GeneratedComponentManager. A null extrasHolder is handled in
        // onDestroy.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            final dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder = this.getComponentManager().getSavedStateHandleHolder();
            this.extrasHolder = extrasHolder;
            // When the holder has no extras yet, it is filled with the default creation extras so
            // SavedStateHandle-backed ViewModels can be built.
            if (extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // Drops the holder's extras when the activity goes away.
            extrasHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The volatile read avoids locking once the manager exists; the second check inside the
        // lock stops two threads from both creating it.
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
