package li.yapp.sdk.features.photoframe.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The backend call of the photo frame screen. */
interface YLPhotoFrameService {
    @GET("api/tab/photoframe/{id}")
    suspend fun requestPhotoFrameLayout(@Path("id") photoFrameId: String): Response<YLPhotoFrameJSON>
}
