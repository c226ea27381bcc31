/*
 * Stacks a card image, a gradient overlay, outer accessories and text elements in one Box. Three
 * heights (image, overlay box and text block) are written from onGloballyPositioned callbacks into
 * remembered states. The overlay paddings and the content height are derived from those states and
 * recomputed on the next composition, so the layout settles only after a measurement pass. The top
 * and bottom values reserve the card padding plus the tallest accessory on that edge, and
 * textPosition picks the band the overlay covers and where the text sits.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

@Composable
fun ColumnScope.CardItemTextContainer(
    modifier: Modifier,
    imageUri: Uri,
    imageAppearance: Image,
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    padding: RectDp,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    textElements: @Composable ColumnScope.() -> Unit,
) {
    val density = LocalDensity.current

    // All three are 0.dp until the first layout reports real sizes. Until then the derived values
    // below are clamped at zero.
    val imageHeight = remember { mutableStateOf(0.dp) }
    val containerHeight = remember { mutableStateOf(0.dp) }
    val textHeight = remember { mutableStateOf(0.dp) }

    // remember without keys computes this once, so later changes to padding or contentsAccessories
    // are not picked up. Example: padding.top 8 with a TopLeft accessory of height 20 and margins
    // 4 and 4 gives 8 + 28 = 36dp. An empty filter makes maxOfOrNull return null, so only the
    // padding counts.
    val top = remember {
        val topAccessoriesMaxHeight =
            contentsAccessories.filter { it.appearance.position == AccessoryAppearance.Position.Outer.TopLeft || it.appearance.position == AccessoryAppearance.Position.Outer.TopCenter || it.appearance.position == AccessoryAppearance.Position.Outer.TopRight }
                .maxOfOrNull { (it.appearance.size.height + it.appearance.margin.top + it.appearance.margin.bottom).composeDp }
                ?: 0.dp
        mutableStateOf(padding.top.composeDp + topAccessoriesMaxHeight)
    }

    // This mirrors top for the three bottom positions and padding.bottom, and it is also computed
    // once.
    val bottom = remember {
        val bottomAccessoriesMaxHeight =
            contentsAccessories.filter { it.appearance.position == AccessoryAppearance.Position.Outer.BottomLeft || it.appearance.position == AccessoryAppearance.Position.Outer.BottomCenter || it.appearance.position == AccessoryAppearance.Position.Outer.BottomRight }
                .maxOfOrNull { (it.appearance.size.height + it.appearance.margin.top + it.appearance.margin.bottom).composeDp }
                ?: 0.dp
        mutableStateOf(padding.bottom.composeDp + bottomAccessoriesMaxHeight)
    }

    // Paddings that limit the gradient overlay to the text area.
    val overlayTopPadding = remember(containerHeight.value, bottom.value, textHeight.value) {
        mutableStateOf(
            when (textPosition) {
                VerticalAlignment.Top -> 0.dp
                // With Center text there is no padding, so the gradient spans the whole box.
                VerticalAlignment.Center -> 0.dp
                VerticalAlignment.Bottom -> {
                    // Example: container 200, text 60 and bottom 36 push the overlay 104dp down,
                    // so it covers the lower 96dp (the text plus the bottom reserve).
                    max(containerHeight.value - textHeight.value - bottom.value, 0.dp)
                }
            }
        )
    }

    val overlayBottomPadding = remember(containerHeight.value, top.value, textHeight.value) {
        mutableStateOf(
            when (textPosition) {
                // This is the mirror of the Bottom case: the overlay keeps the top reserve plus
                // the text height and stops there.
                VerticalAlignment.Top -> max(containerHeight.value - textHeight.value - top.value, 0.dp)
                VerticalAlignment.Center -> 0.dp
                VerticalAlignment.Bottom -> 0.dp
            }
        )
    }

    // This is the height left for text between the two reserves. For example, image 240, top 36
    // and bottom 20 leave 184dp.
    val contentHeight = remember(imageHeight.value, top.value, bottom.value) {
        mutableStateOf(
            max(imageHeight.value - top.value - bottom.value, 0.dp)
        )
    }

    Box(modifier = modifier) {

        AtomImage(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .onGloballyPositioned {
                    density.run {
                        // Only the image's height feeds contentHeight, so the card's text area is
                        // sized from the image.
                        imageHeight.value = it.size.height.toDp()
                    }
                },
            imageUri,
            imageAppearance,
            RectDp.EMPTY,
        )

        // matchParentSize lets this box take the parent's size without affecting it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .onGloballyPositioned {
                    density.run {
                        containerHeight.value = it.size.height.toDp()
                    }
                }
                .padding(top = overlayTopPadding.value, bottom = overlayBottomPadding.value)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color(overlayColor.topColor), Color(overlayColor.bottomColor))
                    )
                )
        )

        // The card padding is applied here as well, while the inner height already subtracts top
        // and bottom, which include that padding.
        OuterAccessoryContainer(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(padding),
            contentsAccessories,
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(contentHeight.value),
                contentAlignment = when (textPosition) {
                    VerticalAlignment.Top -> Alignment.TopStart
                    VerticalAlignment.Center -> Alignment.CenterStart
                    VerticalAlignment.Bottom -> Alignment.BottomStart
                },
            ) {
                OuterAccessoryContainer(
                    Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned {
                            density.run {
                                textHeight.value = it.size.height.toDp()
                            }
                        },
                    textAccessories,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        textElements()
                    }
                }
            }
        }
    }
}
