package li.yapp.sdk.core.domain.entity

/**
 * How a tab reacts to a tap in the tab bar.
 */
enum class TabBarAnimationType {
    NONE,
    EXPAND,
    SCALE,
}
