package ba

import androidx.compose.runtime.Composable

/**
 * Extra composable content that a screen can place below its own (the error screen's `extra`).
 */
typealias ExtraContent = @Composable () -> Unit
