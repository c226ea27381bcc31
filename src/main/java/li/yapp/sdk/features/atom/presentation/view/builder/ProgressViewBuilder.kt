/*
 * Supplies a loading-screen renderer that fits the ComposableBuilder contract and shows the
 * variant that keeps the navigation bar.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * blueprintに関わらずローディング画面を表示する
 *
 * @see li.yapp.sdk.core.presentation.view.composable.LoadingScreen
 */
class ProgressViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // The modifier and atomInterface are ignored as well, so caller sizing does not apply and
        // no action can be triggered from this screen.
        LoadingScreen(type = LoadingScreenType.ScreenWithNavigationBar)
    }
}
