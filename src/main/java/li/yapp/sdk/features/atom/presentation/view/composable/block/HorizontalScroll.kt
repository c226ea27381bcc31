package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.carousel.HorizontalScrollContentLambda
import app.carousel.HorizontalScrollInnerLambda
import app.carousel.HorizontalScrollPagerLambda
import app.carousel.ScrollStateFactoryLambda
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

/**
 * A horizontal scroll block: its content as it comes (HorizontalScrollContentLambda: before it is
 * known the space of one item, with no items no height, else the block's frame around
 * [InnerHorizontalScroll]), each item drawn by [content].
 */
@Composable
internal fun HorizontalScroll(
    modifier: Modifier,
    viewBlueprint: HorizontalScrollBlockViewBlueprint,
    content: @Composable (ViewBlueprint) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val blockContent = HorizontalScrollContentLambda(viewBlueprint, Function4::class.java.cast(content))
        as @Composable (HorizontalScrollBlockViewBlueprint.Content?) -> Unit
    Crossfade(
        viewBlueprint.content.collectAsState().value,
        modifier,
        tween(durationMillis = 100),
        label = "HorizontalScroll.Cross-fade",
        content = blockContent,
    )
}

/**
 * The block's row of items (HorizontalScrollPagerLambda) under the scrollable container state that
 * the items read (ScrollStateFactoryLambda): the row's bounds in the window, and whether it or the
 * container around it scrolls. The items share the tallest item's height so far; the row shows
 * once it is known. The restart of this is HorizontalScrollInnerLambda.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
internal fun InnerHorizontalScroll(
    blueprint: HorizontalScrollBlockViewBlueprint,
    content: HorizontalScrollBlockViewBlueprint.Content,
    innerContent: Function4<*, *, *, *, *>,
) {
    val composer = currentComposer.startRestartGroup(INNER_HORIZONTAL_SCROLL_KEY)
    val listState = rememberLazyListState()
    val bounds = remember { mutableStateOf(Rect.Zero) }
    val itemHeight = remember { mutableIntStateOf(0) }
    val alpha = remember { derivedStateOf { if (itemHeight.intValue > 0) 1f else 0f } }
    val parentState = LocalAtomScrollableContainerState.current
    val containerState = remember(parentState, listState) {
        @Suppress("UNCHECKED_CAST")
        derivedStateOf(ScrollStateFactoryLambda(parentState, listState, bounds) as () -> AtomScrollableContainerState)
    }
    @Suppress("UNCHECKED_CAST")
    val row = HorizontalScrollPagerLambda(content, listState, blueprint, innerContent, alpha, bounds, itemHeight)
        as @Composable () -> Unit
    CompositionLocalProvider(LocalAtomScrollableContainerState provides containerState.value, content = row)
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        HorizontalScrollInnerLambda(blueprint, content, innerContent, 0) as (Composer, Int) -> Unit,
    )
}

/** The row's container: its bounds in the window; it scrolls while the row or the container around it does. */
internal class LazyRowScrollableContainerState(
    private val parentState: AtomScrollableContainerState?,
    private val listState: LazyListState,
    private val bounds: State<Rect>,
) : AtomScrollableContainerState {
    override val containerBoundsInWindow: Rect
        get() = bounds.value

    override val isScrollInProgress: Boolean
        get() = listState.isScrollInProgress || parentState?.isScrollInProgress == true
}

/** The key of the item at an index, as itemsIndexed makes it: [key] of the index and the item. */
internal class IndexedItemKey<T>(private val key: (Int, T) -> Any, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

/** No content type for any item (itemsIndexed's default). */
internal val noContentType: (Int) -> Any? = { null }

/**
 * The row's item at an index: its blueprint drawn by [innerContent] in a box
 * [HorizontalScrollBlockViewBlueprint.itemWidthFractionHint] of the row wide and at least as tall
 * as the tallest item so far ([itemHeight]); the first and last items keep the content's left and
 * right padding.
 */
internal fun horizontalScrollItem(
    items: List<HorizontalScrollBlockViewBlueprint.Item>,
    content: HorizontalScrollBlockViewBlueprint.Content,
    blueprint: HorizontalScrollBlockViewBlueprint,
    innerContent: Any,
    itemHeight: MutableState<Int>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    // A plain class cast: Kotlin's cast to a function type would check the composable lambda's arity.
    @Suppress("UNCHECKED_CAST")
    val drawItem = (Function3::class.java as Class<Function3<ViewBlueprint, Composer, Int, Unit>>).cast(innerContent)
    val minHeight = with(LocalDensity.current) { itemHeight.value.toDp() }
    Box(
        Modifier
            .padding(
                start = if (index == 0) content.padding.left.composeDp else 0.dp,
                end = if (index == items.lastIndex) content.padding.right.composeDp else 0.dp,
            )
            .fillParentMaxWidth(blueprint.itemWidthFractionHint)
            .onSizeChanged { if (it.height > itemHeight.value) itemHeight.value = it.height }
            .heightIn(min = minHeight),
    ) {
        drawItem(items[index].blueprint, currentComposer, 0)
    }
}

private const val INNER_HORIZONTAL_SCROLL_KEY = 0x48_5363
