/*
 * Gson model of the legal response: a top-level feed object whose Feed adds rights and logo
 * strings to the shared YLFeed fields.
 */
package li.yapp.sdk.features.legal.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
data class YLLegalJSON(
  @SerializedName("feed") val feed: Feed
) {
  @Keep
  data class Feed(
    @SerializedName("rights") val rights: String,
    @SerializedName("logo") val logo: String
  ) : YLFeed<Entry>()

  @Keep
  class Entry : YLEntry()
}
