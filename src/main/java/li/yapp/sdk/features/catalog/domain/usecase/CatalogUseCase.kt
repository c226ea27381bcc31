package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.domain.entity.Catalog

/** Loads the catalogue of a tab and the detail of one of its products. */
class CatalogUseCase(private val repository: CatalogRepository) {
    @JvmName("fetchCatalog_gIAlu_s")
    suspend fun fetchCatalog(url: String): Result<Catalog> = runCatching { repository.fetch(url) }

    @JvmName("fetchCatalogDetail_gIAlu_s")
    suspend fun fetchCatalogDetail(url: String): Result<Catalog> = runCatching { repository.fetch(url) }
}
