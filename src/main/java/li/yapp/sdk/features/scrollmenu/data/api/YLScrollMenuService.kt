package li.yapp.sdk.features.scrollmenu.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The backend call of the scroll menu screen. */
interface YLScrollMenuService {
    @GET
    suspend fun requestScrollMenu(@Url url: String): Response<YLScrollMenuJSON>
}
