/*
 * Adds AlertDialog helpers on Context and a package-info lookup that works across API levels. The
 * resource-id and error-type dialog variants resolve their strings with getString and pass them to
 * the String-based showConfirmMessageDialog, so the single-button dialog is built in one place.
 * showMessageDialog builds its own two-button dialog. Every listener is an optional lambda invoked
 * with a safe call, so leaving any of them null just makes that action do nothing extra.
 */
package li.yapp.sdk.core.extension

import strings.JoinUtils

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.StringRes

import li.yapp.sdk.R as AppR
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * When positiveButtonListener keeps its default, the same lambda runs twice: once on the button
 * click, and again when the dialog closes after that click.
 */
fun Context.showConfirmMessageDialog(
    title: String? = null,
    message: String,
    cancelable: Boolean = true,
    positiveButtonText: String = getString(android.R.string.ok),
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener,
) {
    // A null title leaves the dialog without a title bar.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveButtonListener?.invoke() }
        .setOnDismissListener { dismissListener?.invoke() }
        .show()
}

fun Context.showConfirmMessageDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener
) {
    // The title id is resolved only when given, so a null id still yields an untitled dialog.
    this.showConfirmMessageDialog(
        title = title?.let { getString(it) },
        message = getString(message),
        cancelable = cancelable,
        positiveButtonText = getString(positiveButtonText),
        dismissListener = dismissListener,
        positiveButtonListener = positiveButtonListener
    )
}

/**
 * From API 33 (TIRAMISU) the PackageInfoFlags overload is used, and older devices use the int-flag
 * overload; in both, flags of 0 request no extra package details.
 */
fun Context.getPackageInfo(): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(0)
        )
    } else {
        packageManager.getPackageInfo(packageName, 0)
    }
}

/**
 * There is no title; the text is the given message combined with an explanation chosen by error
 * type.
 */
fun Context.showConfirmErrorMessageDialog(
    errorType: ErrorType,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    dismissListener: (() -> Unit)? = null,
    positiveButtonListener: (() -> Unit)? = dismissListener
) {
    this.showConfirmMessageDialog(
        message = JoinUtils.join(
            getString(message),
            when (errorType) {
                // NetworkError gets the offline text, and any other ErrorType gets the generic
                // unknown-error text.
                ErrorType.NetworkError -> getString(AppR.string.offline_error_message)
                else -> getString(AppR.string.unknown_error_message)
            }
        ),
        cancelable = cancelable,
        positiveButtonText = getString(positiveButtonText),
        dismissListener = dismissListener,
        positiveButtonListener = positiveButtonListener
    )
}

fun Context.showMessageDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButtonText: Int = android.R.string.ok,
    positiveButtonListener: (() -> Unit)? = null,
    @StringRes negativeButtonText: Int = android.R.string.cancel,
    negativeButtonListener: (() -> Unit)? = null,
    dismissListener: (() -> Unit)? = null
) {
    val title = title?.let { getString(it) }
    val message = getString(message)
    val positiveButtonText = getString(positiveButtonText)
    val negativeButtonText = getString(negativeButtonText)
    // An empty resolved message shows no dialog at all, so none of the listeners will ever be
    // called.
    if (message.isNotEmpty()) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveButtonText) { _, _ -> positiveButtonListener?.invoke() }
            .setNegativeButton(negativeButtonText) { _, _ -> negativeButtonListener?.invoke() }
            .setOnDismissListener { dismissListener?.invoke() }
            .show()
    }
}
