/*
 * Sends requests to the EC backend and unwraps the responses for the repository. Appearance and
 * product-list responses become Cacheable through cacheableData, and failures there propagate to
 * the caller. Product-detail and query-parameter calls go through successBodyOrThrow inside
 * runCatching, so they return a Result. requestProductList adds "?" and the query string only when
 * the string is non-empty.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.extension.successBodyOrThrow
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.YLValviLiaService
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/** The EC backend; each call takes the full URL the repository built. */
class YLValviLiaRemoteDataSource(
    private val service: YLValviLiaService,
) {
    /**
     * Throws on failure; YLValviLiaRepository.getAppearance wraps this call in runCatching.
     */
    suspend fun requestAppearance(url: String): Cacheable<Appearance> =
        service.requestAppearance(url).cacheableData()

    @JvmName("requestProductDetail_gIAlu_s")
    suspend fun requestProductDetail(url: String): Result<ProductDetailResponse> = runCatching {
        service.requestProductDetail(url).successBodyOrThrow()
    }

    /** One page of the search; [queryParam] is the query string of the conditions and page. */
    suspend fun requestProductList(url: String, queryParam: String): Cacheable<ProductListResponse> =
        service.requestProductList(if (queryParam.isEmpty()) url else "$url?$queryParam").cacheableData()

    @JvmName("requestQueryParams_gIAlu_s")
    suspend fun requestQueryParams(url: String): Result<QueryParamInfo> = runCatching {
        service.requestQueryParams(url).successBodyOrThrow()
    }
}
