package li.yapp.sdk.features.video.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The backend call of the video list screen. */
interface YLVideoService {
    @GET
    suspend fun requestVideoList(@Url url: String): Response<YLVideoJSON>
}
