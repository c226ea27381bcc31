/*
 * Shows the screen that ends a sent form: newInstance stores the appearance in the arguments, and
 * onViewCreated binds an appearance to the layout.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.delegate.SwitchLambda
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance

/**
 * The screen shown once the form is sent: the form's complete title and message.
 */
class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is cast to CompleteScreenAppearance, so any other type throws
        // ClassCastException here.
        val appearance = SwitchLambda(13, this).invoke() as CompleteScreenAppearance
        FragmentForm2CompleteBinding.bind(view).also {
            it.appearance = appearance
            // Applies the appearance to the views now instead of on the next frame.
            it.executePendingBindings()
        }
    }

    companion object {
        fun newInstance(appearance: CompleteScreenAppearance) = Form2CompleteFragment().apply {
            arguments = Bundle().apply { putParcelable("appearance", appearance) }
        }
    }
}
