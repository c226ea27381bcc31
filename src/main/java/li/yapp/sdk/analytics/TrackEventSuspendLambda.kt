/*
 * Forwards an analytics event to the data hub proxy, doing nothing when no proxy is set.
 */
package li.yapp.sdk.analytics

internal suspend fun TrackEventSuspendLambda(
    eventCategory: String,
    eventAction: String,
    eventLabel: String,
    eventValue: Long?
) {

    AnalyticsManager.dataHubProxy?.sendEventTracking(
        eventCategory,
        eventAction,
        eventLabel,
        eventValue
    )
}
