/*
 * Loads the tab bar feed from the API and publishes it through two flows: a replayed feed flow
 * holding the last feed, and a state flow telling whether subscribers hold fresh remote data,
 * cached data or nothing. observe() starts a background fetch only when no feed has been received
 * yet. fetchNewDataFromServer updates both flows on each outcome before it returns a Result.
 */
package li.yapp.sdk.core.data

import retrofit2.HttpException

import dagger.Lazy

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class TabBarSettingsRepository(
    private val apiService: Lazy<YLService>,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend fun fetchNewDataFromServer(): Result<YLTabbarJSON.Feed> =
        runCatching {
            val response = try {
                apiService.get().requestTabBar()
            } catch (e: Exception) {
                // A non-empty replay cache means a feed was already published, so subscribers keep
                // stale data rather than none.
                if (feedFlow.replayCache.isNotEmpty()) {
                    dataStateFlow.emit(DataState.LocalCacheData(e))
                } else {
                    dataStateFlow.emit(DataState.NoData(e))
                }
                // The rethrow happens inside runCatching, so the caller gets a failed Result
                // rather than an exception.
                throw e
            }

            val body = response.body()
            if (!response.raw().isSuccessful || body == null) {
                val exception: Exception = when {
                    // A response with no network part puts an IOException in the state, otherwise
                    // an HttpException; the error thrown is HttpException in both cases.
                    response.raw().networkResponse == null -> IOException()
                    else -> HttpException(response)
                }
                if (feedFlow.replayCache.isNotEmpty()) {
                    dataStateFlow.emit(DataState.LocalCacheData(exception))
                } else {
                    dataStateFlow.emit(DataState.NoData(exception))
                }
                throw HttpException(response)
            }

            feedFlow.emit(body.feed)
            // Even a successful body counts as cached data when response.raw().networkResponse is null.
            if (response.raw().networkResponse == null) {
                dataStateFlow.emit(DataState.LocalCacheData(IOException()))
            } else {
                dataStateFlow.emit(DataState.LatestRemoteData)
            }

            // runCatching is inline, so this return leaves the function directly with the feed.
            return Result.success(body.feed)
        }


    sealed class DataState {
        data class LocalCacheData(val exception: Exception): DataState()
        data class NoData(val exception: Exception): DataState()
        data object LatestRemoteData: DataState()
        data object Initial: DataState()
    }
    /**
     * The state starts at Initial. Because this is a StateFlow, emitting LatestRemoteData again
     * while it is already the value sends nothing new to collectors.
     */
    private val dataStateFlow: MutableStateFlow<DataState> = MutableStateFlow(DataState.Initial)

    private val feedFlow = MutableSharedFlow<YLTabbarJSON.Feed>(replay = 1)

    val latestDataState: Flow<DataState> = dataStateFlow.asStateFlow()

    fun observe(): Flow<YLTabbarJSON.Feed> {
        if (feedFlow.replayCache.isEmpty()) {
            // The fetch runs in the application scope and its returned Result is ignored, so
            // failures reach callers only through latestDataState.
            coroutineScope.launch(defaultDispatcher) {
                this@TabBarSettingsRepository.fetchNewDataFromServer()
            }
        }
        return feedFlow.asSharedFlow()
    }

}
