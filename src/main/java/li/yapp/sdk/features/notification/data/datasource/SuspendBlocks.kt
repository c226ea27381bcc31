package li.yapp.sdk.features.notification.data.datasource

import kotlinx.coroutines.CoroutineScope

/**
 * The compiled coroutine bodies of this package's data sources (app.notification.*) are
 * Function2(scope, continuation) objects; this gives one the type that withContext takes.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asSuspendBlock(): suspend CoroutineScope.() -> T = this as suspend CoroutineScope.() -> T
