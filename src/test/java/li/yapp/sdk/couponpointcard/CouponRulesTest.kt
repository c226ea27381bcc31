/*
 * Tests the coupon data layer and YLCoupon's status rules without any screen. api builds a
 * Retrofit YLCouponApi on the app's absolute base URL, where Backend answers and records requests;
 * repositories are built from it with YLCouponMapper. Two pieces of shared state are undone in
 * tearDown: the backend is closed and the default time zone, which one test changes, is restored.
 * The tests cover rejecting details without id or date, a kept detail dropped only by a successful
 * use, expiration text that follows the zone, and the boundaries of statusAt.
 */
package li.yapp.sdk.couponpointcard

import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.coupon.data.YLCouponApi
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.YLCouponMapper
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCoupon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.util.Date
import java.util.TimeZone

/** The rules the coupon jobs rest on: building a coupon, its state, the kept detail and its use. */
@RunWith(RobolectricTestRunner::class)
class CouponRulesTest {
    private var backend: Backend? = null
    /**
     * Captured when the test instance is created, so tearDown can put back whatever zone the JVM
     * had.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        backend?.close()
        TimeZone.setDefault(zone)
    }

    private fun api(): YLCouponApi {
        val context = RuntimeEnvironment.getApplication()
        // getAbsoluteUrl with an empty path gives the base URL that every relative api path below
        // resolves against.
        return Retrofit.Builder().baseUrl(YLAPIUtil.getAbsoluteUrl(context, "")).build().create(YLCouponApi::class.java)
    }

    private fun detailRepository() =
        YLCouponDetailRepository(YLCouponDetailRemoteDataSource(RuntimeEnvironment.getApplication(), api()), YLCouponMapper())

    @Test
    fun aDetailWithoutIdOrDateFails() {
        // noid has an id, but it is empty; the repository rejects it just like the missing date.
        backend = Backend(
            mapOf(
                "api/coupon/nodate.json" to """{"feed": {"id": "c9", "title": "No date"}}""",
                "api/coupon/noid.json" to """{"feed": {"id": "", "updated": "2026-12-01T10:00:00+09:00"}}""",
            ),
        )
        val repository = detailRepository()
        runBlocking {
            // Failures come back inside a Result, not thrown. A missing field shows up as
            // NullPointerException; a path with no file shows up as HttpException.
            val noDate = repository.reloadData("api/coupon/nodate", emptyMap())
            assertTrue(noDate.exceptionOrNull() is NullPointerException)
            val noId = repository.reloadData("api/coupon/noid", emptyMap())
            assertTrue(noId.exceptionOrNull() is NullPointerException)
            val missing = repository.reloadData("api/coupon/none", emptyMap())
            assertTrue(missing.exceptionOrNull() is retrofit2.HttpException)
            // c1 from the copied data maps fully: its useUrl is the coupon path plus "/use".
            val good = repository.reloadData("api/coupon/c1", emptyMap()).getOrThrow()
            assertEquals("api/coupon/c1/use", good.useUrl)
            assertEquals(listOf("Shops", "Note"), good.information.map { it.title })
        }
    }

    /**
     * The detail repository keeps a fetched coupon, and a getCoupon for the same path is answered
     * from it until a successful use drops it.
     */
    @Test
    fun theKeptDetailIsDroppedOnlyByASuccessfulUse() {
        val server = Backend()
        backend = server
        val repository = detailRepository()
        runBlocking {
            // The second getCoupon is answered from the kept detail, so only one request reaches
            // the backend.
            repository.getCoupon("api/coupon/c1").getOrThrow()
            repository.getCoupon("api/coupon/c1").getOrThrow()
            assertEquals(1, server.requests("/api/coupon/c1").size)

            // A failed use leaves the kept detail in place, so the next getCoupon still sends no
            // request.
            assertTrue(repository.useCoupon("api/coupon/c1/refused").isFailure)
            repository.getCoupon("api/coupon/c1").getOrThrow()
            assertEquals(1, server.requests("/api/coupon/c1").size)

            // A successful use sends one POST and drops the kept detail, so the following
            // getCoupon fetches again and the count rises to 2.
            assertEquals("ok", repository.useCoupon("api/coupon/c1/use").getOrThrow().status)
            assertEquals(listOf("POST /api/coupon/c1/use"), server.requests("/api/coupon/c1/use"))
            repository.getCoupon("api/coupon/c1").getOrThrow()
            assertEquals(2, server.requests("/api/coupon/c1").size)
        }
    }

    @Test
    fun theListFollowsTheTimeZoneOfEachLoad() {
        backend = Backend()
        val repository = YLCouponRepository(YLCouponRemoteDataSource(RuntimeEnvironment.getApplication(), api()), YLCouponMapper())
        runBlocking {
            // expirationText is formatted in the zone current at each load, not at repository
            // creation. The same data reads 14:59 in UTC and 23:59 in Tokyo, nine hours apart.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            val utc = repository.reloadData("api/tab/coupon/1", emptyMap()).getOrThrow()
            assertEquals(listOf("2099/12/31 14:59", "2021/01/31 14:59"), utc.map { it.expirationText })
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            val tokyo = repository.reloadData("api/tab/coupon/1", emptyMap()).getOrThrow()
            assertEquals(listOf("2099/12/31 23:59", "2021/01/31 23:59"), tokyo.map { it.expirationText })
            // statusAt runs against the real clock here: the first coupon is still available and
            // the second has expired.
            assertEquals(
                listOf(YLCoupon.Status.AVAILABLE, YLCoupon.Status.EXPIRED),
                tokyo.map { it.statusAt(Date()) },
            )
        }
    }

    @Test
    fun aCouponsStateAtAMoment() {
        // Only start, end, used and limit vary; the other fields are filler. In YLCoupon's
        // constructor, limit comes before used.
        fun coupon(start: Long?, end: Long?, used: Int, limit: Int) = YLCoupon(
            "c", "t", "", "", "", "", start?.let(::Date), end?.let(::Date), null, "", "", Date(0), limit, used, emptyList(),
        )
        val start = 1_000L
        val end = 2_000L
        // Both bounds are inclusive: the start and end instants count as AVAILABLE, while one
        // millisecond outside gives NOT_STARTED or EXPIRED.
        assertEquals(YLCoupon.Status.NOT_STARTED, coupon(start, end, 0, 1).statusAt(Date(start - 1)))
        assertEquals(YLCoupon.Status.AVAILABLE, coupon(start, end, 0, 1).statusAt(Date(start)))
        assertEquals(YLCoupon.Status.AVAILABLE, coupon(start, end, 0, 1).statusAt(Date(end)))
        assertEquals(YLCoupon.Status.EXPIRED, coupon(start, end, 0, 1).statusAt(Date(end + 1)))
        // Used up wins over the dates; a limit of 0 never runs out.
        assertEquals(YLCoupon.Status.USED, coupon(start, end, 1, 1).statusAt(Date(end + 1)))
        // With null dates, only the counts decide, and 2 used out of a limit of 3 is still
        // available.
        assertEquals(YLCoupon.Status.AVAILABLE, coupon(null, null, 5, 0).statusAt(Date(end)))
        assertEquals(YLCoupon.Status.AVAILABLE, coupon(null, null, 2, 3).statusAt(Date(end)))
    }
}
