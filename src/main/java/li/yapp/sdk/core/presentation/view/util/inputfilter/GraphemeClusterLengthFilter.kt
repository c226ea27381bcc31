/*
 * Input filter that limits text length by user-perceived characters (grapheme clusters) instead of
 * UTF-16 chars. For each edit it works out how many clusters are still free after removing the
 * replaced range. It then accepts, rejects or truncates the inserted text to fit.
 */
package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.text.BreakIterator

class GraphemeClusterLengthFilter(val max: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return with(dest) {
            // Free clusters = max minus the clusters left after removing the replaced range. For
            // example, max 10, dest 8 clusters, replacing 2 gives keep 10 - (8 - 2) = 4.
            val keep = max - (countGraphemeClusters(this) - countGraphemeClusters(subSequence(dstart, dend)))
            return when {
                // An empty string rejects the whole insertion.
                keep <= 0 -> ""
                // Null tells the framework to accept the source unchanged.
                keep >= countGraphemeClusters(source.subSequence(start, end)) -> null
                // Longest prefix of the source that still fits into the remaining clusters
                else -> source.subSequence(start, (start..end).reversed().first { keep >= countGraphemeClusters(source.subSequence(start, it)) })
            }
        }
    }

    companion object {
        /**
         * Counts the boundaries that follow the start of the text, so empty text gives 0.
         */
        fun countGraphemeClusters(sequence: CharSequence): Int = sequence.run {
            with(BreakIterator.getCharacterInstance()) {
                setText(sequence.toString())
                var count = 0
                while (next() != BreakIterator.DONE) {
                    count++
                }
                count
            }
        }
    }
}
