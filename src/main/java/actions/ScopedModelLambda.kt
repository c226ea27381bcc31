package actions

import androidx.compose.runtime.MutableIntState
import ebook.reader.SavePagePosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * The reader's close action (kind 3): in [scope], saves the current page of [pageState] through
 * the view model, then calls [onBack] (SavePagePosition). Other kinds do nothing.
 */
class ScopedModelLambda(
    private val scope: CoroutineScope,
    private val viewModel: BookReaderViewModel,
    private val onBack: () -> Unit,
    private val pageState: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            scope.launch { SavePagePosition(viewModel, onBack, pageState)(this) }
        }
    }
}
