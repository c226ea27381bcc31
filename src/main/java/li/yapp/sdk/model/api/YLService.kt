package li.yapp.sdk.model.api

import li.yapp.sdk.model.gson.ReviewSettingJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The app's backend API (Retrofit). Paths are relative to the endpoint that YLAPIUtil resolves.
 */
interface YLService {
    /** Activates the app with its activation code; a non-2xx answer refuses the code. */
    @GET("api/activation/{code}")
    suspend fun activate(@Path("code") code: String): Response<ResponseBody>

    /** The tab bar: tabs, design settings and the deeplink allow list. */
    @GET("api/tabbar")
    suspend fun requestTabBar(): Response<YLTabbarJSON>

    /** The review dialog setting of the CMS. */
    @GET("api/review/setting")
    suspend fun requestReviewSetting(): Response<ReviewSettingJSON>

    /** Registers this device for push with its token. */
    @FormUrlEncoded
    @POST("api/device")
    suspend fun registerDevice(
        @Field("device_token") deviceToken: String,
        @Field("registration_id") registrationId: String,
        @Field("type") type: String,
        @Field("sender_id") senderId: String,
    ): Response<ResponseBody>
}
