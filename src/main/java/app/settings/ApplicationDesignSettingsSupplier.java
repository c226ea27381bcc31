/*
 * Builds, on each call, a shared state of application design settings derived from the observed
 * tab bar settings. The mapping step receives the design settings repository as well as the flow,
 * and the state lives in that repository's scope.
 */
package app.settings;

import app.parcel2.FlowExtensions;

import kotlinx.coroutines.flow.Flow;
import flows.SharingPolicy;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository$applicationDesignSettings$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

/**
 * Maps the tab bar settings to the application design settings.
 */
public final class ApplicationDesignSettingsSupplier extends ComposableLambdaBase implements Function0 {
    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final ApplicationDesignSettingsRepository applicationDesignSettingsRepository;

    public ApplicationDesignSettingsSupplier(TabBarSettingsRepository tabBarSettingsRepository,
            ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
    }

    @Override
    public final Object invoke() {
        // A fresh observation is taken every time invoke runs, so each call starts its own
        // separate sharing in the scope and callers wanting one shared state must keep the
        // returned value.
        Flow flow = tabBarSettingsRepository.observe();
        ApplicationDesignSettingsRepository repository = applicationDesignSettingsRepository;
        // The mapped flow is shared under a while-subscribed policy whose first argument is 5000
        // ms, with null as the initial state until the first mapped item arrives.
        return FlowExtensions.stateIn(
                new ApplicationDesignSettingsRepository$applicationDesignSettings$2$invoke$$inlined$map$1(flow,
                        repository),
                repository.scope, SharingPolicy.whileSubscribed(5000L, 2), null);
    }
}
