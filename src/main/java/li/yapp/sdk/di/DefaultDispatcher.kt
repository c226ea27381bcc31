package li.yapp.sdk.di

import javax.inject.Qualifier

/** Marks the CoroutineDispatcher for CPU work (Dispatchers.Default). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
