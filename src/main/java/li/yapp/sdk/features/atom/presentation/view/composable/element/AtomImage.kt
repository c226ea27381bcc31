/*
 * Renders a URI through Coil in a padded, optionally clipped layout, and falls back to
 * configurable error content when the URI is empty or loading fails. The trim type decides three
 * things: where corners are rounded (a layout clip for Circumscribed, a bitmap transformation for
 * Inscribed), the content scale, and whether the measured layout size feeds a resize
 * transformation. The empty-URI path and Coil's error slot both call showErrorContent, so they
 * render alike.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

@Composable
fun AtomImage(modifier: Modifier, uri: Uri, appearance: Image, defaultMargin: RectDp = RectDp.EMPTY, noImageContent: (@Composable BoxScope.() -> Unit)? = null) {
    // 表示設定がAUTOの場合、Imageが1:1であるかのように表示しておく
    val aspectRatio = if (appearance.aspectRatio == Ratio.AUTO) Ratio(1f, 1f) else appearance.aspectRatio

    if (uri == Uri.EMPTY) {
        Box(modifier = modifier.padding(defaultMargin).let {
            if (appearance.trimType == Image.TrimType.Circumscribed) it.clip(RoundedCornerShape(appearance.cornerRadius.composeDp)) else it
        }) {
            showErrorContent(this, appearance, aspectRatio, noImageContent)
        }
        return
    }

    // Holds the last measured layout size. It is null on first composition, so the first Inscribed
    // request has no resize step until onSizeChanged stores a size and recomposition builds a new
    // request.
    val size = remember { mutableStateOf<IntSize?>(null) }

    val rectSize: IntSize? = if (appearance.trimType == Image.TrimType.Inscribed) {
        size.value
    } else {
        null
    }

    val shapeModifier = modifier
        .padding(defaultMargin)
        .let {
            when (appearance.trimType) {
                Image.TrimType.Circumscribed -> {
                    it.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
                }
                else -> { it }
            }
        }
        .onSizeChanged {
            size.value = it
        }

    // Inscribed rounds the bitmap itself because with ContentScale.Fit the image may not fill the
    // box, so a box clip would miss its corners; the radius is converted from dp to pixels for the
    // transformation.
    val transformations = when (appearance.trimType) {
        Image.TrimType.Inscribed -> listOfNotNull(
            rectSize?.let {
                ResizeForInscribedTransformation(
                    appearance.aspectRatio,
                    it.width,
                    it.height,
                )
            },
            RoundedCornersTransformation(
                with(LocalDensity.current) { appearance.cornerRadius.composeDp.toPx() },
            ),
        )
        else -> emptyList()
    }

    // AUTO always gives FillWidth. A fixed ratio shows the whole image for Inscribed, and fills
    // then crops for Circumscribed.
    val contentScale = when {
        appearance.aspectRatio == Ratio.AUTO -> ContentScale.FillWidth
        else -> when (appearance.trimType) {
            Image.TrimType.Inscribed -> ContentScale.Fit
            Image.TrimType.Circumscribed -> ContentScale.Crop
        }
    }

    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(uri)
            .memoryCacheKey(uri.toString())
            .diskCacheKey(uri.toString())
            .size(Size.ORIGINAL)
            .transformations(transformations)
            .build(),
        contentDescription = null,
        modifier = shapeModifier,
        contentScale = contentScale,
        error = {
            showErrorContent(this, appearance, aspectRatio, noImageContent)
        },
    )
}

@Composable
fun showErrorContent(boxScope: BoxScope, image: Image, aspectRatio: Ratio, appContext: (@Composable BoxScope.() -> Unit)? = null) {
    // Error-content values other than the three handled here draw nothing.
    when (image.errorContent) {
        Image.ErrorContent.NONE -> {
            // 何もしない
        }
        Image.ErrorContent.NO_IMAGE -> {
            appContext?.let { appContext ->
                appContext(boxScope)
            } ?: run {
                // Clipped here only for Inscribed, because for Circumscribed the enclosing
                // modifier is already clipped.
                AtomNoImage(
                    modifier = Modifier.let {
                        if (image.trimType == Image.TrimType.Inscribed) it.clip(RoundedCornerShape(image.cornerRadius.composeDp)) else it
                    },
                    background = Color(image.noImageBackgroundColor),
                    aspectRatio = aspectRatio,
                )
            }
        }
        Image.ErrorContent.FILL_WIDTH -> {
            // Draws nothing but reserves space in the given proportion, so the layout keeps its
            // height without an image.
            Spacer(modifier = Modifier.aspectRatio(aspectRatio.widthRatio))
        }
        else -> {
        }
    }
}
