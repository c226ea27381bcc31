/*
 * Builds, on each call, a shared state holding the deeplink allow list derived from the observed
 * tab bar settings, kept in the allow list repository's scope.
 */
package app.settings;

import app.parcel2.FlowExtensions;

import collections.EmptyImmutableList;

import kotlinx.coroutines.flow.Flow;
import flows.SharingPolicy;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository$settings$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/**
 * Maps the tab bar settings to the deeplink allow list.
 */
public final class DeeplinkAllowListSupplier extends ComposableLambdaBase implements Function0 {
    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final DeeplinkAllowListRepository deeplinkAllowListRepository;

    public DeeplinkAllowListSupplier(TabBarSettingsRepository tabBarSettingsRepository,
            DeeplinkAllowListRepository deeplinkAllowListRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.deeplinkAllowListRepository = deeplinkAllowListRepository;
    }

    @Override
    public final Object invoke() {
        Flow flow = tabBarSettingsRepository.observe();
        // Unlike the other suppliers, this one shares eagerly, so collection starts as soon as
        // invoke runs rather than on first subscriber, and its initial state is a
        // DeepLinkAllowList with an empty list instead of null, so readers never see a missing
        // value.
        return FlowExtensions.stateIn(new DeeplinkAllowListRepository$settings$2$invoke$$inlined$map$1(flow),
                deeplinkAllowListRepository.scope, SharingPolicy.EAGERLY,
                new YLTabbarJSON.Feed.Setting.DeepLinkAllowList("0", EmptyImmutableList.INSTANCE));
    }
}
