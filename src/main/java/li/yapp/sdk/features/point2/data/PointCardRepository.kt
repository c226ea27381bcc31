/*
 * Loads a point card. request makes the URL absolute through YLAPIUtil, fetches it with the
 * Retrofit Api, and parses the body with Gson into PointCardJSON. The status then picks
 * NotLoggedIn or a Card laid out by PointCardMapper. Every exception inside, HTTP errors included,
 * comes back as a failed Result.
 */
package li.yapp.sdk.features.point2.data

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.point2.data.api.PointCardJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The point card from the backend, by the URL of its screen (relative URLs on the app's API host).
 */
class PointCardRepository(
    private val context: Context,
    private val api: Api,
    private val mapper: PointCardMapper,
) {
    interface Api {
        @GET
        suspend fun request(@Url url: String): Response<ResponseBody>
    }

    /** What the backend answered for the card. */
    sealed class Answer {
        data class Card(val layout: PointCardLayout) : Answer()
        data class NotLoggedIn(val loginUrl: String) : Answer()
    }

    suspend fun request(url: String): Result<Answer> = runCatching {
        // The leading slash is stripped before resolving, so "/card" and "card" resolve alike.
        val response = api.request(YLAPIUtil.getAbsoluteUrl(context, url.removePrefix("/")))
        val body = response.body()
        // A non-2xx answer or an empty body becomes an HttpException, which the caller sees as a
        // failed Result.
        if (!response.isSuccessful || body == null) throw HttpException(response)
        val json = com.google.gson.Gson().fromJson(body.string(), PointCardJSON::class.java)
        when (json.status) {
            // Any status other than not_logged_in, including "ok" and an empty one, is treated as
            // a card. A missing login object gives an empty login URL.
            PointCardJSON.STATUS_NOT_LOGGED_IN -> Answer.NotLoggedIn(json.login?.url.orEmpty())
            else -> Answer.Card(mapper.map(json))
        }
    }
}
