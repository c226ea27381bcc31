// Stands in for the shrunk name Bd.x_2, a merged group of the app's click lambdas not in the first
// commit: kind 1 is the full-screen close button of the form's Form2ListFragment (app.compose.ComposeLambda
// kind 22), which goes back as the system back does.
@file:Suppress("ClassName")

package Bd

import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

class x_2(private val fragment: Form2ListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
