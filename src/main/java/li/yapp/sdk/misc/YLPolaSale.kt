package li.yapp.sdk.misc

import android.content.Context

/**
 * The hook for the Pola sales module, an optional module that this app does not carry: no
 * activity belongs to it and going to the background does nothing.
 */
object YLPolaSale {
    @JvmStatic
    fun isPolaSale(context: Context): Boolean = false

    @JvmStatic
    fun onAppBackground(context: Context) {}
}
