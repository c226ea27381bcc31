package li.yapp.sdk.core.domain.entity

/**
 * The app's design as the backend sets it: status bar, navigation bar, tab bar and list colours,
 * each an ARGB Int.
 */
data class ApplicationDesignSettings(
    val statusBar: StatusBar,
    val navigationBar: NavigationBar,
    val tabBar: TabBar,
    val list: List,
) {
    data class StatusBar(
        val backgroundColor: Int,
        val style: Style,
    ) {
        /** LIGHT: dark icons on a light bar; DARK: light icons on a dark bar. */
        enum class Style { LIGHT, DARK }
    }

    data class NavigationBar(
        val backgroundColor: Int,
        val titleColor: Int,
        val backButtonColor: Int,
    )

    data class TabBar(
        val backgroundColor: Int,
        val selectedColor: Int,
        val unselectedColor: Int,
        val animationType: TabBarAnimationType,
    )

    data class List(
        val backgroundColor: Int,
        val shadowColor: Int,
        val dividerColor: Int,
        val bodyTextColor: Int,
        val titleColor: Int,
        val accessoryColor: Int,
    )

    companion object {
        private const val WHITE = 0xFF_FF_FF_FF.toInt()
        private const val BLACK = 0xFF_00_00_00.toInt()
        private const val GRAY = 0xFF_80_80_80.toInt()
        private const val BLUE = 0xFF_1E_88_E5.toInt()
        private const val LIGHT_GRAY = 0xFF_DD_DD_DD.toInt()

        /** Used until the backend's settings arrive, and where no settings are provided. */
        @JvmStatic
        val default: ApplicationDesignSettings = ApplicationDesignSettings(
            statusBar = StatusBar(backgroundColor = WHITE, style = StatusBar.Style.LIGHT),
            navigationBar = NavigationBar(backgroundColor = WHITE, titleColor = BLACK, backButtonColor = BLACK),
            tabBar = TabBar(backgroundColor = WHITE, selectedColor = BLUE, unselectedColor = GRAY, animationType = TabBarAnimationType.NONE),
            list = List(
                backgroundColor = WHITE,
                shadowColor = LIGHT_GRAY,
                dividerColor = LIGHT_GRAY,
                bodyTextColor = GRAY,
                titleColor = BLACK,
                accessoryColor = GRAY,
            ),
        )
    }
}
