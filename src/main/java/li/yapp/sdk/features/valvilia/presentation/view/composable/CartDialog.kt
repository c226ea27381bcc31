package li.yapp.sdk.features.valvilia.presentation.view.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R

/** The cart dialog: it opens the cart or goes on shopping; a dismiss request closes it. */
@Composable
fun CartDialog(onDismiss: () -> Unit, onOpenCart: () -> Unit, onContinueShopping: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onOpenCart) { Text(text = stringResource(R.string.valvilia_view_cart)) } },
        dismissButton = { TextButton(onClick = onContinueShopping) { Text(text = stringResource(R.string.valvilia_continue_shopping)) } },
    )
}
