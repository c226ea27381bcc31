/*
 * Draws a pill-shaped close button, a tinted close icon beside a localized word, in three public
 * variants that differ only in placement and click handling. Each public function wraps the shared
 * internal CloseButton in YappliTheme and passes the same colours: black icon and text on white at
 * 90% opacity. Whether the button reacts to taps depends only on whether an onClick lambda reaches
 * CloseButton.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

@Composable
public fun PopupCloseButton(
    modifier: Modifier = Modifier,
) {
    // No onClick is passed, so CloseButton's default null leaves this button without a clickable
    // modifier, and any tap handling has to come through the caller's modifier.
    YappliTheme {
        CloseButton(
            modifier = modifier,
            backgroundColor = Color.White.copy(alpha = 0.9f),
            color = Color.Black,
        )
    }
}

/**
 * Tappable only when onClick is non-null; with the default null it draws the same inert button as
 * PopupCloseButton.
 */
@Composable
public fun FullscreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    YappliTheme {
        CloseButton(
            modifier = modifier,
            backgroundColor = Color.White.copy(alpha = 0.9f),
            color = Color.Black,
            onClick = onClick,
        )
    }
}

/**
 * Must be called inside a Box, because the BoxScope receiver supplies align; the button is pinned
 * to that Box's top-end corner, and onClick is required, so this variant is always tappable.
 */
@Composable
public fun BoxScope.ErrorScreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    YappliTheme {
        CloseButton(
            modifier = modifier.align(Alignment.TopEnd),
            backgroundColor = Color.White.copy(alpha = 0.9f),
            color = Color.Black,
            onClick = onClick,
        )
    }
}

@Composable
internal fun CloseButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    color: Color,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first, so its size or padding applies outside the 44dp-high pill.
    // Clipping comes before clickable and background so the ripple and fill stay round. The
    // 10dp padding leaves the icon 24dp (44 - 2 × 10), with the button's word beside it.
    Row(
        modifier = modifier
            .height(44.dp)
            .clip(CircleShape)
            .then(
                if (onClick != null) {
                    // Only a non-null onClick adds clickable, so a null leaves the row with no
                    // ripple or touch handling.
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                },
            )
            .background(color = backgroundColor)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the Text beside it carries the button's word.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color),
        )
        Text(text = stringResource(R.string.close_button), color = color, modifier = Modifier.padding(start = 6.dp))
    }
}

/**
 * Each preview renders one public variant with default arguments; the error-screen one is wrapped
 * in a Box because it needs BoxScope.
 */
@Preview(showBackground = true)
@Composable
internal fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}

@Preview(showBackground = true)
@Composable
internal fun PreviewDefaultFullscreenCloseButton() {
    FullscreenCloseButton()
}

@Preview(showBackground = true)
@Composable
internal fun PreviewDefaultErrorScreenCloseButton() {
    Box {
        ErrorScreenCloseButton(onClick = {})
    }
}
