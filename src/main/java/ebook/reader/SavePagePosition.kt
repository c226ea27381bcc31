/*
 * Saves the current value of pageState through the view model and then calls onSaved, which does
 * not run if savePosition throws.
 */
package ebook.reader

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

class SavePagePosition(
    private val viewModel: BookReaderViewModel,
    private val onSaved: () -> Unit,
    private val pageState: MutableIntState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.savePosition(pageState.value)
        onSaved()
    }
}
