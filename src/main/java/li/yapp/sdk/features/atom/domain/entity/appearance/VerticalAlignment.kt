/*
 * Vertical placement used by Image; LayoutMapper always picks Center.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

enum class VerticalAlignment {
    Top,
    Center,
    Bottom,
}
