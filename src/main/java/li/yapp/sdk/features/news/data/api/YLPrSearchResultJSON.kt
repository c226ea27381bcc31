/*
 * Models a search response in three nested levels: a feed holds entries, and each entry holds
 * links. The screens show an entry's title and summary in its cell, and a tap opens the href of
 * the entry's first link.
 */
package li.yapp.sdk.features.news.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * PR search result feed as the server sends it; Gson fills the fields by reflection.
 */
@Keep
data class YLPrSearchResultJSON(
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
        @SerializedName("summary") val summary: String? = null,
        @SerializedName("link") val link: List<Link>? = null,
    )

    /**
     * The screens read href; type and rel are kept as the server sent them.
     */
    @Keep
    data class Link(
        @SerializedName("href") val href: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("rel") val rel: String? = null,
    )
}
