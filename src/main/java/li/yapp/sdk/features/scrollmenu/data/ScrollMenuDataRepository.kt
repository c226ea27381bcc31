package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuService
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class ScrollMenuDataRepository(
    private val service: YLScrollMenuService,
) {
    @JvmField
    val mapper = ScrollMenuDataMapper()

    /** The scroll menu at [url]; a failed request is the failure of the Result. */
    suspend fun fetch(url: String): Result<Cacheable<ScrollMenuData>> = runCatching {
        service.requestScrollMenu(url).cacheableData().map { json -> mapper.mapToEntity(json) }
    }
}
