/*
 * Lays out one horizontal item: an image area and a text area side by side, with the image placed
 * before or after the text, and an optional disclosure indicator after both. The outer Row reports
 * its measured size. That size, times horizontalSpacing, is stored in a remembered dp state, and
 * Contents reads that state to size the image box. Because the state starts at zero, the image is
 * left out until the first measure pass writes a width, which triggers a recomposition. The image
 * and the text are each wrapped in their own accessory container, and a non-empty
 * contentsAccessories list wraps both of them together. The previews and the two sample
 * composables only exercise these layout cases.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp as DomainDp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 * horizontalSpacing is used as the image's share of the whole Row's width, not as a gap. For
 * example, 0.4 on a 360dp row gives a 144dp image box.
 */
@Composable
fun HorizontalItemContentLayout(
    modifier: Modifier,
    horizontalSpacing: Float,
    imagePosition: HorizontalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    startPadding: Dp,
    endPadding: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
) {
    // The Row reports its size in pixels, so density turns it back into dp. For example, 1080px at
    // density 3 is 360dp, and times 0.4 that gives 144dp.
    val density = LocalDensity.current
    // Remembered without keys, so the last measured width survives recompositions. While it is
    // 0.dp, Contents skips the image box entirely.
    val imageWidth = remember { mutableStateOf(0.dp) }
    // The image width is derived from the measured row width
    val onImageSizeChanged = remember(density, horizontalSpacing) {
        { size: IntSize ->
            imageWidth.value = with(density) { size.width.toDp() } * horizontalSpacing
        }
    }

    // Wrap the image and text contents with their accessories
    val imageContentWithAccessories: @Composable () -> Unit = {
        InnerAccessoryContainer(
            modifier = Modifier,
            accessories = imageAccessories,
            content = imageContent,
        )
    }
    // The text accessories are outer containers while the image accessories are inner ones, so the
    // two areas wrap their content differently.
    val textContentWithAccessories: @Composable () -> Unit = {
        OuterAccessoryContainer(
            modifier = Modifier,
            accessories = textAccessories,
            content = textContent,
        )
    }

    // onSizeChanged sits on this Row, so the width it reports includes the disclosure indicator
    // and its padding. The image share is therefore taken from the full row, not from the space
    // left beside the indicator.
    Row(
        modifier = modifier
            .onSizeChanged(onImageSizeChanged),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // item content
        if (contentsAccessories.isNotEmpty()) {
            // This container takes weight 1 in the outer Row, so the disclosure indicator keeps
            // its own width and the container fills the rest.
            OuterAccessoryContainer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(),
                accessories = contentsAccessories,
                content = {
                    Row {
                        // Here `this` is the inner Row's scope, so the text box's weight divides
                        // the space inside the accessory container, not the outer Row.
                        Contents(
                            this,
                            imageWidth.value,
                            imagePosition,
                            imageContentWithAccessories,
                            textContentWithAccessories,
                        )
                    }
                }
            )
        } else {
            // Without content accessories, `this` is the outer Row's scope, so the text box's
            // weight competes directly with the indicator for the remaining width.
            Contents(
                this,
                imageWidth.value,
                imagePosition,
                imageContentWithAccessories,
                textContentWithAccessories,
            )
        }
        // disclosure indicator
        if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
            // TEXT_CONTENTS and CONTENTS both put the indicator after the contents. They differ
            // here only in the horizontal padding, which is taken from startPadding (start) and
            // endPadding (end).
            DisclosureIndicator(
                modifier = Modifier.padding(
                    start = startPadding,
                    top = 0.dp,
                    end = endPadding,
                    bottom = 0.dp,
                ),
                appearance = disclosureIndicatorAppearance,
            )
        }
        // Only TEXT_CONTENTS and CONTENTS are checked, so any other position draws no indicator.
        // CONTENTS gets no padding at all.
        if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
            DisclosureIndicator(
                modifier = Modifier,
                appearance = disclosureIndicatorAppearance,
            )
        }
    }
}

/**
 * Emits its boxes straight into the caller's Row, in order: the image if START, then the text,
 * then the image if END. The scope is passed in because weight is only reachable from a RowScope.
 */
@Composable
private fun Contents(
    scope: RowScope,
    imageWidth: Dp,
    position: HorizontalItemImagePosition,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // Both conditions must hold. For example, with START and a width of 144dp the image box is
    // exactly 144dp wide, but with a width of 0.dp nothing is drawn here and the text takes the
    // whole row.
    if (position == HorizontalItemImagePosition.START && imageWidth > 0.dp) {
        Box(
            modifier = Modifier
                .width(imageWidth),
            contentAlignment = Alignment.TopStart,
        ) {
            // Image area
            imageContent()
        }
    }

    // text content
    Box(
        modifier = with(scope) {
            // weight(1f) gives the text whatever width is left after the fixed-width image box and
            // any sibling in the same Row.
            Modifier
                .weight(1f)
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // Text area
        textContent()
    }
    // This mirrors the START branch, so exactly one of the two image boxes can appear for a given
    // position.
    if (position == HorizontalItemImagePosition.END && imageWidth > 0.dp) {
        Box(
            modifier = Modifier
                .width(imageWidth),
            contentAlignment = Alignment.TopStart,
        ) {
            // Image area
            imageContent()
        }
    }
}

/**
 * Every preview uses a 0.4 image share with no accessories. Its startPadding of 0dp and endPadding
 * of 20dp only take effect in the TEXT_CONTENTS cases.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorNone() {
    // The indicator appearance is NONE here, so the Row holds only the image and the text.
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
        horizontalSpacing = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        startPadding = 0.dp,
        endPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 10.dp, bottomPadding = 10.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * This is the same as the previous preview except that the image follows the text.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
        horizontalSpacing = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        startPadding = 0.dp,
        endPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 10.dp, bottomPadding = 10.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * The indicator is drawn after the contents with no padding, and it is counted in the width that
 * the image share is taken from.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
        horizontalSpacing = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            DomainDp(30f),
            DomainDp(10f),
        ),
        startPadding = 0.dp,
        endPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 10.dp, bottomPadding = 10.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * The image box sits between the text and the indicator.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
        horizontalSpacing = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            DomainDp(30f),
            DomainDp(10f),
        ),
        startPadding = 0.dp,
        endPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 10.dp, bottomPadding = 10.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * The indicator gets 0dp of start padding and 20dp of end padding, unlike the CONTENTS previews.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
        horizontalSpacing = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            DomainDp(30f),
            DomainDp(10f),
        ),
        startPadding = 0.dp,
        endPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 10.dp, bottomPadding = 10.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * This combines the end image with the padded TEXT_CONTENTS indicator.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
        horizontalSpacing = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            DomainDp(30f),
            DomainDp(10f),
        ),
        startPadding = 0.dp,
        endPadding = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(topPadding = 10.dp, bottomPadding = 10.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * Fills the width its parent box gives it and derives its height from a 4:3 ratio. For example, a
 * 144dp-wide image box gives a sample 108dp tall.
 */
@Composable
internal fun SampleImage() {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(4f / 3f)
            .background(Color.Cyan),
        contentAlignment = Alignment.Center,
    ) {
        Text("画像", color = Color.Green)
    }
}

/**
 * The padding comes before the background, so the red background covers only the text column and
 * not the top and bottom padding.
 */
@Composable
@JvmName("SampleText")
internal fun SampleText(topPadding: Dp, bottomPadding: Dp) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = topPadding, bottom = bottomPadding)
            .background(Color.Red),
    ) {
        Text("テキスト1")
        Text("テキスト2")
        Text("テキスト3")
    }
}
