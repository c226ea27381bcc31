/*
 * Hilt base for the fragment base activity. It creates the activity component manager lazily,
 * injects the activity once when a context becomes available, routes ViewModel creation through
 * Hilt's activity factory, and manages a SavedStateHandleHolder between onCreate and onDestroy.
 * Every path that needs the component, whether generatedComponent, inject or onCreate, goes
 * through getComponentManager, which builds the manager only once. The context-available listener
 * fires during super.onCreate for a ComponentActivity, so injection is done before the holder
 * setup that follows it.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_YLFragmentBaseActivity extends YLFragmentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock;
    /**
     * Guards inject so that repeated context-available callbacks inject only once per instance.
     */
    public boolean injected;

    public Hilt_YLFragmentBaseActivity() {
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
        // Hilt's activity factory receives the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            this.injected = true;
            ((YLFragmentBaseActivity_GeneratedInjector)this.generatedComponent()).injectYLFragmentBaseActivity((YLFragmentBaseActivity)this);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Only runs when the application implements GeneratedComponentManager. Otherwise extrasHolder stays null,
        // which onDestroy tolerates.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            final dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder = this.getComponentManager().getSavedStateHandleHolder();
            this.extrasHolder = extrasHolder;
            // A holder without extras gets the activity's default creation extras, so ViewModels
            // that need a SavedStateHandle can be built.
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
            // Releases the holder's extras once the activity is destroyed.
            extrasHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field publishes the manager to other threads, and
        // the lock makes sure only one manager is ever created.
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
