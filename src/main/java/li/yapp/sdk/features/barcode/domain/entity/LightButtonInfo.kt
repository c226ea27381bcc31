package li.yapp.sdk.features.barcode.domain.entity

import androidx.annotation.ColorInt

/**
 * Look of the torch button: icon colour, background colour and the background's alpha.
 */
data class LightButtonInfo(
    @ColorInt val buttonIconColor: Int,
    @ColorInt val buttonIconBackColor: Int,
    val buttonIconBackColorAlpha: Float,
)
