/*
 * Classifies URIs by host: isYappli matches yapp.li, in-app.website or their subdomains, and isApi
 * also requires the first path segment to be asset or api.
 */
package li.yapp.sdk.core.extension

import android.net.Uri

val Uri.isApi: Boolean
    get() {
        return if (isYappli) {
            pathSegments.firstOrNull().let {
                it == "asset" || it == "api"
            }
        } else {
            false
        }
    }

val Uri.isYappli: Boolean
    get() {
        return host?.let {
            it.isDomainOrSubdomainOf("yapp.li") || it.isDomainOrSubdomainOf("in-app.website")
        } ?: false
    }

/**
 * The leading dot is required, so "api.yapp.li" matches but "xyapp.li" does not.
 */
private fun String.isDomainOrSubdomainOf(domain: String): Boolean =
    this == domain || endsWith(".$domain")
