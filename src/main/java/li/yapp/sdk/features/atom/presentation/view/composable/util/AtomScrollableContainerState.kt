/*
 * Provides a composition local holding an optional AtomScrollableContainerState, which reads as
 * null wherever no ancestor provides one.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalAtomScrollableContainerState: ProvidableCompositionLocal<AtomScrollableContainerState?> =
    compositionLocalOf { null }
