package li.yapp.sdk.core.domain.util

/**
 * Where a loaded value came from: a fresh network answer, the HTTP cache after a failed request,
 * or an older value kept past its time.
 */
enum class DataState {
    FRESH,
    CACHE,
    STALE,
}
