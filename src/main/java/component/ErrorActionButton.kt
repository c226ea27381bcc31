package component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The error screen's action button: a text button that runs onAction, with the caller's content.
 */
@Composable
fun ErrorActionButton(
    onAction: () -> Unit,
    modifier: Modifier?,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(onClick = onAction, modifier = modifier ?: Modifier, content = content)
}
