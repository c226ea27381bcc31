/*
 * Turns each tracking call into a WorkManager one-time job whose input carries a "type" key plus
 * the call's fields. The send methods return once the job is enqueued; delivery happens when
 * WorkManager later runs Worker, which passes the whole key-value map to DataHubService.
 */
package li.yapp.sdk.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import datahub.DataHubService

/**
 * Sends tracking to the Yappli DataHub. Each request is queued as a [Worker] job (tagged with the
 * worker's class name, see WorkerByTagSuspendLambda), which hands its data to the DataHub service.
 */
class YappliDataHubProxy(
    private val context: Context,
) {
    suspend fun executeAsync(data: Data?) {
        val request = OneTimeWorkRequest.Builder(Worker::class.java)
            .setInputData(data ?: Data.EMPTY)
            .addTag(Worker::class.java.name)
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    suspend fun sendScreenTracking(screenName: String?, screenId: String?) {
        executeAsync(workDataOf(KEY_TYPE to TYPE_SCREEN, "screen_name" to screenName, "screen_id" to screenId))
    }

    suspend fun sendEventTracking(category: String, action: String, label: String, value: Long?) {
        executeAsync(
            workDataOf(
                KEY_TYPE to TYPE_EVENT,
                "category" to category,
                "action" to action,
                "label" to label,
                "value" to value,
            )
        )
    }

    suspend fun sendUserRating(rating: Float, label: String) {
        executeAsync(workDataOf(KEY_TYPE to TYPE_RATING, "rating" to rating, "label" to label))
    }

    suspend fun sendUserRatingWithNonAnswer(label: String) {
        // This omits the "rating" key entirely, which is what separates a non-answer from a given
        // rating.
        executeAsync(workDataOf(KEY_TYPE to TYPE_RATING, "label" to label))
    }

    /** Delivers one queued tracking request. */
    class Worker(
        context: Context,
        params: WorkerParameters,
    ) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            // A job without a type fails, and WorkManager does not retry a failure result.
            if (inputData.getString(KEY_TYPE) == null) return Result.failure()
            // The whole map, including the type key, is handed over unchanged.
            DataHubService.send(inputData.keyValueMap)
            return Result.success()
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val TYPE_SCREEN = "screen"
        private const val TYPE_EVENT = "event"
        private const val TYPE_RATING = "rating"
    }
}
