package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.StringRes
import li.yapp.sdk.R
import retrofit2.HttpException
import java.io.IOException

/**
 * Why a load failed, with the title and message the error screen and snackbars show for it.
 * An enum: the decompiled Java reads the entries as static fields.
 */
enum class ErrorType(@StringRes val titleResId: Int, @StringRes val messageResId: Int) {
    NetworkError(R.string.error_type_network_error_title, R.string.error_type_network_error_message),
    ServerError(R.string.error_type_server_error_title, R.string.error_type_server_error_message),
    UnknownError(R.string.error_type_unknown_error_title, R.string.error_type_unknown_error_message);

    companion object {
        /**
         * Maps a load failure to its type: no connection (an I/O failure) is a network error, an
         * HTTP error status a server error, anything else unknown.
         */
        @JvmStatic
        fun fromNetWorkError(throwable: Throwable): ErrorType = when (throwable) {
            is HttpException -> ServerError
            is IOException -> NetworkError
            else -> UnknownError
        }
    }
}
