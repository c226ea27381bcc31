package callbacks

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * A reader callback bound to its view model, chosen by kind: 6 downloads the book to the device,
 * 7 resets the download state once its completion has been shown. Other kinds do nothing.
 */
class MutableIntStateDestructuring(
    private val kind: Int,
    private val viewModel: BookReaderViewModel,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> viewModel.downloadFileToLocal()
            7 -> viewModel.resetDownloadState()
        }
    }
}
