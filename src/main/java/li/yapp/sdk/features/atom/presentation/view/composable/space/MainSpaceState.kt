/*
 * Keeps its own scroll offset instead of moving a child: each delta is clamped between zero and
 * maxScrollHeight, stored, exposed as a negative layoutTopOffset, and followed by a forced
 * remeasure so layout places content there. requiredModifier must be attached to the content,
 * since it supplies that Remeasurement and the layout signal scroll waits for. Callers set, adjust
 * and clear the bound through the size methods below.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier

import atomcompose.LayoutAwaitModifier

import java.util.WeakHashMap

import kotlin.math.max
import kotlin.math.roundToInt

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

@Stable
class MainSpaceState : ScrollableState {

    private val scrollableState = ScrollableState { delta ->
        val target = (accumulatedDelta - delta).coerceIn(0f, maxScrollHeight.toFloat())
        val consumed = accumulatedDelta - target
        accumulatedDelta = target
        layoutTopOffset = -target.roundToInt()
        remeasurementState.value?.forceRemeasure()
        consumed
    }

    private var accumulatedDelta = 0f

    override val isScrollInProgress: Boolean get() = scrollableState.isScrollInProgress

    override val canScrollForward: Boolean
        get() = true
    override val canScrollBackward: Boolean
        get() = true

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // Scrolling starts only once the content has been laid out.
        remeasureModifier.awaitLayout()
        scrollableState.scroll(scrollPriority, block)

    }

    private val remeasureModifier = LayoutAwaitModifier()
    private val remeasurementState = mutableStateOf<Remeasurement?>(null)
    /**
     * Int.MAX_VALUE marks the bound as not yet measured, so scrolling is effectively unbounded
     * until onContentsSizeFullMeasured runs.
     */
    private var maxScrollHeight = Int.MAX_VALUE
    private val contentSizeCache = WeakHashMap<ViewBlueprint, Int>()
    internal var layoutTopOffset = 0
        private set
    internal val requiredModifier = remeasureModifier
        .then(object : RemeasurementModifier {
            override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
                remeasurementState.value = remeasurement
            }
        })

    internal fun onContentSizeChanged(key: ViewBlueprint, oldHeight: Int, newHeight: Int) {
        val sizeCached = contentSizeCache[key]
        // Height changes are ignored before a full measure, and when a cached height disagrees
        // with oldHeight.
        if (maxScrollHeight == Int.MAX_VALUE) return
        if (sizeCached != null && sizeCached != oldHeight) return
        // Example: bound 500 and an item growing from 100 to 160 gives 560; shrinking can never
        // push the bound below zero.
        maxScrollHeight = max(maxScrollHeight + newHeight - oldHeight, 0)
        contentSizeCache[key] = newHeight
    }

    internal fun onContentsSizeFullMeasured(contentsHeight: Int, containerHeight: Int) {
        maxScrollHeight = max(contentsHeight - containerHeight, 0)
    }

    internal fun resetContentSizeCache() {
        maxScrollHeight = Int.MAX_VALUE
        contentSizeCache.clear()
    }

    companion object {
        /**
         * Nothing about the offset is kept; restoration yields a fresh state at the top.
         */
        val saver: Saver<MainSpaceState, Int> = Saver(
            save = { 0 },
            restore = { MainSpaceState() }
        )
    }
}
