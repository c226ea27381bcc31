package li.yapp.sdk.config

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import kotlin.coroutines.Continuation

/**
 * The redirect to an API link that a tap starts on YLRouter's external scope (ClickDispatcher
 * kind 0): opens the screen uri leads to from activity; when nothing can be opened, a snackbar
 * over fragment's view says why. It finishes at once, so the scope's launch runs it as a plain
 * block; completion is the launch's continuation, given by it.
 */
class ApiRedirectLambda(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val result = YLRouter().redirect(activity, uri, null)
        val view = fragment.view
        if (result is Router.RedirectResult.Error && view != null) {
            activity.makeSnackbar(view, result.errorMessage.get(activity), Snackbar.LENGTH_LONG).show()
        }
        return Unit
    }
}
