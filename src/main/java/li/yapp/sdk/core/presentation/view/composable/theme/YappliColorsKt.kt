/*
 * Composition local for YappliColors; without a provider it falls back to the default settings and
 * an unspecified loading-screen color.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalYappliColors = compositionLocalOf {
    YappliColors(ApplicationDesignSettings.default, Color.Unspecified)
}
