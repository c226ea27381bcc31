/*
 * Pairs a colour with an image and gives them value equality by hand: equals and hashCode both use
 * color and imageUri, so equal backgrounds hash alike.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri

/**
 * Background colour (ARGB) and image; Uri.EMPTY means no image.
 */
class Background(
    val color: Int,
    val imageUri: Uri,
) {
    fun copy(color: Int = this.color, uri: Uri = this.imageUri): Background = Background(color, uri)

    override fun equals(other: Any?): Boolean =
        other is Background && other.color == color && other.imageUri == imageUri

    override fun hashCode(): Int = 31 * color + imageUri.hashCode()

    override fun toString(): String = "Background(color=$color, imageUri=$imageUri)"
}
