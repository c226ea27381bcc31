/*
 * Runs a Result's failure action unless the failure is a CancellationException, then returns the
 * receiver for chaining.
 */
package li.yapp.sdk.core.extension

import java.util.concurrent.CancellationException

inline fun <T> Result<T>.onFailureWithoutCancel(action: (exception: Throwable) -> Unit): Result<T> {
    exceptionOrNull()?.takeIf { it !is CancellationException }?.let { action(it) }
    return this
}
