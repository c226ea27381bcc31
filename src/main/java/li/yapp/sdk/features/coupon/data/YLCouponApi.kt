package li.yapp.sdk.features.coupon.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The coupon calls of the backend: a coupon list or detail by its URL, and using a coupon. */
interface YLCouponApi {
    @GET
    suspend fun request(@Url url: String, @QueryMap query: Map<String, String>): Response<ResponseBody>

    @POST
    suspend fun use(@Url url: String): Response<ResponseBody>

    companion object {
        /** Reads the coupon JSON: dates in ISO 8601 with their offset. */
        @JvmField
        val gson: com.google.gson.Gson = com.google.gson.GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
            .create()

        /** The body of a successful answer, else an HTTP error with the answer's code. */
        @JvmStatic
        fun body(response: Response<ResponseBody>): String {
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw retrofit2.HttpException(response)
            }
            return body.string()
        }
    }
}
