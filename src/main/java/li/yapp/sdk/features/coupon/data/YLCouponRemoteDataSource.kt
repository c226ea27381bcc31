package li.yapp.sdk.features.coupon.data

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

/**
 * The coupon list from the backend. A URL without a scheme is taken relative to the app's API
 * host (YLAPIUtil.getAbsoluteUrl).
 */
class YLCouponRemoteDataSource(
    private val context: Context,
    private val api: YLCouponApi,
) {
    /** The list at url, with query added to the request. */
    suspend fun requestLayout(url: String, query: Map<String, String>): YLCouponJSON {
        val body = YLCouponApi.body(api.request(absolute(url), query))
        return YLCouponApi.gson.fromJson(body, YLCouponJSON::class.java)
    }

    /** Uses the coupon whose use link is url. */
    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(url: String): Result<YLCouponDetailJSON.UseResult> = runCatching {
        val body = YLCouponApi.body(api.use(absolute(url)))
        YLCouponApi.gson.fromJson(body, YLCouponDetailJSON.UseResult::class.java)
    }

    private fun absolute(url: String): String = YLAPIUtil.getAbsoluteUrl(context, url.removePrefix("/"))
}
