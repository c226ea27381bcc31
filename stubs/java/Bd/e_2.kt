// Stands in for the shrunk name Bd.e_2, a merged group of the app's click lambdas not in the first
// commit: kind 4 is the close button of a free layout dialog (app.compose.ComposeLambda kind 24),
// which closes the dialog as its own close button does.
@file:Suppress("ClassName")

package Bd

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog

class e_2(private val kind: Int, private val dialog: YLFreeLayoutDialog) : () -> Unit {
    override fun invoke() {
        dialog.lifecycleScope.launch { dialog.closeDialog(false) }
    }
}
