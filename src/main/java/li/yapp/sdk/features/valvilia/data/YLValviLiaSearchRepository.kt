package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/** The search conditions below a category of the EC catalogue. */
class YLValviLiaSearchRepository(
    private val remoteDataSource: YLValviLiaRemoteDataSource,
) {
    /** The conditions under the category [categoryId], narrowed by the conditions already chosen. */
    @JvmName("requestChildQueryParams_yxL6bBk")
    suspend fun requestChildQueryParams(
        apiBaseUrl: String,
        tabBarId: String,
        categoryId: String,
        queryParam: String,
    ): Result<QueryParamInfo> {
        val url = apiBaseUrl.trimEnd('/') + "/tabbars/" + tabBarId + "/categories/" + categoryId + "/query_params"
        return remoteDataSource.requestQueryParams(if (queryParam.isEmpty()) url else "$url?$queryParam")
    }
}
