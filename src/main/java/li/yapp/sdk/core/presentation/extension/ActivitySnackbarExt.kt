@file:JvmName("ActivitySnackbarExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A snackbar with text on view; the caller shows it. */
fun Activity.makeSnackbar(view: View, text: String, duration: Int): Snackbar =
    Snackbar.make(view, text, duration)
