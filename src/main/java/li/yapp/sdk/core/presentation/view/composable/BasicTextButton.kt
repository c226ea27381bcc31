/*
 * Draws a pill-shaped button: a row holding an optional tinted icon and its text, with fixed
 * fallbacks where the colours or padding are null.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A small rounded button: an optional icon before its text, in the given colours (the theme's
 * where null). A click runs onClick while enabled.
 */
@JvmName("SmallTextButton_QG9pRTs")
@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean = true,
    icon: Painter?,
    iconColor: Color?,
    backgroundColor: Color?,
    border: BorderStroke? = null,
    iconSize: Dp = 16.dp,
    fontSize: TextUnit = 12.sp,
    contentPadding: PaddingValues? = null,
    onClick: () -> Unit,
) {
    // 50 percent corners turn both ends into half-circles whatever the button's height; the same
    // shape clips the background and outlines the border.
    val shape = RoundedCornerShape(50)
    // Order matters: the clip comes first so the background and click ripple keep to the pill, a
    // null background falls back to light grey, and the padding comes last so it lies inside the
    // clickable area. While enabled is false, clicks are ignored.
    Row(
        modifier = modifier
            .clip(shape)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(backgroundColor ?: Color.LightGray)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(contentPadding ?: PaddingValues(horizontal = 12.dp, vertical = 6.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // A null iconColor leaves the icon untinted.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                colorFilter = iconColor?.let { ColorFilter.tint(it) },
            )
            // The 4 dp gap comes only with an icon, so a text-only button has no leading space.
            Spacer(Modifier.width(4.dp))
        }
        // Color.Unspecified leaves the text colour to the text style in scope.
        Text(text = text, color = textColor ?: Color.Unspecified, fontSize = fontSize)
    }
}
