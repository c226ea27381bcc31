@file:JvmName("NetworkWarningSnackbarExtKt")

package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R

/**
 * Tells the user that the data shown may be out of date (it came from the cache), on the view of
 * this fragment or of its parent as [target] says; nothing for NONE or when that view is gone.
 */
fun Fragment.showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
    val view = when (target) {
        SnackbarWarningTarget.NONE -> null
        SnackbarWarningTarget.FRAGMENT -> view
        SnackbarWarningTarget.PARENT_FRAGMENT -> parentFragment?.view ?: view
    } ?: return
    Snackbar.make(view, R.string.snackbar_load_data_offline_warning_message, Snackbar.LENGTH_LONG).show()
}
