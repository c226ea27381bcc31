package li.yapp.sdk.core.domain.util

import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * A loaded value with where it came from. [Fresh] is a value the network answered with; [Stale]
 * is a value served from the cache, with the failure ([exception]) that kept a fresh one away.
 */
sealed class Cacheable<out T>(
    val value: T,
    val exception: Throwable?,
    val state: DataState,
) {
    class Fresh<out T>(value: T) : Cacheable<T>(value, null, DataState.FRESH)

    class Stale<out T>(value: T, exception: Throwable?, state: DataState = DataState.CACHE) :
        Cacheable<T>(value, exception, state)

    val data: T?
        get() = value

    val isCache: Boolean
        get() = this !is Fresh

    /** The type of the failure behind a cached value, or null for a fresh one. */
    val errorType: ErrorType?
        get() = exception?.let { ErrorType.fromNetWorkError(it) }

    fun get(): T = value

    @JvmName("isCacheFunction")
    fun isCache(): Boolean = isCache

    @JvmName("exceptionOrNull")
    fun getException(): Throwable? = exception

    /** Maps the value and keeps where it came from. */
    fun <R> map(transform: (T) -> R): Cacheable<R> = when (this) {
        is Fresh -> Fresh(transform(value))
        is Stale -> Stale(transform(value), exception, state)
    }

    companion object {
        @JvmStatic
        fun <T> valueOf(value: T): Cacheable<T> = Fresh(value)

        @JvmStatic
        @JvmOverloads
        fun <T> cacheValueOf(value: T, exception: Throwable? = null): Cacheable<T> = Stale(value, exception)
    }
}
