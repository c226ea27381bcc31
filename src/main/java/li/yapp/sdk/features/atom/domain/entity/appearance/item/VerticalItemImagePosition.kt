/*
 * An item's image position; LayoutMapper picks BOTTOM only for "bottom".
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

enum class VerticalItemImagePosition {
    TOP,
    BOTTOM,
}
