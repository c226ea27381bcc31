@file:JvmName("KeyboardExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the software keyboard of whatever view has the focus; nothing when none has. */
fun Activity.closeSoftwareKeyboard() {
    val view = currentFocus ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}
