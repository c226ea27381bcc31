package li.yapp.sdk.features.scrollmenu.data

import app.calravo.dispatch.DispatchingFunction1
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuService
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class ScrollMenuDataRepository(
    private val service: YLScrollMenuService,
) {
    @JvmField
    val mapper = ScrollMenuDataMapper()

    /** The scroll menu at [url] (mapped by kind 27 of DispatchingFunction1); a failed request is the failure of the Result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(url: String): Result<Cacheable<ScrollMenuData>> = runCatching {
        service.requestScrollMenu(url).cacheableData().map(DispatchingFunction1(27, this) as (YLScrollMenuJSON) -> ScrollMenuData)
    }
}
