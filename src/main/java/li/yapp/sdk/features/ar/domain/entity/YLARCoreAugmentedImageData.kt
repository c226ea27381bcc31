package li.yapp.sdk.features.ar.domain.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The AR screen's data: its id and tracking name, and the images the camera looks for, each with
 * the link it opens and its tracking event.
 */
@Keep
data class YLARCoreAugmentedImageData(
    @SerializedName("id") val id: String = "",
    @SerializedName("screen_name") val screenName: String? = null,
    @SerializedName("images") val images: List<Image> = emptyList(),
) {
    @Keep
    data class Image(
        @SerializedName("name") val name: String = "",
        @SerializedName("image_url") val imageUrl: String = "",
        @SerializedName("width") val physicalWidthInMeters: Float = 0f,
        @SerializedName("link_url") val linkUrl: String? = null,
        @SerializedName("analytics") val analytics: YLAnalyticsEvent? = null,
    )
}
