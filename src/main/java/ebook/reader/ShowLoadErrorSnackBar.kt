package ebook.reader

import android.content.Context
import androidx.compose.runtime.State
import j0.J1_2
import j0.R1_2
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.view.composable.showComposableLoadErrorSnackBar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

class ShowLoadErrorSnackBar(
    private val context: Context,
    private val snackbarHostState: R1_2,
    private val viewModel: BookReaderViewModel,
    private val errorState: State<ErrorType?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null error shows nothing. Otherwise the snackbar is shown with J1_2.Long, and its
        // action calls viewModel.retry().
        errorState.value?.let { error ->
            context.showComposableLoadErrorSnackBar(
                snackbarHostState,
                error,
                J1_2.Long,
                {
                    viewModel.retry()
                }
            )
        }
    }
}
