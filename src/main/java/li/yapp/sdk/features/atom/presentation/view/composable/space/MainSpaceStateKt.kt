/*
 * Remembers one MainSpaceState across recompositions and saved-state restoration; a restored state
 * starts again at the top.
 */
@file:JvmName("MainSpaceStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberMainSpaceState(): MainSpaceState = rememberSaveable(saver = MainSpaceState.saver) {
    MainSpaceState()
}
