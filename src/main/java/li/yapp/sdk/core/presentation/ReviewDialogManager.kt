package li.yapp.sdk.core.presentation

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment

/**
 * Asks for a review when the app comes to the foreground and a review trigger holds (active days
 * reached, or a coupon used): the app's own rating dialog on the main screen.
 */
class ReviewDialogManager(
    private val reviewUseCase: ReviewUseCase,
    private val coroutineScope: CoroutineScope,
) {

    /** The app came to the foreground: update the trigger state, then ask if a trigger holds. */
    fun onApplicationEnterForeground(application: BaseApplication) {
        coroutineScope.launch {
            reviewUseCase.checkAndUpdateSetting()
            reviewUseCase.updateActiveTriggerStatus()
            showReviewDialogIfNeed(application.currentActivity() as? YLMainActivity)
        }
    }

    /** Shows the review dialog over activity when a review trigger holds. */
    suspend fun showReviewDialogIfNeed(activity: YLMainActivity?) {
        if (activity == null || activity.isFinishing) return
        val trigger = reviewUseCase.requestingReviewTrigger()
        if (trigger is ReviewTrigger.Nothing) return
        val setting = reviewUseCase.reviewSetting()
        if (setting.dialogType != ReviewDialogType.YappliDataHub) {
            Log.i(TAG, "no review dialog for type ${setting.dialogType}")
            return
        }
        withContext(Dispatchers.Main) {
            if (!activity.supportFragmentManager.isStateSaved) {
                YappliReviewDialogFragment.newInstance(trigger).show(activity.supportFragmentManager, TAG)
            }
        }
        reviewUseCase.shownReviewDialog(setting.dialogType)
    }

    companion object {
        private const val TAG = "ReviewDialogManager"
    }
}
