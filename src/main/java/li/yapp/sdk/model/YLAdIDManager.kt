package li.yapp.sdk.model

import android.content.Context
import kotlin.jvm.functions.Function1

/**
 * Holds the device's advertising id. No ad service is reached here: the id stays empty until
 * something sets it.
 */
class YLAdIDManager(private val context: Context) {
    @Volatile
    var adId: String = ""

    companion object {
        /** Applies function to value (the shared body of the adapters that hand values on). */
        @JvmStatic
        fun applyFunction(value: Any?, function: Function1<Any?, Any?>): Any? = function.invoke(value)
    }
}
