// Stands in for the shrunk name li.yapp.sdk.features.valvilia.presentation.view.dialog.a_2, a lambda of
// the cart dialog not in the first commit (app.compose.ComposeLambda kind 20): its button that opens
// the cart.
@file:Suppress("ClassName")

package li.yapp.sdk.features.valvilia.presentation.view.dialog

class a_2(private val dialog: YLCartDialog) : () -> Unit {
    override fun invoke() {
        dialog.openCart()
    }
}
