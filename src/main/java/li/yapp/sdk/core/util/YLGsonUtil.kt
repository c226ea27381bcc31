package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The app's one Gson instance. */
object YLGsonUtil {
    private val gson: Gson by lazy { GsonBuilder().create() }

    @JvmStatic
    fun gson(): Gson = gson
}
