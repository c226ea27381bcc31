/*
 * Renders an error blueprint as a full-screen error screen. Its error type decides both the error
 * that is displayed and the set of user actions offered.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class ErrorViewBuilder : ComposableBuilder {
    /**
     * Reload and back are passed as lambdas, so atomInterface.reload() or openSettings() runs only
     * when the user triggers that action. ErrorActionType.fromErrorType decides which actions
     * appear for the error type.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Rejects any blueprint that is not an ErrorViewBlueprint by throwing
        // InvalidParameterException, so callers must route only error blueprints here.
        val errorViewBlueprint = blueprint as? ErrorViewBlueprint
            ?: throw InvalidParameterException("ErrorViewBuilder only supports ErrorViewBlueprint.")
        // エラー画面は渡されたmodifierを使わず全画面で表示する
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            errorType = errorViewBlueprint.type,
            type = ErrorActionType.fromErrorType(
                errorType = errorViewBlueprint.type,
                onReload = { atomInterface.reload() },
                onBack = { atomInterface.openSettings() }
            )
        )
    }
}
