/*
 * Turns Retrofit responses into domain values, throwing HttpException when the response is
 * unsuccessful or has no body. cacheableData also records whether the body came fresh from the
 * network or from the cache.
 */
package li.yapp.sdk.core.extension

import java.io.IOException

import li.yapp.sdk.core.domain.util.Cacheable

import retrofit2.HttpException
import retrofit2.Response

fun <T : Any> Response<T>.cacheableData(): Cacheable<T> {
    val response = raw()

    return if (response.isSuccessful) {
        val body = body()
        if (body == null) {
            throw HttpException(this)
        } else {
            // OkHttp sets networkResponse only when the network was contacted, so its presence
            // separates fresh data from cache hits.
            val networkResponse = response.networkResponse
            when {
                networkResponse != null -> {
                    // For example, a 503 network reply behind a successful raw response keeps the
                    // body but marks it as cached, together with the HTTP error.
                    if (networkResponse.code in 400..599) {
                        Cacheable.cacheValueOf(body, HttpException(this))
                    } else {
                        Cacheable.valueOf(body)
                    }
                }
                // no network response: the body was served from the cache only
                else -> Cacheable.cacheValueOf(body, IOException())
            }
        }
    } else {
        throw HttpException(this)
    }
}

fun <T> Response<T>.successBodyOrThrow(): T {
    val response = raw()

    return if (response.isSuccessful) {
        body() ?: throw HttpException(this)
    } else {
        throw HttpException(this)
    }
}
