/*
 * Runs the sign-in form against the YLAuthViewModel it shares with the activity. Focus changes and
 * delete taps are written straight into the view model, and the buttons call login() and
 * sendPasswordResetMail(). The fragment registers itself as the LoginCallback so the view model
 * can report a sent reset mail. The Compose buttons read the auth settings through a state that
 * the authData observer updates, so their colour and label follow the feed once it loads.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.auth.ui.EyeIconSelector
import dagger.hilt.android.AndroidEntryPoint
import app.calravo.dispatch.DispatchingFunction1
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * The sign-in form: id and password, the login button, and the password reset form behind the
 * "forgot password" link. It shares the view model with [YLAuthActivity].
 */
@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment(R.layout.fragment_auth), YLAuthViewModel.LoginCallback {

    /**
     * activityViewModels returns the instance YLAuthActivity also uses, so both screens see the
     * same inputs and callbacks.
     */
    private val viewModel: YLAuthViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. Methods that can run outside that span
     * return early when it is null.
     */
    var binding: FragmentAuthBinding? = null
        private set

    private var isPasswordShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        viewModel.loginCallback = this

        // Focus goes into plain fields, not LiveData, so nothing is notified; the value only waits
        // to be read.
        binding.idInput.setOnFocusChangeListener { _, hasFocus -> viewModel.isIdFocused = hasFocus }
        binding.passwordInput.setOnFocusChangeListener { _, hasFocus -> viewModel.isPasswordFocused = hasFocus }
        binding.idDelete.setOnClickListener { viewModel.inputId.value = "" }
        binding.forgetEmailDelete.setOnClickListener { viewModel.inputForgetEmail.value = "" }
        binding.passwordShow.setOnClickListener {
            isPasswordShown = !isPasswordShown
            updatePasswordVisibility(binding)
        }
        // Called once at the start so the icon and label match the hidden state before any tap.
        updatePasswordVisibility(binding)

        // The LiveData value is copied into a Compose state, so that writes from the observer
        // below recompose the buttons that read it.
        val authDataState = mutableStateOf(viewModel.authData.value)
        binding.loginButton.setContent {
            val buttonColor = authDataState.value?.design?.buttonColor
            Button(
                onClick = { viewModel.login() },
                colors = if (buttonColor != null && buttonColor != 0) {
                    ButtonDefaults.buttonColors(containerColor = Color(buttonColor))
                } else {
                    ButtonDefaults.buttonColors()
                },
            ) {
                Text(text = stringResource(id = R.string.auth_login_button))
            }
        }
        binding.forgetLabel.setContent {
            val text = authDataState.value?.design?.forgetPasswordText.orEmpty()
            TextButton(onClick = { showForgetForm(true) }) {
                // An empty or missing forgetPasswordText falls back to the built-in string.
                Text(text = text.ifEmpty { stringResource(id = R.string.auth_forget_password) })
            }
        }
        binding.forgetSendMailButton.setContent {
            Button(onClick = { viewModel.sendPasswordResetMail() }) {
                Text(text = stringResource(id = R.string.auth_send_mail_button))
            }
        }
        binding.forgetClose.setOnClickListener { showForgetForm(false) }
        binding.sendMailCompleteContainer.setOnClickListener { it.isVisible = false }

        viewModel.authData.observe(viewLifecycleOwner) { authData ->
            authDataState.value = authData
            // Without settings the labels keep their text, though the Compose state above has
            // already been updated.
            val design = authData?.design ?: return@observe
            binding.logoText.text = design.logoText
            binding.splashLogoText.text = design.logoText
        }
    }

    private fun updatePasswordVisibility(binding: FragmentAuthBinding) {
        DispatchingFunction1(13, this).invoke(isPasswordShown)
        binding.passwordShow.setImageResource(EyeIconSelector.instance.invoke(isPasswordShown) as Int)
        binding.root.findViewById<TextView>(R.id.password_show_label)?.setText(if (isPasswordShown) R.string.auth_password_hide else R.string.auth_password_show)
    }

    /**
     * The reset form and the sign-in inputs replace each other, and any earlier completion notice
     * is hidden either way.
     */
    private fun showForgetForm(show: Boolean) {
        val binding = binding ?: return
        binding.forgetContainer.isVisible = show
        binding.inputContainer.isVisible = !show
        binding.sendMailCompleteContainer.isVisible = false
    }

    override fun showSendMailComplete() {
        val binding = binding ?: return
        binding.forgetContainer.isVisible = false
        binding.inputContainer.isVisible = true
        binding.sendMailCompleteContainer.isVisible = true
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so that the view model's polling loop runs only while the form is
        // resumed. A second start is ignored.
        viewModel.startObserveInput()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopObserveInput()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the callback only if it still points here, so a newer fragment that has
        // registered itself is not cut off.
        if (viewModel.loginCallback === this) {
            viewModel.loginCallback = null
        }
        binding = null
    }
}
