package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/** The body of a block data request: the page and block, and where the user is (when known). */
data class AtomDataRequestJSON(
    @SerializedName("page_id") val pageId: String,
    @SerializedName("block_id") val blockId: String,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lon") val lon: String?,
)
