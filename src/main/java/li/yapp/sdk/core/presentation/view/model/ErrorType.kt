package li.yapp.sdk.core.presentation.view.model

import android.webkit.WebViewClient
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
        /** A load that failed with no cause of its own: the network error. */
        @JvmField
        val DEFAULT_NETWORK = NetworkError

        /** A function the app can't run here (a permission denied): the unknown error's texts. */
        @JvmField
        val APPLICATION = UnknownError

        /** A downloaded PDF that can't be shown: the unknown error's texts. */
        @JvmField
        val PDF_LOAD_ERROR = UnknownError

        /** Maps a web view's error code (WebViewClient.ERROR_*): failing to reach the host is a network error. */
        @JvmStatic
        fun fromErrorCode(errorCode: Int): ErrorType = when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_TIMEOUT,
            WebViewClient.ERROR_IO -> NetworkError
            else -> UnknownError
        }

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
