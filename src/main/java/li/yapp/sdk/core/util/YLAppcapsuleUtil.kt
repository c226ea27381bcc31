/*
 * Handles the appcapsule ID stored in the "ac2_preferences" file. When the resource flag is
 * enabled, addAppcapsuleIdToHeader reads the "acid" value and sends it as an X-ACID request
 * header. removeSharedPreferences wipes that file.
 */
package li.yapp.sdk.core.util

import android.content.Context
import okhttp3.Request
import li.yapp.sdk.R

object YLAppcapsuleUtil {

    private val TAG = YLAppcapsuleUtil::class.simpleName

    fun addAppcapsuleIdToHeader(builder: Request.Builder, context: Context) {
        context.toString()

        if (isAppcapsule(context)) {
            val acid = getAcidFromSharedPreferences(context)
            // Both branches add the header, so an enabled app without a stored ID still sends
            // X-ACID with an empty value.
            if (acid.isEmpty()) {
                builder.addHeader("X-ACID", "")
            } else {
                builder.addHeader("X-ACID", acid)
            }
        }
    }

    fun isAppcapsule(context: Context): Boolean {
        context.toString()

        // Enabled only when the resource string is exactly "1".
        return context.getString(R.string.appcapsule_enabled) == "1"
    }

    fun getAcidFromSharedPreferences(context: Context): String {
        context.toString()

        val pref = context.getSharedPreferences("ac2_preferences", Context.MODE_PRIVATE)
        return pref.getString("acid", "") ?: ""
    }

    fun removeSharedPreferences(context: Context) {
        val sharedPref =
            context.getSharedPreferences("ac2_preferences", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.run {
            // Clears every key in the file, not only "acid", so later requests send an empty
            // X-ACID.
            clear()
            apply()
        }
    }

}
