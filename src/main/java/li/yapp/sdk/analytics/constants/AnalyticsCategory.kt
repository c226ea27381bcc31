package li.yapp.sdk.analytics.constants

/** Analytics event categories that the app tells apart; [value] is the category's name in an event. */
enum class AnalyticsCategory(val value: String) {
    STAMP("stamp"),
}
