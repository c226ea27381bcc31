package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.model.api.YLService

/**
 * The review setting as the backend (CMS) sets it: the dialog type and the triggers (active days,
 * hours after a coupon is used). An unknown type or trigger is left out.
 */
class ReviewRemoteDataSource(private val service: YLService) {
    suspend fun cmsReviewSetting(): ReviewSetting {
        val response = service.requestReviewSetting()
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw retrofit2.HttpException(response)
        }
        return ReviewSetting(
            dialogType = ReviewDialogType.entries.firstOrNull { it.name.equals(body.dialogType, true) }
                ?: ReviewDialogType.Unknown,
            triggers = body.triggers.mapNotNull { trigger ->
                when (trigger.type.lowercase()) {
                    "active" -> ReviewTrigger.Active(days = trigger.days)
                    "coupon" -> ReviewTrigger.Coupon(hours = trigger.hours)
                    else -> null
                }
            },
        )
    }
}
