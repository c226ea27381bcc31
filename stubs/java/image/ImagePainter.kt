// Stands in for the shrunk image-painter helper image.rememberImagePainter: a remembered Coil
// painter for an icon URI that reports a failed load through onSetIcon (with Uri.EMPTY).
package image

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader

@Composable
fun rememberImagePainter(
    data: Uri,
    onSetIcon: (Uri) -> Unit,
    imageLoader: ImageLoader?,
): Painter = rememberAsyncImagePainter(
    model = data,
    imageLoader = imageLoader ?: LocalContext.current.imageLoader,
    onError = { onSetIcon(Uri.EMPTY) },
)
