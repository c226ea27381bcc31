// Stands in for the shrunk name Ub.a_2, a merged group of the app's click lambdas not in the first
// commit: kind 1 is the close button of a FragmentPopupDialog (app.compose.ComposeLambda kind 12),
// which dismisses the dialog.
@file:Suppress("ClassName")

package Ub

import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog

class a_2(private val dialog: FragmentPopupDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
