package li.yapp.sdk.core.data;

import kotlinx.coroutines.flow.Flow;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/** The map step of NavigationSettingsRepository.moreItems: the items of the More screen of a feed. */
public final class NavigationSettingsRepository$moreItems$2$invoke$$inlined$map$1
        extends TabBarFeedMap<java.util.List<NavigationSettingsRepository.NavigationItem>> {
    public NavigationSettingsRepository$moreItems$2$invoke$$inlined$map$1(Flow<YLTabbarJSON.Feed> upstream) {
        super(upstream);
    }

    @Override
    protected java.util.List<NavigationSettingsRepository.NavigationItem> map(YLTabbarJSON.Feed feed) {
        return NavigationSettingsRepository.moreItemsOf(feed);
    }
}
