package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Base of the app's screen fragments (the Hilt_* fragments extend it, so it keeps a no-argument
 * constructor). A screen reloads its data through [reloadData]; [reload] is what the app-wide
 * reload event calls.
 */
open class YLBaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { collectReloadFragment(this@YLBaseFragment) }
    }

    /** Called on the app-wide reload event; reloads the screen's data. */
    open fun reload() {
        reloadData()
    }

    /** Loads the screen's data again (the error screen's reload button). Screens override it. */
    open fun reloadData() {
    }
}
