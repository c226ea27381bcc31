package li.yapp.sdk.model.gson

/**
 * Analytics settings that a feed or an item carries (read from the API's JSON by Gson).
 */
class YLAnalyticsEvent {
    var category: String = ""
    var action: String = ""
    var label: String = ""
    var screenName: String = ""
}
