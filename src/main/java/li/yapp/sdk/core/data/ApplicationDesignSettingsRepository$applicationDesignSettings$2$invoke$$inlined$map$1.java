/*
 * Maps each tab bar feed of the upstream flow to design settings through the repository's
 * toDesignSettings. That call also records the feed's config, so collecting this flow keeps the
 * repository's compatibility config in step with the last feed mapped.
 */
package li.yapp.sdk.core.data;

import kotlinx.coroutines.flow.Flow;
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/** The map step of ApplicationDesignSettingsRepository.applicationDesignSettings: a feed's design settings. */
public final class ApplicationDesignSettingsRepository$applicationDesignSettings$2$invoke$$inlined$map$1
        extends TabBarFeedMap<ApplicationDesignSettings> {
    private final ApplicationDesignSettingsRepository repository;

    public ApplicationDesignSettingsRepository$applicationDesignSettings$2$invoke$$inlined$map$1(
            Flow<YLTabbarJSON.Feed> upstream, ApplicationDesignSettingsRepository repository) {
        super(upstream);
        this.repository = repository;
    }

    @Override
    protected ApplicationDesignSettings map(YLTabbarJSON.Feed feed) {
        return repository.toDesignSettings(feed);
    }
}
