/*
 * Gson model of the auth API response. Its feed extends the common feed and adds an analytics
 * object read from the "analytics" key.
 */
package li.yapp.sdk.features.auth.data.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * 認証情報APIのレスポンス
 */
@Keep
data class YLAuthJSON(
    var feed: Feed
) {
    /**
     * 認証情報APIのフィード情報
     */
    @Keep
    data class Feed(
        @SerializedName(KEY_ANALYTICS)
        var analytics: YLAnalytics
    ) : YLCommonFeed<YLCommonEntry>()

    /**
     * Gson fills only the fields present in the JSON, so a missing screen-name or category stays
     * an empty string.
     */
    @Keep
    data class YLAnalytics(
        @SerializedName("screen-name")
        var screenName: String = "",
        @SerializedName("category")
        var category: String = ""
    )

    companion object {
        /**
         * Must be a compile-time constant because it is used as an annotation argument.
         */
        private const val KEY_ANALYTICS = "analytics"
    }
}
