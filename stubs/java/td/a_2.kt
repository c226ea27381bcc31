// Stands in for the shrunk name td.a_2, a merged group of the app's click lambdas not in the first
// commit: the two dismissing actions of the cart dialog (app.compose.ComposeLambda kind 20): kind 0
// is its dismiss request, kind 1 its button that goes on shopping. Both close the dialog.
@file:Suppress("ClassName")

package td

import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog

class a_2(private val dialog: YLCartDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
