/*
 * Applies a RectDp as Compose padding; left and right become start and end, which swap under
 * right-to-left layout.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp

internal fun Modifier.padding(rect: RectDp): Modifier = padding(
    start = rect.left.composeDp,
    top = rect.top.composeDp,
    end = rect.right.composeDp,
    bottom = rect.bottom.composeDp,
)
