/*
 * Supplies the service's dependency-injection setup: a component manager is created lazily and at
 * most once, and onCreate asks the generated component to fill in the service's fields before the
 * superclass's own creation runs. generatedComponent, componentManager and inject all go through
 * componentManagerInternal, so they share one l_2 instance.
 */
package li.yapp.sdk.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import k9.l_2;

import n9.b_2;

public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements b_2 {
    public volatile l_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public l_2 createComponentManager() {
        return new l_2(this);
    }

    public b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from each creating a manager.
     */
    public final l_2 componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((YLFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectYLFirebaseMessagingService((YLFirebaseMessagingService) this);
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so the injected fields are already set when super.onCreate and any
        // later callback run.
        inject();
        super.onCreate();
    }
}
