package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * The styled frame every atom block and item sits in: outer margin, elevation shadow, rounded
 * corners, background colour and image, border and inner padding. The content is placed by
 * contentAlignment, or at the start edge at the given vertical alignment. A non-null onClick makes
 * the whole frame tappable.
 */
@Composable
fun AtomContainer(
    modifier: Modifier,
    background: Background,
    verticalAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    contentAlignment: Alignment? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius.composeDp)
    // Compose draws one border width, so the widest side is used.
    val borderWidth = maxOf(border.width.left, border.width.top, border.width.right, border.width.bottom)
    Box(
        modifier = modifier
            .padding(margin)
            .shadow(elevation.composeDp, shape)
            .clip(shape)
            .background(Color(background.color))
            .let { if (borderWidth.value > 0f) it.border(borderWidth.composeDp, Color(border.color), shape) else it }
            .let { if (onClick != null) it.clickable(onClick = onClick) else it },
    ) {
        if (background.imageUri != Uri.EMPTY) {
            AsyncImage(
                model = background.imageUri,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = contentAlignment ?: when (verticalAlignment) {
                VerticalAlignment.Top -> Alignment.TopStart
                VerticalAlignment.Center -> Alignment.CenterStart
                VerticalAlignment.Bottom -> Alignment.BottomStart
            },
        ) {
            content()
        }
    }
}

/**
 * The same frame with the elevation given as shadow.
 */
@Composable
fun AtomContainer(
    modifier: Modifier,
    background: Background,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    shadow: Dp,
    verticalAlignment: VerticalAlignment,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) = AtomContainer(
    modifier = modifier,
    background = background,
    verticalAlignment = verticalAlignment,
    border = border,
    margin = margin,
    padding = padding,
    cornerRadius = cornerRadius,
    elevation = shadow,
    onClick = onClick,
    content = content,
)

/**
 * The same frame for content given as a compiled composable lambda (onContent), with the vertical
 * alignment given as contentAlignment.
 */
@Composable
fun AtomContainer(
    modifier: Modifier,
    backgroundColor: Background,
    contentAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    onClick: (() -> Unit)?,
    onContent: Function2<Composer, Int, Unit>,
) = AtomContainer(
    modifier = modifier,
    background = backgroundColor,
    verticalAlignment = contentAlignment,
    border = border,
    margin = margin,
    padding = padding,
    cornerRadius = cornerRadius,
    elevation = elevation,
    onClick = onClick,
) {
    onContent(currentComposer, 0)
}

/**
 * The same frame for content in a box scope (the main space's frames, the horizontal scroll),
 * under the name the compiled Java callers use.
 */
@Composable
@JvmName("AtomContainer_FB47Q2w")
fun AtomBoxContainer(
    modifier: Modifier,
    contentAlignment: Alignment? = null,
    background: Background,
    verticalAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) = AtomContainer(
    modifier = modifier,
    background = background,
    verticalAlignment = verticalAlignment,
    border = border,
    margin = margin,
    padding = padding,
    cornerRadius = cornerRadius,
    elevation = elevation,
    contentAlignment = contentAlignment,
    onClick = onClick,
) {
    Box(content = content)
}
