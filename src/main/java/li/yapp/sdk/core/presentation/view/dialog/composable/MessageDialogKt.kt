/*
 * Shows a Material alert dialog with an optional title, a message and a single OK button, plus two
 * previews. Both the OK button and any outside dismiss request call the same onDismiss callback,
 * so the caller cannot tell which one closed the dialog.
 */
@file:JvmName("MessageDialogKt")

package li.yapp.sdk.core.presentation.view.dialog.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * メッセージを表示するためのダイアログ。
 *
 * @param title ダイアログのタイトル。
 * @param message ダイアログのメッセージ。
 * @param onDismiss ダイアログが閉じられた際に実行されるアクション。
 */
@Composable
fun MessageDialog(
    title: String? = null,
    message: String,
    onDismiss: () -> Unit = {}
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss, content = OkButtonText)
        },
        title = if (title != null) {
            { Text(text = title) }
        } else {
            // With a null title the dialog gets no title slot at all, not an empty Text.
            null
        },
        text = { Text(text = message) },
    )
}

/** The text of the dialog's OK button. */
internal val OkButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(android.R.string.ok))
}

@Preview
@Composable
private fun MessageDialogPreview() {
    MessageDialog(title = null, message = "Error message", onDismiss = {})
}

/**
 * Same dialog with a title, so both slots can be checked in the preview.
 */
@Preview
@Composable
private fun MessageDialogPreviewWithTitle() {
    MessageDialog(title = "Error message", message = "Error message", onDismiss = {})
}
