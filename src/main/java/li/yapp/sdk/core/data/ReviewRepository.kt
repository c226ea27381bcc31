/*
 * Keeps review-prompt settings in local storage and exposes them as one ReviewSetting, while the
 * CMS-provided setting is read separately from the remote source. Most reads and writes pass
 * straight to the data store, but updateTrigger rewrites the whole trigger list and
 * requestingReviewTrigger maps a stored type back to a trigger.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewRepository(
    private val localDatasource: ReviewDataStoreDataSource,
    private val remoteDataSource: ReviewRemoteDataSource
) {
    suspend fun setting(): ReviewSetting {
        return ReviewSetting(
            dialogType = dialogType(),
            triggers = triggers()
        )
    }

    suspend fun updateSetting(setting: ReviewSetting) {
        // Stored settings are cleared first, so the dialog type and triggers written next replace
        // what was there rather than merge with it.
        localDatasource.deleteReviewSetting()
        updateDialogType(setting.dialogType)
        updateTriggers(setting.triggers)
    }

    suspend fun cmsReviewSetting() = remoteDataSource.cmsReviewSetting()

    suspend fun dialogType() = localDatasource.dialogType()

    suspend fun updateDialogType(type: ReviewDialogType) {
        localDatasource.updateDialogType(type)
    }

    suspend fun triggers() = localDatasource.triggers()

    suspend fun updateTrigger(trigger: ReviewTrigger) {
        // Every trigger whose type matches is replaced; if none matches, the list is saved
        // unchanged, so this never adds a trigger.
        val newTriggers = triggers().map { current ->
            if (current.type == trigger.type) trigger else current
        }
        updateTriggers(newTriggers)
    }

    suspend fun updateTriggers(triggers: List<ReviewTrigger>) {
        localDatasource.updateTriggerType(triggers)
    }

    suspend fun requestingReviewTrigger(): ReviewTrigger {
        // The stored requesting type is read again for each trigger checked. With no match, such
        // as after clearRequestingReviewTrigger, the result is ReviewTrigger.Nothing.
        return triggers().find { trigger ->
            trigger.type == localDatasource.requestingReviewTriggerType()
        } ?: ReviewTrigger.Nothing
    }

    suspend fun updateRequestingReviewTrigger(trigger: ReviewTrigger) {
        localDatasource.updateRequestingReviewTrigger(trigger.type)
    }

    suspend fun clearRequestingReviewTrigger() {
        localDatasource.updateRequestingReviewTrigger(ReviewTrigger.Type.NOTHING)
    }

    suspend fun updateShownTestModeDialog(isShown: Boolean) {
        localDatasource.updateShownTestModeDialog(isShown)
    }

    suspend fun isShownTestModeDialog(): Boolean {
        return localDatasource.shownTestModeDialog()
    }
}
