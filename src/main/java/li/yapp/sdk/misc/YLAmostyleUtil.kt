package li.yapp.sdk.misc

import android.content.Context

/**
 * The Amostyle integration, an optional module that this app does not carry: there is no partner
 * to send the device's uuid to.
 */
object YLAmostyleUtil {
    @JvmStatic
    fun sendUuid(context: Context) {}
}
