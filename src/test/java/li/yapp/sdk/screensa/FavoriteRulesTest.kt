package li.yapp.sdk.screensa

import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.model.api.YLRetrofitModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * The favourites API the favourites tab and the shop screens rest on: the saved ids are the keys of
 * the backend's object whatever their values, saving posts and removing deletes the id, and a
 * refused call is a failure, not a crash.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteRulesTest {
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    private fun useCase(): FavoriteUseCase {
        val service = YLRetrofitModule.provideYLService(RuntimeEnvironment.getApplication(), true)
        return FavoriteUseCase(YLFavoriteRepository(YLFavoriteRemoteDataSource(service, YLGsonUtil.gson())))
    }

    @Test
    fun savedIdsAreTheKeysAndSavingOrRemovingCallsTheIdsPath() {
        harness.data("api/favorite", """{"shop-1":true,"shop-2":false}""")
            .data("api/favorite/shop-3", "{}")
        harness.startBackend()
        val favorites = useCase()

        runBlocking {
            assertEquals(listOf("shop-1", "shop-2"), favorites.getFavoriteIds().getOrThrow().get())
            assertTrue(favorites.setFavorite("shop-3", true).isSuccess)
            assertTrue(favorites.setFavorite("shop-3", false).isSuccess)
            // An id the backend refuses (404) fails both ways, with the HTTP error.
            assertTrue(favorites.setFavorite("shop-9", true).exceptionOrNull() is HttpException)
            assertTrue(favorites.setFavorite("shop-9", false).exceptionOrNull() is HttpException)
        }
        assertEquals(
            listOf("GET /api/favorite", "POST /api/favorite/shop-3", "DELETE /api/favorite/shop-3",
                "POST /api/favorite/shop-9", "DELETE /api/favorite/shop-9"),
            harness.requests.filter { it.contains("/api/favorite") },
        )
    }

    @Test
    fun idsThatCannotBeLoadedAreAFailureNotACrash() {
        harness.data("api/favorite", null).startBackend()

        val result = runBlocking { useCase().getFavoriteIds() }

        assertTrue(result.exceptionOrNull() is HttpException)
    }
}
