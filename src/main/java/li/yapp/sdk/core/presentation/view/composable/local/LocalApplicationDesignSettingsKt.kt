/*
 * Composition local for the current design settings; a reader outside any provider gets
 * ApplicationDesignSettings.default.
 */
package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.compositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalApplicationDesignSettings = compositionLocalOf(
    defaultFactory = { ApplicationDesignSettings.default }
)
