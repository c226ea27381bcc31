/*
 * Supplies an app-wide coroutine scope and the Default dispatcher, each under its own qualifier.
 */
package li.yapp.sdk.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The coroutine scope and dispatchers that the graph hands out. */
object CoroutinesModule {
    /**
     * Because of SupervisorJob, one failed child does not cancel the scope or its siblings.
     */
    @JvmStatic
    @ApplicationCoroutineScope
    fun provideApplicationCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmStatic
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
