/*
 * Exposes isQAApp, which is true only when the SKU from YLDefaultManager equals one fixed string.
 */
package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

class SKUUtil(private val defaultManager: YLDefaultManager) {
    val isQAApp get() = defaultManager.sku == "2C418401"
}
