package li.yapp.sdk.features.coupon.data

import app.coupon.data.BuildCouponFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import java.util.Date

/** The coupon list: loads it from the backend and builds its coupons; uses a coupon. */
class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    @JvmField val mapper: YLCouponMapper,
) {
    /** The coupons of the list at url; an entry without a date counts as changed now. */
    @JvmName("reloadData_0E7RQCE")
    suspend fun reloadData(url: String, query: Map<String, String>): Result<List<YLCoupon>> = runCatching {
        val json = remoteDataSource.requestLayout(url, query)
        json.feed.entry.map { entry ->
            @Suppress("UNCHECKED_CAST")
            withContext(
                Dispatchers.Default,
                BuildCouponFunction(this, entry, entry.updated ?: Date(), null) as suspend CoroutineScope.() -> YLCoupon,
            )
        }
    }

    /** Uses the coupon whose use link is url. */
    @JvmName("useCoupon_gIAlu_s")
    suspend fun useCoupon(url: String): Result<YLCouponDetailJSON.UseResult> = remoteDataSource.useCoupon(url)
}
