/*
 * Renders one tab item in Compose as an icon with an optional title below it, scaled by a factor
 * the caller supplies and clickable without a ripple. The two stateful wrappers each create the
 * MutableInteractionSource and choose the scale, and both forward a click as the blueprint's
 * index. One wrapper shrinks the item while it is pressed and the other keeps it at full size.
 * IconImage loads icons through Coil painters and tints them with the selected or unselected color
 * when the filter type is COLOR. The private sample functions build blueprints that differ in bold
 * or hidden text.
 */
@file:JvmName("TabItemKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

/**
 * The press state of the shared interaction source drives the scale: it targets 0.7 while pressed
 * and 1 after release, and animates toward that target in 50 ms.
 */
@ExperimentalMaterial3Api
@Composable
fun StateFulScaleAnimationTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (index: Int) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Keying remember on isPressed recomputes the target on every press and release, so each
    // change starts a new animation.
    val targetScale = remember(isPressed) { if (isPressed) 0.7f else 1f }

    val scale by animateFloatAsState(targetScale, tween(50))

    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = scale,
        interactionSource = interactionSource,
    ) { onClickListener.invoke(bluePrint.index) }
}

/**
 * Keeps the scale fixed at 1, so a press gives no visual feedback, but StatelessTabItem still
 * needs an interaction source for its clickable modifier.
 */
@ExperimentalMaterial3Api
@Composable
fun StateFulTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (index: Int) -> Unit
) {
    val scale = 1f

    val interactionSource = remember { MutableInteractionSource() }

    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = scale,
        interactionSource = interactionSource,
    ) { onClickListener.invoke(bluePrint.index) }
}

/**
 * Holds no state of its own; the caller owns the scale and the interaction source, so the caller
 * decides any press animation.
 */
@ExperimentalMaterial3Api
@Composable
fun StatelessTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // With indication set to null no ripple is drawn, so the scale passed in is the only press
    // feedback; the click area is this outer Box, which is not scaled.
    Box(
        modifier = modifier
            .clickable(
                enabled = true,
                interactionSource = interactionSource,
                indication = null,
            ) { onClick.invoke() }
            .fillMaxHeight(1f),
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .scale(scale)
                .fillMaxWidth()
        ) {
            // The title reference is created even when the title is hidden; in that case nothing
            // is constrained to it.
            val (icon, title) = createRefs()

            Box(
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // When the title is shown, the icon takes the space above it and sits
                    // top-centre; when hidden, the icon spans the full height and is centred.
                    if (!bluePrint.isTextHidden) {
                        bottom.linkTo(title.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                },
                contentAlignment = if (!bluePrint.isTextHidden) Alignment.TopCenter else Alignment.Center,
            ) {
                IconImage(bluePrint)
            }

            if (!bluePrint.isTextHidden) {
                // The 10sp line height equals the font size, which keeps the label compact under
                // the icon; its color follows the same selected rule as the icon tint.
                Text(
                    text = bluePrint.title,
                    modifier = Modifier
                        .constrainAs(title) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor,
                        fontSize = 10.sp,
                        fontWeight = if (bluePrint.isTextBold) androidx.compose.ui.text.font.FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                        lineHeight = 10.sp,
                    ),
                )
            }
        }
    }
}

/**
 * Sample rendering with plain text, scale 1 and a no-op click.
 */
@ExperimentalMaterial3Api
@Composable
private fun TestStatelessTabItem() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            index = 0,
            title = "hogehoge",
            icon = TabIconBluePrint(0, ""),
            selectedColor = androidx.compose.ui.graphics.Color.Black,
            unselectedColor = androidx.compose.ui.graphics.Color.Gray,
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

/**
 * Same sample with isTextBold set, to show the bold title.
 */
@ExperimentalMaterial3Api
@Composable
private fun TestStatelessTabItemTextBold() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            index = 0,
            title = "hogehoge",
            icon = TabIconBluePrint(0, ""),
            selectedColor = androidx.compose.ui.graphics.Color.Black,
            unselectedColor = androidx.compose.ui.graphics.Color.Gray,
            isTextBold = true
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

/**
 * Same sample with isTextHidden set, so only the centred icon is laid out.
 */
@ExperimentalMaterial3Api
@Composable
private fun TestStatelessTabItemTextNotShow() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            index = 0,
            title = "hogehoge",
            icon = TabIconBluePrint(0, ""),
            selectedColor = androidx.compose.ui.graphics.Color.Black,
            unselectedColor = androidx.compose.ui.graphics.Color.Gray,
            isTextHidden = true
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

@ExperimentalMaterial3Api
@Composable
private fun IconImage(bluePrint: TabItemBluePrint) {
    // With a non-empty url, both painters are created on every composition, so the selected
    // painter's load state can be checked before choosing which painter to draw.
    if (bluePrint.icon.url.isNotEmpty()) {
        val selectedImageUrl =
            rememberAsyncImagePainter(bluePrint.icon.selectedIconUrl)
        val imageUrl = rememberAsyncImagePainter(bluePrint.icon.url)
        Image(
            // The normal icon is shown while unselected or when the selected icon failed to load
            painter = if (selectedImageUrl.state is AsyncImagePainter.State.Error || !bluePrint.isSelected) imageUrl else selectedImageUrl,
            contentDescription = bluePrint.title,
            modifier = Modifier.size(24.dp, 24.dp),
            colorFilter = if (bluePrint.icon.filterType == YLContent.Filter.COLOR) {
                // The tint uses the same selected or unselected color as the title, so the icon
                // and the label change color together.
                val filterColor = if (bluePrint.isSelected) {
                    bluePrint.selectedColor
                } else {
                    bluePrint.unselectedColor
                }
                ColorFilter.tint(filterColor)
            } else null,
        )
    } else {
        // With an empty url there is no selected variant; the icon field alone supplies the
        // painter, and the same tint rule applies.
        Image(
            painter = rememberAsyncImagePainter(bluePrint.icon.icon),
            contentDescription = bluePrint.title,
            modifier = Modifier.size(24.dp, 24.dp),
            colorFilter = if (bluePrint.icon.filterType == YLContent.Filter.COLOR) {
                val filterColor = if (bluePrint.isSelected) {
                    bluePrint.selectedColor
                } else {
                    bluePrint.unselectedColor
                }
                ColorFilter.tint(filterColor)
            } else null,
        )
    }
}
