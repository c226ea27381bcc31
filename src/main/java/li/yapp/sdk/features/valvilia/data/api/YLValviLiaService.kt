package li.yapp.sdk.features.valvilia.data.api

import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The backend calls of the EC catalogue screens; each URL is built from the shop's API base. */
interface YLValviLiaService {
    @GET
    suspend fun requestAppearance(@Url url: String): Response<Appearance>

    @GET
    suspend fun requestQueryParams(@Url url: String): Response<QueryParamInfo>

    @GET
    suspend fun requestProductList(@Url url: String): Response<ProductListResponse>

    @GET
    suspend fun requestProductDetail(@Url url: String): Response<ProductDetailResponse>
}
