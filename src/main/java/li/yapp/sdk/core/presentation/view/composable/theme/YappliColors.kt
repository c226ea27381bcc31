/*
 * Holds Compose colors for list cells, converted once at construction from the design settings'
 * ARGB ints, plus a loading-screen background chosen by the caller.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class YappliColors(
    applicationDesignSettings: ApplicationDesignSettings,
    val loadingScreenBackground: Color
) {
    val listCellBackground: Color = Color(
        applicationDesignSettings.list.backgroundColor
    )

    val listCellIcon: Color = Color(
        applicationDesignSettings.list.bodyTextColor
    )

    val listDividerColor: Color = Color(
        applicationDesignSettings.list.dividerColor
    )
}
