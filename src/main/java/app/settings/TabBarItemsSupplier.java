/*
 * Builds, on each call, a read-only shared state of tab bar items derived from the observed tab
 * bar settings and held in the navigation settings repository's scope.
 */
package app.settings;

import app.parcel2.FlowExtensions;

import kotlinx.coroutines.flow.Flow;
import flows.SharingPolicy;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository$tabBarItems$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

/**
 * Maps the tab bar settings to the tab bar items.
 */
public final class TabBarItemsSupplier extends ComposableLambdaBase implements Function0 {
    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final NavigationSettingsRepository navigationSettingsRepository;

    public TabBarItemsSupplier(TabBarSettingsRepository tabBarSettingsRepository,
            NavigationSettingsRepository navigationSettingsRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.navigationSettingsRepository = navigationSettingsRepository;
    }

    @Override
    public final Object invoke() {
        // Every invoke takes a fresh observation and starts its own sharing, so callers that need
        // one state must keep the returned value.
        Flow flow = tabBarSettingsRepository.observe();
        // Shared while subscribed with 5000 ms as the policy's first argument and null as the
        // initial state, then returned through FlowExtensions.asReadOnlyFlow.
        return FlowExtensions.asReadOnlyFlow(FlowExtensions.stateIn(
                new NavigationSettingsRepository$tabBarItems$2$invoke$$inlined$map$1(flow),
                navigationSettingsRepository.scope, SharingPolicy.whileSubscribed(5000L, 2), null));
    }
}
