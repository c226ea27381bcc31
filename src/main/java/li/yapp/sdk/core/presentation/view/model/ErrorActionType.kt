/*
 * Maps an error type to the single action button on an error screen, pairing a string resource and
 * an icon with a callback. Network errors get Reload. Server and unknown errors get
 * BackToThePrevious only when onBack is given; without it the result is null, meaning no action.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes
import li.yapp.sdk.R

sealed class ErrorActionType(val text: Int, @DrawableRes val icon: Int) {

    abstract val onAction: () -> Unit

    companion object {
        fun fromErrorType(errorType: ErrorType, onReload: () -> Unit, onBack: (() -> Unit)? = null): ErrorActionType? {
            return when (errorType) {
                ErrorType.NetworkError -> {
                    Reload(onReload)
                }
                ErrorType.ServerError -> {
                    onBack?.let { BackToThePrevious(it) }
                }
                ErrorType.UnknownError -> {
                    onBack?.let { BackToThePrevious(it) }
                }
            }
        }
    }

    data class Reload(override val onAction: () -> Unit) : ErrorActionType(R.string.error_screen_text_reload, R.drawable.ic_reload)
    data class BackToThePrevious(override val onAction: () -> Unit) : ErrorActionType(R.string.error_screen_back_to_the_previous, R.drawable.ic_arrow_left)
}
