// Stands in for the shrunk name Bd.q_2, a merged group of the app's click lambdas not in the first
// commit: kind 1 is the full-screen close button of the form's Form2InputPagerFragment (app.compose.ComposeLambda
// kind 21), which goes back as the system back does.
@file:Suppress("ClassName")

package Bd

import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment

class q_2(private val fragment: Form2InputPagerFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
