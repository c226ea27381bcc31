package ebook.reader

import androidx.compose.runtime.MutableIntState

/**
 * The reader's page callback (kind 2): stores the page the reader reports in the screen's page
 * state, which the close action saves.
 */
class SliderStateCallback(
    private val state: MutableIntState,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        state.intValue = page
    }
}
