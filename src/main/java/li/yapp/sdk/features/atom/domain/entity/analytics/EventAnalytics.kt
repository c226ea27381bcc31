package li.yapp.sdk.features.atom.domain.entity.analytics

/**
 * The analytics event sent with an action.
 */
data class EventAnalytics(
    val actionName: String,
    val label: String,
)
