package li.yapp.sdk.features.photo.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The backend call of the photo album screens. */
interface YLPhotoService {
    @GET
    suspend fun requestPhotoLayout(@Url url: String): Response<YLPhotoJSON>
}
