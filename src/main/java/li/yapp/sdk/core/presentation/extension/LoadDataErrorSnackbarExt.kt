@file:JvmName("LoadDataErrorSnackbarExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

/** A snackbar on view telling that the data could not be loaded (errorType's message), with Reload. */
fun Activity.makeLoadDataErrorSnackbar(
    view: View,
    errorType: ErrorType,
    onRetryClickedListener: () -> Unit,
): Snackbar? =
    Snackbar.make(view, errorType.messageResId, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.common_text_reload) { onRetryClickedListener() }
