/*
 * Maps each tab bar feed to its setting's deeplink allow list, returning the feed's own object,
 * one value per feed, with no filtering.
 */
package li.yapp.sdk.core.data;

import kotlinx.coroutines.flow.Flow;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/** The map step of DeeplinkAllowListRepository.settings: a feed's deeplink allow list. */
public final class DeeplinkAllowListRepository$settings$2$invoke$$inlined$map$1
        extends TabBarFeedMap<YLTabbarJSON.Feed.Setting.DeepLinkAllowList> {
    public DeeplinkAllowListRepository$settings$2$invoke$$inlined$map$1(Flow<YLTabbarJSON.Feed> upstream) {
        super(upstream);
    }

    @Override
    protected YLTabbarJSON.Feed.Setting.DeepLinkAllowList map(YLTabbarJSON.Feed feed) {
        return feed.setting.deepLinkAllowList;
    }
}
