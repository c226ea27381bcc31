/*
 * Overlays accessory images on top of content inside a Box. AccessoryContainer draws the content
 * first and then one AsyncImage per accessory. Each image is aligned by its position, padded by
 * its margin and given a fixed size. The two public OuterAccessoryContainer overloads differ only
 * in whether the content runs in BoxScope and in their JVM names.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * Draws content with each accessory image laid over it at its position, size and margin.
 */
@Composable
internal fun <P : AccessoryAppearance.Position> AccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<P>>,
    content: @Composable BoxScope.() -> Unit,
) {
    // With no accessories only the content is drawn, in the same Box the loop branch would use.
    if (accessories.isEmpty()) {
        Box(modifier = modifier) { content() }
        return
    }
    // Box stacks children in call order, so drawing the content first puts every accessory on top
    // of it.
    Box(modifier = modifier) {
        content()
        // Accessories are drawn in list order; where two share a position, the later one covers
        // the earlier.
        accessories.forEach { accessory -> AccessoryImage(accessory) }
    }
}

/**
 * Loads an accessory's image from its URI with Coil and places it within the enclosing Box.
 */
@Composable
private fun <P : AccessoryAppearance.Position> BoxScope.AccessoryImage(accessory: Accessory<P>) {
    val appearance = accessory.appearance
    // A null contentDescription leaves the image out of accessibility services.
    AsyncImage(
        model = accessory.imageUri,
        contentDescription = null,
        modifier = Modifier
            .align(alignmentOf(appearance.position))
            .padding(appearance.margin)
            .size(appearance.size.width.composeDp, appearance.size.height.composeDp),
    )
}

/**
 * Outer and Inner positions share the corners and edge midpoints; only Inner has the middle-row
 * positions here. Left and Right map to Start and End, so they swap in right-to-left layouts.
 */
private fun alignmentOf(position: AccessoryAppearance.Position): Alignment = when (position) {
    AccessoryAppearance.Position.Outer.TopLeft, AccessoryAppearance.Position.Inner.TopLeft -> Alignment.TopStart
    AccessoryAppearance.Position.Outer.TopCenter, AccessoryAppearance.Position.Inner.TopCenter -> Alignment.TopCenter
    AccessoryAppearance.Position.Outer.TopRight, AccessoryAppearance.Position.Inner.TopRight -> Alignment.TopEnd
    // These middle-row cases are Inner only.
    AccessoryAppearance.Position.Inner.CenterLeft -> Alignment.CenterStart
    AccessoryAppearance.Position.Inner.Center -> Alignment.Center
    AccessoryAppearance.Position.Inner.CenterRight -> Alignment.CenterEnd
    AccessoryAppearance.Position.Outer.BottomLeft, AccessoryAppearance.Position.Inner.BottomLeft -> Alignment.BottomStart
    AccessoryAppearance.Position.Outer.BottomCenter, AccessoryAppearance.Position.Inner.BottomCenter -> Alignment.BottomCenter
    AccessoryAppearance.Position.Outer.BottomRight, AccessoryAppearance.Position.Inner.BottomRight -> Alignment.BottomEnd
}

/**
 * Content with accessories around it (outer positions).
 */
@Composable
@JvmName("OuterAccessoryContainerPlain")
fun OuterAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable () -> Unit,
) = AccessoryContainer(modifier, accessories) { content() }

/**
 * The same container for content drawn in the container's scope, as the compiled accessory
 * lambdas hand it over (they call it by its JVM name OuterAccessoryContainer).
 */
@Composable
@JvmName("OuterAccessoryContainer")
fun OuterAccessoryContainerInScope(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable BoxScope.() -> Unit,
) = AccessoryContainer(modifier, accessories, content)
