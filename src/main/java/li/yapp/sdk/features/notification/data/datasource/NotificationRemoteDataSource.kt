package li.yapp.sdk.features.notification.data.datasource

import app.notification.FeedSelector
import app.notification.FeedTitleSelector
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.gson.fragmented.YLAppJSON
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The notification history and the tab names from the app's backend.
 */
class NotificationRemoteDataSource(
    private val api: Api,
) {
    suspend fun requestNotifications(): YLNotificationJSON.Feed =
        FeedSelector.INSTANCE.invoke(api.requestNotifications()) as YLNotificationJSON.Feed

    /** The title of the tab [tabId] (its app JSON's feed title). */
    @JvmName("requestTabName_gIAlu_s")
    suspend fun requestTabName(tabId: String): Result<String?> = runCatching {
        FeedTitleSelector.INSTANCE.invoke(api.requestApp(tabId)) as String?
    }

    /** The backend's notification endpoints (Retrofit). */
    interface Api {
        @GET("api/notification")
        suspend fun requestNotifications(): YLNotificationJSON

        @GET("api/app/{id}")
        suspend fun requestApp(@Path("id") id: String): YLAppJSON
    }

    companion object {
        const val TAG = "NotificationRemoteDataSource"
    }
}
