/*
 * Builds each EC endpoint URL from a shop's API base and a tab id, then delegates to the remote
 * data source. getAppearance and searchProducts wrap their calls in runCatching because those
 * data-source calls throw. getQueryParams and getProductDetail pass on the Result the data source
 * already built. For apiBaseUrl "api/" and tabBarId "7", searchProducts requests
 * "api/tabbars/7/products".
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/** The EC catalogue of one tab ([tabBarId]) of the shop whose API lives at apiBaseUrl. */
class YLValviLiaRepository(
    private val remoteDataSource: YLValviLiaRemoteDataSource,
) {
    @JvmName("getAppearance_0E7RQCE")
    suspend fun getAppearance(apiBaseUrl: String, tabBarId: String): Result<Cacheable<Appearance>> =
        runCatching { remoteDataSource.requestAppearance(tabUrl(apiBaseUrl, tabBarId) + "/appearance") }

    @JvmName("getQueryParams_0E7RQCE")
    suspend fun getQueryParams(apiBaseUrl: String, tabBarId: String): Result<QueryParamInfo> =
        remoteDataSource.requestQueryParams(tabUrl(apiBaseUrl, tabBarId) + "/query_params")

    @JvmName("searchProducts_BWLJW6A")
    suspend fun searchProducts(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String,
    ): Result<Cacheable<ProductListResponse>> = runCatching {
        remoteDataSource.requestProductList(tabUrl(apiBaseUrl, tabBarId) + "/products", queryParam)
    }

    @JvmName("getProductDetail_BWLJW6A")
    suspend fun getProductDetail(
        apiBaseUrl: String,
        tabBarId: String,
        productId: String,
    ): Result<ProductDetailResponse> =
        remoteDataSource.requestProductDetail(tabUrl(apiBaseUrl, tabBarId) + "/products/" + productId)

    /**
     * trimEnd drops every trailing slash ("api//" becomes "api"). The ids are joined in as given,
     * without escaping.
     */
    private fun tabUrl(apiBaseUrl: String, tabBarId: String) = apiBaseUrl.trimEnd('/') + "/tabbars/" + tabBarId
}
