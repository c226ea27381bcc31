package li.yapp.sdk.features.notification.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager

/**
 * The geo-fence push settings of the app: the geo-fences registered for this device
 * (YLGeoFenceManager keeps their request ids in the app's preferences).
 */
class GeoPushSettingsUseCase(
    private val defaultManager: YLDefaultManager,
) {
    /** True when at least one geo-fence push is set up. */
    suspend fun hasAnySetting(): Boolean = withContext(Dispatchers.IO) {
        defaultManager.geofenceIds.isNotEmpty()
    }
}
