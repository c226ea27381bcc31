package li.yapp.sdk.core.presentation.view.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * True when this fragment is shown inside a popup, that is when it or one of its parents is a
 * dialog fragment.
 */
fun Fragment.isInPopup(): Boolean {
    var current: Fragment? = this
    while (current != null) {
        if (current is DialogFragment) return true
        current = current.parentFragment
    }
    return false
}
