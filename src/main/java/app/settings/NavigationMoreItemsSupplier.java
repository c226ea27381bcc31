/*
 * Builds, on each call, a read-only shared state of the navigation "more" items derived from the
 * observed tab bar settings, held in the navigation settings repository's scope.
 */
package app.settings;

import app.parcel2.FlowExtensions;

import kotlinx.coroutines.flow.Flow;
import flows.SharingPolicy;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository$moreItems$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

/**
 * Maps the tab bar settings to the navigation "more" items.
 */
public final class NavigationMoreItemsSupplier extends ComposableLambdaBase implements Function0 {
    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final NavigationSettingsRepository navigationSettingsRepository;

    public NavigationMoreItemsSupplier(TabBarSettingsRepository tabBarSettingsRepository,
            NavigationSettingsRepository navigationSettingsRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.navigationSettingsRepository = navigationSettingsRepository;
    }

    @Override
    public final Object invoke() {
        // A new observation and a new sharing are created every time invoke runs, so two calls
        // give two independent states over the same source.
        Flow flow = tabBarSettingsRepository.observe();
        // The mapped flow starts as null, is shared while subscribed with 5000 ms as the policy's
        // first argument, and is returned through FlowExtensions.asReadOnlyFlow.
        return FlowExtensions.asReadOnlyFlow(FlowExtensions.stateIn(
                new NavigationSettingsRepository$moreItems$2$invoke$$inlined$map$1(flow),
                navigationSettingsRepository.scope, SharingPolicy.whileSubscribed(5000L, 2), null));
    }
}
