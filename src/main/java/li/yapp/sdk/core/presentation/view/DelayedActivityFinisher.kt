package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.delay

// finishActivity runs the activity's super.finish(), bypassing its own finish() override
internal suspend fun finishAfterDelay(activity: FullScreenFragmentActivity, finishActivity: () -> Unit) {
    // Waits 350 ms, then finishes only if the activity isn't already finishing.
    delay(350L)
    activity.apply {
        if (!isFinishing) {
            finishActivity()
        }
    }
}
