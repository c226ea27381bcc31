package li.yapp.sdk.features.atom.domain.entity.element

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance

/**
 * An image accessory placed at a position of kind P.
 */
data class Accessory<P : AccessoryAppearance.Position>(
    val imageUri: Uri,
    val appearance: AccessoryAppearance<P>,
)
