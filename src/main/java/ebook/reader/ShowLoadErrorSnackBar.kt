/*
 * Shows a load-error snackbar for the error held in errorState, whose action lets the user retry
 * through the view model. The error is read once for each invocation, so a snackbar that is
 * already showing keeps the error it was given.
 */
package ebook.reader

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.view.composable.showComposableLoadErrorSnackBar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

class ShowLoadErrorSnackBar(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: BookReaderViewModel,
    private val errorState: State<ErrorType?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null error shows nothing. Otherwise the snackbar is shown with SnackbarDuration.Long, and its
        // action calls viewModel.retry().
        errorState.value?.let { error ->
            showComposableLoadErrorSnackBar(
                context, snackbarHostState,
                error,
                SnackbarDuration.Long,
                {
                    // Runs inside the snackbar callback rather than right away, so a retry happens
                    // only when that callback is invoked.
                    viewModel.retry()
                }
            )
        }
    }
}
