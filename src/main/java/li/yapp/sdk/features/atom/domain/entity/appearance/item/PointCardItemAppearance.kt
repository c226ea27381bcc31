/*
 * Holds only the Small, Medium and Large sizes of a point card item.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

class PointCardItemAppearance {
    enum class Size {
        Small,
        Medium,
        Large,
    }
}
