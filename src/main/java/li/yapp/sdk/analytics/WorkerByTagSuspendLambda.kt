package li.yapp.sdk.analytics

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun WorkerByTagSuspendLambda(workManager: WorkManager): List<WorkInfo> {

    // Waits for the first emission of the work infos tagged with the worker's class name
    return suspendCoroutine { continuation ->
        val liveData = workManager.getWorkInfosByTagLiveData(YappliDataHubProxy.Worker::class.java.name)
        // LiveData requires observeForever to be called on the main thread.
        liveData.observeForever(object : Observer<List<WorkInfo>> {
            override fun onChanged(value: List<WorkInfo>) {
                // Removing the observer first means only the first emission resumes; a second
                // resume would throw.
                liveData.removeObserver(this)
                continuation.resume(value)
            }
        })
    }
}
