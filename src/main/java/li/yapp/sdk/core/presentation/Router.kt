package li.yapp.sdk.core.presentation

import android.app.Activity
import android.net.Uri
import li.yapp.sdk.core.domain.entity.MessageString

/**
 * Opens the screen a link leads to. Bound in the graph to the app's router (YLRouter).
 */
interface Router {

    /** Opens what uri with the given link type leads to, from activity. */
    fun redirect(activity: Activity, uri: Uri, type: String?): RedirectResult

    sealed class RedirectResult {
        /** The screen was opened. */
        data object Success : RedirectResult()

        /** Nothing could be opened; errorMessage says why. */
        class Error(val errorMessage: MessageString) : RedirectResult()
    }
}
