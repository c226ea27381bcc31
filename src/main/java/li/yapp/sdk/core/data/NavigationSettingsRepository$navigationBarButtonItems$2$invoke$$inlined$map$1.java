/*
 * Maps each tab bar feed to navigation bar buttons through
 * NavigationSettingsRepository.navigationBarButtonItemsOf. That method turns each of the setting's
 * buttons into a ButtonEntity with its title, its icon src unless empty, and its first link, and
 * gives none when the setting has no buttons.
 */
package li.yapp.sdk.core.data;

import kotlinx.coroutines.flow.Flow;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/** The map step of NavigationSettingsRepository.navigationBarButtonItems: the navigation bar buttons of a feed. */
public final class NavigationSettingsRepository$navigationBarButtonItems$2$invoke$$inlined$map$1
        extends TabBarFeedMap<java.util.List<li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase.ButtonEntity>> {
    public NavigationSettingsRepository$navigationBarButtonItems$2$invoke$$inlined$map$1(Flow<YLTabbarJSON.Feed> upstream) {
        super(upstream);
    }

    @Override
    protected java.util.List<li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase.ButtonEntity> map(YLTabbarJSON.Feed feed) {
        return NavigationSettingsRepository.navigationBarButtonItemsOf(feed);
    }
}
