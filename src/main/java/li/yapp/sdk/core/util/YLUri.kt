/*
 * Wraps a URL string as an OkHttp HttpUrl, rewriting the app's own scheme or "native" into an HTTP
 * URL under /api on the API endpoint, and then answers classification questions about it. httpUrl
 * is computed once at construction. It is null when the string is neither a rewritable scheme nor
 * a parseable http(s) URL, and then every check returns false and toString returns "". Several
 * checks reparse the URL into an Android Uri to use the isApi and isYappli extensions.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.isApi
import li.yapp.sdk.core.extension.isYappli
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class YLUri(private val context: Context, originalUrl: String) {

    val httpUrl = Uri.parse(originalUrl).let { uri ->
        val scheme = uri.scheme
        if (scheme != null && !scheme.isNullOrEmpty() && (scheme == context.getString(R.string.app_scheme) || scheme == "native")) {
            val (_, endpointScheme, host, port) = YLAPIUtil.endpoint(context)
            val builder = HttpUrl.Builder()
            val builderEncodedPath = builder.scheme(endpointScheme)
                .port(port)
                .host(host)
                .encodedPath("/api${uri.host?.let { "/$it" }.orEmpty()}${uri.encodedPath.orEmpty()}")
            val query = uri.query
            if (query != null) builderEncodedPath.query(query)
            val fragment = uri.fragment
            if (fragment != null) builderEncodedPath.fragment(fragment)
            builderEncodedPath.build()
        } else originalUrl.toHttpUrlOrNull()
    }

    fun isAction(): Boolean {
        return httpUrl?.let {
            val pathSegments = it.pathSegments
            // Requires isYappli as well as a path that starts with the segments "api" and
            // "action".
            isYappli() && pathSegments.size > 1 && pathSegments[0] == "api" && (pathSegments[1] == "action")
        } ?: false
    }

    fun isApi(): Boolean {
        return httpUrl?.let {
            val uri = Uri.parse(it.toString())
            uri.isApi
        } ?: false
    }

    /**
     * Compares only the host with the endpoint host. Scheme and port are ignored.
     */
    fun isApiHost(): Boolean {

        return httpUrl?.let {
            val (_, _, host) = YLAPIUtil.endpoint(context)
            it.host == host
        } ?: false

    }

    fun isExceptionHost(): Boolean {
        return httpUrl?.host?.let {
            // These are substring checks, so any host that contains one of these strings, such as
            // a subdomain, also matches.
            it.isNotEmpty() && (it.contains("hosted-pages.example") || it.contains("vendor-files.example") || it.contains("vendor-one.example") || it.contains("vendor-two.example") || it.contains("vendor-three.example"))
        } ?: false
    }

    fun isHttpOrHttps(): Boolean {
        return httpUrl?.scheme?.let {
            it.isNotEmpty() && (it == "http" || it == "https")
        } ?: false
    }

    /**
     * Two URLs match when host, scheme and encoded path are equal. Query, fragment and port are
     * ignored. The result is false if either URL could not be parsed.
     */
    fun isSameOriginAndPathOnAccountType(anotherUrl: String): Boolean {
        val anotherYUri = YLUri(context, anotherUrl)
        val filter = object : HttpUrlFilter {
            override fun action(current: HttpUrl?, other: HttpUrl?): Boolean {
                return sameString(other?.host, current?.host) && sameString(other?.scheme, current?.scheme) && sameString(other?.encodedPath, current?.encodedPath)
            }
        }
        return if (httpUrl != null && anotherYUri.httpUrl != null) {
            filter.action(httpUrl, anotherYUri.httpUrl)
        } else {
            false
        }
    }

    fun isYappli(): Boolean {
        return httpUrl?.let {
            Uri.parse(it.toString()).isYappli
        } ?: false
    }

    fun isYappliAsset(): Boolean {
        return httpUrl?.let {
            // The check is on the first path segment only, with no second segment required.
            isYappli() && it.pathSegments.isNotEmpty() && it.pathSegments[0] == "asset"
        } ?: false
    }

    override fun toString(): String {
        return httpUrl?.toString() ?: ""
    }

    companion object {
        fun from(context: Context, url: Uri): YLUri {
            return YLUri(context, url.toString())
        }

        fun from(context: Context, urlString: String): YLUri {
            return YLUri(context, urlString)
        }

        /**
         * Two nulls count as different, so a missing part never matches.
         */
        private fun sameString(str1: String?, str2: String?): Boolean {
            return str1 != null && str2 != null && str1 == str2
        }
    }

    /**
     * Compares the current URL with another one. Here it is used for the origin-and-path check.
     */
    interface HttpUrlFilter {
        fun action(current: HttpUrl?, other: HttpUrl?): Boolean
    }
}
