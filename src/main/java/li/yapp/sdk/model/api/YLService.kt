package li.yapp.sdk.model.api

import com.google.gson.JsonObject
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.model.gson.ReviewSettingJSON
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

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

    /** The favourite screen's layout, from the URL its tab names. */
    @GET
    suspend fun requestFavoriteLayout(@Url url: String): Response<YLFavoriteJSON>

    /** The user's favourites: a JSON object keyed by favourite id. */
    @GET("api/favorite")
    suspend fun requestFavoriteIds(): Response<JsonObject>

    /** Adds a favourite. */
    @POST("api/favorite/{id}")
    suspend fun postFavorite(@Path("id") id: String): Response<Unit>

    /** Removes a favourite. */
    @DELETE("api/favorite/{id}")
    suspend fun deleteFavorite(@Path("id") id: String): Response<Unit>

    /** The legal (terms, privacy) page data, from the URL its screen names. */
    @GET
    suspend fun getLegalData(@Url url: String): Response<YLLegalJSON>

    /** A PR search result, from the search URL the screen built. */
    @GET
    suspend fun requestPRSearchResult(@Url url: String): YLPrSearchResultJSON

    /** The settings of a custom web view screen. */
    @GET
    suspend fun requestWebViewSettings(@Url url: String): YLCustomDetailJSON

    // region atom (server-driven pages)
    /** An atom page's layout: its spaces, groups and blocks, and the URL of its properties. */
    @GET("api/atom/layouts/{id}")
    suspend fun getAtomLayout(@Path("id") id: String): Response<AtomLayoutJSON>

    /** The properties (texts, links, appearance) of an atom page's blocks. */
    @GET("api/atom/properties/{id}")
    suspend fun getAtomProperty(@Path("id") id: String): Response<AtomPropertyJSON>

    /** The live data of one block (a point card), asked for with the page and block ids. */
    @POST("api/atom/data")
    suspend fun getAtomData(@Body request: AtomDataRequestJSON): Response<AtomDataJSON>
    // endregion

    // region free layout
    /** A free layout feed (a tab's link, or a popup's), with the extra query parameters. */
    @GET
    suspend fun requestBio(@Url url: String, @QueryMap parameters: Map<String, String>): Response<YLBioJSON>
    // endregion

    // region home
    /** The home (animation layout) feed of a tab, with its id and sku query parameters where given. */
    @GET("api/tab/home/{tabId}")
    suspend fun requestHome(@Path("tabId") tabId: String, @QueryMap parameters: Map<String, String>): Response<YLHomeJSON>
    // endregion
}
