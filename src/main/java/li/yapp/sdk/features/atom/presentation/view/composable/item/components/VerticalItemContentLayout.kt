package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import accessory.VerticalItemBodyLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 * The body of a vertical item: the text (leadingSlot) and the image (trailingSlot) stacked in the
 * order imagePosition gives, wrapped with the contents accessories when there are any. The body is
 * drawn by the compiled VerticalItemBodyLambda, which calls back into Contents.
 */
@Composable
fun VerticalItemContentLayout(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    startPadding: Dp,
    endPadding: Dp,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    leadingSlot: @Composable () -> Unit,
    trailingSlot: @Composable () -> Unit,
) {
    VerticalItemBodyLambda(
        contentsAccessories,
        modifier,
        imagePosition,
        disclosureIndicatorAppearance,
        startPadding.value,
        endPadding.value,
        // The compiled body takes the slots as the functions composable lambdas compile to.
        leadingSlot as Any as Function2<*, *, *>,
        trailingSlot as Any as Function2<*, *, *>,
    ).invoke(currentComposer, 0)
}

/**
 * The stacked text and image. With the indicator at CONTENTS it sits after the whole stack; with
 * TEXT_CONTENTS, after the text only (see withDisclosureIndicator).
 */
@Composable
@JvmName("_access\$Contents_nSlTg7c")
internal fun Contents(
    modifier: Modifier,
    position: VerticalItemImagePosition,
    appearance: DisclosureIndicatorAppearance,
    startPadding: Dp,
    endPadding: Dp,
    leadingSlot: @Composable () -> Unit,
    trailingSlot: @Composable () -> Unit,
) {
    val stack: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            if (position == VerticalItemImagePosition.TOP) trailingSlot()
            withDisclosureIndicator(leadingSlot, appearance, startPadding, endPadding)
            if (position == VerticalItemImagePosition.BOTTOM) trailingSlot()
        }
    }
    if (appearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) { stack() }
            DisclosureIndicator(modifier = Modifier, appearance = appearance)
        }
    } else {
        Box(modifier = modifier) { stack() }
    }
}

/**
 * content with the disclosure indicator after it when the indicator belongs to the text
 * (TEXT_CONTENTS); the paddings set the indicator's top and bottom space.
 */
@Composable
@JvmName("_access\$withDisclosureIndicator_UuyPYSY")
internal fun withDisclosureIndicator(
    content: @Composable () -> Unit,
    appearance: DisclosureIndicatorAppearance,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
) {
    if (appearance.position != DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
        content()
        return
    }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f)) { content() }
        DisclosureIndicator(
            modifier = Modifier.padding(top = startPadding, bottom = endPadding),
            appearance = appearance,
        )
    }
}

/** The previews' sample image (SampleItemPreviewLambda): the same sample the horizontal layout's previews draw. */
@Composable
@JvmName("_access\$SampleImage")
internal fun VerticalSampleImage() = SampleImage()

/** The previews' sample text with the given top and bottom padding (SampleItemPreviewLambda). */
@Composable
@JvmName("_access\$SampleText_i1RSzL4")
internal fun VerticalSampleText(topPadding: Dp, bottomPadding: Dp) = SampleText(topPadding, bottomPadding)
