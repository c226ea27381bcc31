/*
 * Gson model of the web view settings feed: a feed holding entries, each with content whose src
 * and type say what to show. Every field is nullable and defaults to null, so absent keys arrive
 * as null.
 */
package li.yapp.sdk.features.webview.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Web view settings feed as the server sends it; Gson fills the fields by reflection.
 */
@Keep
data class YLCustomDetailJSON(
    @SerializedName("feed") val feed: Feed? = null,
) {
    @Keep
    data class Feed(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("entry") val entry: List<Entry>? = null,
    )

    @Keep
    data class Entry(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("content") val content: Content? = null,
    )

    @Keep
    data class Content(
        @SerializedName("src") val src: String? = null,
        @SerializedName("type") val type: String? = null,
    )
}
