/*
 * Hosts the cart dialog as a DialogFragment whose view is a Compose view. openCart reads the cart
 * URL that newInstance put in the arguments, opens it with an ACTION_VIEW intent and dismisses the
 * dialog.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.compose.ComposeLambda

/**
 * The EC cart dialog (CartDialog, ComposeLambda kind 20): it closes, or opens the cart's page
 * ([ARGUMENT_CART_URL]).
 */
class YLCartDialog : DialogFragment() {

    /**
     * The cast is unchecked because setContent needs a composable function type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent(ComposeLambda(20, this@YLCartDialog) as @Composable () -> Unit) }

    /** Opens the cart's page and closes the dialog. */
    fun openCart() {
        val url = arguments?.getString(ARGUMENT_CART_URL).orEmpty()
        // A missing or empty URL launches nothing.
        if (url.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // Dismisses whether or not a page was opened.
        dismiss()
    }

    companion object {
        private const val ARGUMENT_CART_URL = "cart_url"

        fun newInstance(cartUrl: String) = YLCartDialog().apply { arguments = bundleOf(ARGUMENT_CART_URL to cartUrl) }
    }
}
