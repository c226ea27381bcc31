package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Colours (ARGB) at the top and bottom of a vertical gradient laid over an image.
 */
data class OverlayColor(
    val topColor: Int,
    val bottomColor: Int,
)
