/*
 * Left, centre or right placement of a block's content.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

enum class HorizontalAlignment {
    Left,
    Center,
    Right,
}
