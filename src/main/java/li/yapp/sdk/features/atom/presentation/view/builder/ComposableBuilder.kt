/*
 * Declares the contract that blueprint renderers implement: a composable that draws a
 * ViewBlueprint with a caller-supplied modifier and an AtomInterface for user actions.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

interface ComposableBuilder {
    @Composable
    fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    )
}
