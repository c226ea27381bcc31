package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.compose.ComposeLambda

/** A popup dialog: its close button (ComposeLambda kind 12) over the dialog, which dismisses it. */
open class FragmentPopupDialog : DialogFragment() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent(ComposeLambda(12, this@FragmentPopupDialog) as @Composable () -> Unit) }
}
