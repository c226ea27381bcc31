package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/**
 * How an image element is shaped and placed, and what shows when it cannot be loaded.
 */
data class Image(
    val opacity: Float,
    val aspectRatio: Ratio,
    val trimType: TrimType,
    val cornerRadius: Dp,
    val verticalAlignment: VerticalAlignment,
    val errorContent: ErrorContent,
    val noImageBackgroundColor: Int,
) {
    enum class TrimType {
        /** The whole image fits inside the element. */
        Inscribed,
        /** The image fills the element and is cropped. */
        Circumscribed,
    }

    enum class ErrorContent {
        NONE,
        NO_IMAGE,
        FILL_WIDTH;

        companion object {
            /** Same as NO_IMAGE. */
            val NoImage: ErrorContent get() = NO_IMAGE
        }
    }
}
