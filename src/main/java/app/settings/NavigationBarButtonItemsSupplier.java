/*
 * Builds, on each call, a read-only shared state of navigation bar button items derived from the
 * observed tab bar settings and kept in the navigation settings repository's scope.
 */
package app.settings;

import app.parcel2.FlowExtensions;

import kotlinx.coroutines.flow.Flow;
import flows.SharingPolicy;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository$navigationBarButtonItems$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

/**
 * Maps the tab bar settings to the navigation bar button items.
 */
public final class NavigationBarButtonItemsSupplier extends ComposableLambdaBase implements Function0 {
    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final NavigationSettingsRepository navigationSettingsRepository;

    public NavigationBarButtonItemsSupplier(TabBarSettingsRepository tabBarSettingsRepository,
            NavigationSettingsRepository navigationSettingsRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.navigationSettingsRepository = navigationSettingsRepository;
    }

    @Override
    public final Object invoke() {
        // Each invoke takes a new observation and starts a separate sharing, so the returned state
        // should be kept by callers that need a single instance.
        Flow flow = tabBarSettingsRepository.observe();
        // Shared under a while-subscribed policy with 5000 ms as its first argument and null as
        // the initial state, then returned through FlowExtensions.asReadOnlyFlow.
        return FlowExtensions.asReadOnlyFlow(FlowExtensions.stateIn(
                new NavigationSettingsRepository$navigationBarButtonItems$2$invoke$$inlined$map$1(flow),
                navigationSettingsRepository.scope, SharingPolicy.whileSubscribed(5000L, 2), null));
    }
}
