package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * The analytics screen name that a feed carries (read from the API's JSON by Gson).
 */
class YLAnalyticsScreen {
    @SerializedName("screen_name")
    var screenName: String = ""
}
