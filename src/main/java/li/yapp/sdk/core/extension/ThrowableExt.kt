package li.yapp.sdk.core.extension

import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * The error type a failure shows as (network, server or unknown).
 */
val Throwable.errorType: ErrorType
    get() = ErrorType.fromNetWorkError(this)
