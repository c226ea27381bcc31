package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.shop.data.repository.YLShopRepository
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/** Loads the shop screens' data: the tab's shop list and a shop's detail, with the user's favourites marked. */
class YLShopUseCase(private val repository: YLShopRepository) {
    suspend fun reloadListData(url: String, favoriteIds: List<String>): Result<Cacheable<YLShopData>> =
        runCatching { Cacheable.valueOf(repository.requestList(url, favoriteIds)) }

    suspend fun reloadDetailData(url: String, favoriteIds: List<String>): Result<Cacheable<YLShopDetailData>> =
        runCatching { Cacheable.valueOf(repository.requestDetail(url, favoriteIds)) }
}
