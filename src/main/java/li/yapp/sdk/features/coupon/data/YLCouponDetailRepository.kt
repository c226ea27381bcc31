package li.yapp.sdk.features.coupon.data

import app.coupon.data.BuildCouponDetailFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import result.AppContext

/**
 * One coupon's detail: loads it from the backend and builds it (a detail without an id or a date
 * fails), keeps the last one loaded, and uses the coupon.
 */
class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    @JvmField val mapper: YLCouponMapper,
) {
    private var cache: Pair<String, YLCoupon>? = null

    /** The coupon at url, as last loaded, else loaded now. */
    @JvmName("getCoupon_gIAlu_s")
    suspend fun getCoupon(url: String): Result<YLCoupon> {
        cache?.let { (cachedUrl, coupon) -> if (cachedUrl == url) return Result.success(coupon) }
        return reloadData(url, emptyMap())
    }

    /** Loads the coupon at url from the backend. */
    @JvmName("reloadData_0E7RQCE")
    suspend fun reloadData(url: String, query: Map<String, String>): Result<YLCoupon> {
        val json = remoteDataSource.requestLayout(url, query).getOrElse { return Result.failure(it) }
        @Suppress("UNCHECKED_CAST")
        val built = withContext(
            Dispatchers.Default,
            BuildCouponDetailFunction(json.feed, this, null) as suspend CoroutineScope.() -> AppContext<YLCoupon>,
        )
        return runCatching { built.getOrThrow() }.onSuccess { cache = url to it }
    }

    /** Uses the coupon whose use link is url; the kept coupon is dropped, as its state changed. */
    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(url: String): Result<YLCouponDetailJSON.UseResult> =
        remoteDataSource.useCoupon(url).onSuccess { cache = null }
}
