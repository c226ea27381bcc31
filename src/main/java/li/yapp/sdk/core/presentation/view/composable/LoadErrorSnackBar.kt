/*
 * Shows a load-error snackbar chosen by error type and suspends until it is dismissed or its
 * action is taken. Only a network error offers a reload action, and reload runs only when the user
 * taps it.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

internal suspend fun showComposableLoadErrorSnackBar(
    context: Context,
    snackbarHostState: SnackbarHostState,
    errorType: ErrorType,
    duration: SnackbarDuration? = null,
    reload: () -> Unit,
) {
    when (errorType) {
        ErrorType.NetworkError -> {
            val message = context.getString(
                R.string.snackbar_load_data_offline_warning_message,
            )
            val actionLabel = context.getString(R.string.common_text_reload)
            // Without an explicit duration, the offline snackbar stays until it is dismissed or
            // its action is tapped.
            val showSnackbar = snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = duration ?: SnackbarDuration.Indefinite,
            )
            if (showSnackbar == SnackbarResult.ActionPerformed) {
                reload()
            }
        }
        else -> {
            // Other errors get no action and their result is ignored, so reload is never called on
            // this path.
            snackbarHostState.showSnackbar(
                message = context.getString(R.string.snackbar_load_data_unknown_error_message),
                actionLabel = null, duration = duration ?: SnackbarDuration.Long,
            )
        }
    }
}
