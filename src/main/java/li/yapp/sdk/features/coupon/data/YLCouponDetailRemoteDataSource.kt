package li.yapp.sdk.features.coupon.data

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON

/**
 * One coupon's detail from the backend, and its use. A URL without a scheme is taken relative to
 * the app's API host (YLAPIUtil.getAbsoluteUrl).
 */
class YLCouponDetailRemoteDataSource(
    private val context: Context,
    private val api: YLCouponApi,
) {
    /** The detail at url, with query added to the request. */
    @JvmName("requestLayout_0E7RQCE")
    suspend fun requestLayout(url: String, query: Map<String, String>): Result<YLCouponDetailJSON> = runCatching {
        val body = YLCouponApi.body(api.request(absolute(url), query))
        YLCouponApi.gson.fromJson(body, YLCouponDetailJSON::class.java)
    }

    /** Uses the coupon whose use link is url. */
    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(url: String): Result<YLCouponDetailJSON.UseResult> = runCatching {
        val body = YLCouponApi.body(api.use(absolute(url)))
        YLCouponApi.gson.fromJson(body, YLCouponDetailJSON.UseResult::class.java)
    }

    private fun absolute(url: String): String = YLAPIUtil.getAbsoluteUrl(context, url.removePrefix("/"))
}
