@file:JvmName("MainSpaceKt")
@file:OptIn(ExperimentalFoundationApi::class)

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import app.atom.compose.CornerRadiusSet
import app.atom.compose.MainSpaceContent
import app.atom.compose.MainSpaceContentLambda
import app.atom.compose.MainSpaceLambda
import app.atom.compose.MeasureItem
import app.atom.compose.MeasureResult
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint

/**
 * The main space of a page: its groups, their blocks and items as the items of one lazy layout
 * (MainSpaceContent), scrolled by [state]; only what comes into view is composed. Each child is
 * drawn by the factory of its kind (a vertical group's frame by the space itself);
 * [onContentHeightChanged] hears the contents' height once the last item has been measured.
 * The restart of this and of [MainSpaceContents] is MainSpaceLambda.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun MainSpace(
    modifier: Modifier = Modifier,
    state: MainSpaceState,
    blueprint: MainSpaceViewBlueprint,
    groupFactory: @Composable (ViewBlueprint, Modifier) -> Unit,
    blockFactory: @Composable (ViewBlueprint, Modifier) -> Unit,
    itemFactory: @Composable (ViewBlueprint, Modifier) -> Unit,
    onContentHeightChanged: (Dp) -> Unit,
) {
    val composer = currentComposer.startRestartGroup(MAIN_SPACE_KEY)
    val groups = compiled(groupFactory)
    val blocks = compiled(blockFactory)
    val items = compiled(itemFactory)
    @Suppress("UNCHECKED_CAST")
    val content = MainSpaceContentLambda(state, blueprint, groups, blocks, items, onContentHeightChanged)
        as @Composable BoxScope.() -> Unit
    Box(modifier, content = content)
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        MainSpaceLambda(modifier, state, blueprint, groups, blocks, items, onContentHeightChanged, 0, 0, 0)
            as (Composer, Int) -> Unit,
    )
}

/** The lazy layout of [groups] (MainSpaceContent) with its items, overscroll and density. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
internal fun MainSpaceContents(
    modifier: Modifier = Modifier,
    state: MainSpaceState,
    groups: List<ViewBlueprint>,
    groupFactory: @Composable (ViewBlueprint, Modifier) -> Unit,
    blockFactory: @Composable (ViewBlueprint, Modifier) -> Unit,
    itemFactory: @Composable (ViewBlueprint, Modifier) -> Unit,
    onContentHeightChanged: (Dp) -> Unit,
) {
    val composer = currentComposer.startRestartGroup(MAIN_SPACE_CONTENTS_KEY)
    val groupLambda = compiled(groupFactory)
    val blockLambda = compiled(blockFactory)
    val itemLambda = compiled(itemFactory)
    val density = LocalDensity.current
    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    val items = remember(groups, density) { spaceItems(groups, density) }
    val blueprints = remember(items) { items.map { it.blueprint } }
    val bounds = remember { mutableStateOf(Rect.Zero) }
    val itemProvider = remember(items, density, groupFactory, blockFactory, itemFactory, state) {
        MainSpaceItemProvider(items, density, groupLambda, blockLambda, itemLambda, ContentSizeModifierFactory(state))
    }
    val itemProviderState = rememberUpdatedState(itemProvider)
    @Suppress("UNCHECKED_CAST")
    val content = MainSpaceContent(modifier, state, overscrollEffect, bounds, itemProviderState, blueprints, density, onContentHeightChanged)
        as @Composable () -> Unit
    content()
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        MainSpaceLambda(modifier, state, groups, groupLambda, blockLambda, itemLambda, onContentHeightChanged, 0, 0, 1)
            as (Composer, Int) -> Unit,
    )
}

/**
 * A factory as the compiled lambda (blueprint, modifier, composer, changed) it is; a plain class
 * cast, as Kotlin's cast to a function type would check the composable lambda's declared arity.
 */
private fun compiled(factory: Any): Function4<*, *, *, *, *> = Function4::class.java.cast(factory)

/** The lazy layout's item provider, as the state that MainSpaceContents keeps holds it now. */
fun itemProvider(state: State<MainSpaceItemProvider>): LazyLayoutItemProvider = state.value

/**
 * The space's items in order: each group, and after a vertical group its blocks, which its frame
 * clips (the frame's inner corners).
 */
internal fun spaceItems(groups: List<ViewBlueprint>, density: Density): List<AtomSpaceItemProvider.Item> =
    groups.flatMap { group ->
        if (group is VerticalGroupViewBlueprint) {
            val containers = listOf(AtomSpaceItemProvider.Item.Container(group, innerCornerRadius(group, density)))
            listOf(AtomSpaceItemProvider.Item(group)) + group.blocks.map { AtomSpaceItemProvider.Item(it, containers) }
        } else {
            listOf(AtomSpaceItemProvider.Item(group))
        }
    }

/** The frame's corner radius inside its border, in pixels, each corner as a packed CornerRadius. */
private fun innerCornerRadius(group: VerticalGroupViewBlueprint, density: Density): CornerRadiusSet {
    val radius = with(density) { group.cornerRadius.composeDp.toPx() }
    val width = group.border.width
    fun corner(horizontal: Dp, vertical: Dp): Long {
        val x = (radius - with(density) { horizontal.composeDp.toPx() }).coerceAtLeast(0f)
        val y = (radius - with(density) { vertical.composeDp.toPx() }).coerceAtLeast(0f)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
    return CornerRadiusSet(
        corner(width.left, width.top),
        corner(width.right, width.top),
        corner(width.left, width.bottom),
        corner(width.right, width.bottom),
    )
}

/**
 * Measures a group drawn by its own factory as one item at [top], [left] from the space's edge.
 */
@JvmName("measureGroup_DIyivk0")
fun measureGroup(scope: LazyLayoutMeasureScope, top: Int, left: Int, constraints: Constraints, item: MeasureItem): MeasureResult {
    val placeables = scope.measure(item.index, Constraints(maxWidth = (constraints.maxWidth - left).coerceAtLeast(0)))
    val layoutItems = placeables.map { MeasureResult.LayoutItem(item.index, it, left, top, MeasureResult.LayoutItem.Type.GROUP) }
    return MeasureResult(top + (placeables.maxOfOrNull { it.height } ?: 0), layoutItems)
}

/**
 * Measures a vertical group at [top]: its blocks (the items after it for which [isChild] holds)
 * one below the other inside its margin, border and padding, until one reaches the bottom of
 * [constraints] (the rest are measured once they come into view); then its frame around them.
 */
@JvmName("measureVerticalGroup_7Fe8Tnw")
fun measureVerticalGroup(
    scope: LazyLayoutMeasureScope,
    density: Density,
    top: Int,
    left: Int,
    constraints: Constraints,
    group: MeasureItem,
    isChild: (Int) -> Boolean,
    hasItem: (Int) -> Boolean,
): MeasureResult {
    val blueprint = group.blueprint as VerticalGroupViewBlueprint
    fun px(vararg sides: Dp): Int = with(density) { sides.fold(0f) { sum, side -> sum + side.composeDp.toPx() }.toInt() }
    val insetLeft = px(blueprint.margin.left, blueprint.border.width.left, blueprint.padding.left)
    val insetTop = px(blueprint.margin.top, blueprint.border.width.top, blueprint.padding.top)
    val insetRight = px(blueprint.margin.right, blueprint.border.width.right, blueprint.padding.right)
    val insetBottom = px(blueprint.margin.bottom, blueprint.border.width.bottom, blueprint.padding.bottom)
    val width = (constraints.maxWidth - left).coerceAtLeast(0)
    val childConstraints = Constraints(maxWidth = (width - insetLeft - insetRight).coerceAtLeast(0))
    val children = ArrayList<MeasureResult.LayoutItem>()
    var y = top + insetTop
    var index = group.index + 1
    while (hasItem(index) && isChild(index) && y < constraints.maxHeight) {
        val placeables = scope.measure(index, childConstraints)
        placeables.forEach { children += MeasureResult.LayoutItem(index, it, left + insetLeft, y, MeasureResult.LayoutItem.Type.CHILD) }
        y += placeables.maxOfOrNull { it.height } ?: 0
        index++
    }
    val height = y + insetBottom - top
    val frame = scope.measure(group.index, Constraints.fixed(width, height))
        .map { MeasureResult.LayoutItem(group.index, it, left, top, MeasureResult.LayoutItem.Type.GROUP) }
    return MeasureResult(top + height, frame + children)
}

/**
 * The modifier of a group, block or item that tells [state] when the child's height changes
 * after it was first measured (an image loaded, a text wrapped anew).
 */
internal class ContentSizeModifierFactory(private val state: MainSpaceState) : (ViewBlueprint, Composer, Int) -> Modifier {
    override fun invoke(blueprint: ViewBlueprint, composer: Composer, changed: Int): Modifier {
        var height = composer.rememberedValue()
        if (height === Composer.Empty) {
            height = intArrayOf(-1)
            composer.updateRememberedValue(height)
        }
        val lastHeight = height as IntArray
        return Modifier.onSizeChanged { size ->
            val old = lastHeight[0]
            lastHeight[0] = size.height
            if (old >= 0 && old != size.height) state.onContentSizeChanged(blueprint, old, size.height)
        }
    }
}

private const val MAIN_SPACE_KEY = 0x4d53_7061
private const val MAIN_SPACE_CONTENTS_KEY = 0x4d53_4374
