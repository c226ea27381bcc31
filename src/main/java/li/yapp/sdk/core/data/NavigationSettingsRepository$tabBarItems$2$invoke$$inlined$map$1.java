package li.yapp.sdk.core.data;

import kotlinx.coroutines.flow.Flow;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/** The map step of NavigationSettingsRepository.tabBarItems: the entries of the tab bar of a feed. */
public final class NavigationSettingsRepository$tabBarItems$2$invoke$$inlined$map$1
        extends TabBarFeedMap<java.util.List<li.yapp.sdk.model.gson.YLEntry>> {
    public NavigationSettingsRepository$tabBarItems$2$invoke$$inlined$map$1(Flow<YLTabbarJSON.Feed> upstream) {
        super(upstream);
    }

    @Override
    protected java.util.List<li.yapp.sdk.model.gson.YLEntry> map(YLTabbarJSON.Feed feed) {
        return NavigationSettingsRepository.tabEntriesOf(feed);
    }
}
