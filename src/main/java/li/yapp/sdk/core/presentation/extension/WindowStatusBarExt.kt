package li.yapp.sdk.core.presentation.extension

import android.view.Window
import androidx.core.view.WindowCompat
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Paints the status bar in color; LIGHT puts dark icons on it, DARK light ones.
 */
fun Window.setStatusBarColor(color: Int, style: ApplicationDesignSettings.StatusBar.Style) {
    @Suppress("DEPRECATION")
    statusBarColor = color
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars =
        style == ApplicationDesignSettings.StatusBar.Style.LIGHT
}
