/*
 * Stores app settings and device identifiers as strings in the default SharedPreferences, each
 * under its Item key string. Most writes go through putValue, which removes the key on null or
 * empty input and then notifies every registered ValueUpdateListener. removeAll and the
 * welcome-URL set write to preferences directly and notify no one. Typed properties convert the
 * stored strings: geofence ids as a JSON array, the registered flag as "1", and notification times
 * as decimal longs. One shared instance is handed out by getInstance.
 */
package li.yapp.sdk.config

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import android.provider.Settings

import java.util.UUID

import org.json.JSONArray
import org.json.JSONException

class YLDefaultManager(private val context: Context) {
    /**
     * After each putValue has applied its edit, these listeners are called in list order on the
     * caller's thread.
     */
    val valueUpdateListeners: MutableList<ValueUpdateListener> = ArrayList()

    sealed class Item(val keyString: String) {
        data object ActivationCode : Item("YLActivationCode")
        data object Email : Item("YLEmail")
        data object UUID : Item("YLUUID")
        data object UDID : Item("YLUDID")
        data object UDID_2 : Item("YLUDID_2")
        data object UDID_3 : Item("YLUDID_3")
        data object Locale : Item("LOCALE_CODE")
        data object SKU : Item("YLSKU")
        data object Registered : Item("registered")
        data object ExternalMemberId : Item("EXTERNAL_MEMBER_ID")
        data object Referrer : Item("referrer")
        data object LoadedWelcomeUrls : Item("LoadedWelcomeURLs")
        // The key is built per type and id, so type "push" with id "42" gives
        // "YLLastNotificationTime-push:42".
        class LastNotificationTime(type: String, id: String) :
            Item("YLLastNotificationTime-$type:$id")

        data object GeofenceIds : Item("DEFAULTS_GEOFENCE_REQUEST_IDS")
    }

    fun interface ValueUpdateListener {
        fun onValueUpdate(item: Item, newValue: String?)
    }

    /**
     * A missing key yields defaultValue, and putValue never stores an empty string because it
     * removes the key instead.
     */
    private fun getString(item: Item, defaultValue: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(item.keyString, null) ?: defaultValue
    }

    private fun putValue(item: Item, newValue: String?) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        // Setting activationCode to "" therefore deletes the key, and the getter falls back to its
        // "" default.
        if (newValue.isNullOrEmpty()) {
            editor.remove(item.keyString)
        } else {
            editor.putString(item.keyString, newValue)
        }
        // apply updates the in-memory preferences immediately, so listeners that read the value
        // back already see the new one.
        editor.apply()

        for (listener in valueUpdateListeners) {
            listener.onValueUpdate(item, newValue)
        }
    }

    /**
     * activationCode, externalMemberId, sku and local read as "" when unset, while email reads as
     * null.
     */
    var activationCode: String
        get() = getString(Item.ActivationCode, "") ?: ""
        set(activationCode) {
            putValue(Item.ActivationCode, activationCode)
        }

    var email: String?
        get() = getString(Item.Email, null)
        set(email) {
            putValue(Item.Email, email)
        }

    var externalMemberId: String
        get() = getString(Item.ExternalMemberId, "") ?: ""
        set(externalMemberId) {
            putValue(Item.ExternalMemberId, externalMemberId)
        }

    fun getOldUDID(): String? {
        // Legacy lookup order is UDID first, then UDID_2; UDID_3 is not checked here.
        var value = getString(Item.UDID, null)
        if (value != null) {
            // The known placeholder UDID is replaced by a unique value
            if (value == "31dabd51455476fb3d667963c6d0d7eb") {
                // The rewritten value has the form "1,<old>,<random UUID>" and is saved, so later
                // calls return that same value.
                value = "1," + value + "," + UUID.randomUUID()
                putValue(Item.UDID, value)
            }
            return value
        }
        value = getString(Item.UDID_2, null)
        return value
    }

    val udid: String
        get() {
            // Falls back to ANDROID_ID and stores it when no UDID is saved yet
            var value = getString(Item.UDID_3, null)
            // When ANDROID_ID is null, "" is passed to putValue, which removes the key, so the
            // next read asks Settings again.
            if (value == null || value.isEmpty()) {
                value = Settings.Secure.getString(
                    /* resolver = */ context.contentResolver,
                    /* name = */ Settings.Secure.ANDROID_ID
                ) ?: ""
                putValue(Item.UDID_3, value)
            }

            return value
        }

    /**
     * This overrides the stored value, so udid returns it instead of ANDROID_ID.
     */
    fun setUdid(value: String) {
        putValue(Item.UDID_3, value)
    }

    var sku: String
        get() =
            getString(Item.SKU, "") ?: ""
        set(sku) {
            putValue(Item.SKU, sku)
        }

    var local: String
        get() = getString(Item.Locale, "") ?: ""
        set(value) {
            putValue(Item.Locale, value)
        }

    var geofenceIds: MutableList<String>
        get() {
            // The "[]" default turns a missing key into an empty list.
            val v = getString(Item.GeofenceIds, "[]")
            val geofenceIds: MutableList<String> = ArrayList()
            try {
                val array = JSONArray(v)
                for (i in 0..<array.length()) {
                    geofenceIds.add(array.getString(i))
                }
            } catch (e: JSONException) {

                // ignore
                e.message?.let {

                }
            }
            // If parsing throws, the list holds only the ids added before the exception, which is
            // none when the text itself is not a JSON array.
            return geofenceIds
        }
        set(geofenceIds) {
            val array = JSONArray()
            for (i in geofenceIds.indices) {
                array.put(geofenceIds[i])
            }
            // An empty list is still stored as "[]" because that string is not empty, so the key
            // is kept.
            putValue(Item.GeofenceIds, array.toString())
        }

    val registered: Boolean
        get() = "1" == getString(Item.Registered, "0")

    fun setRegistered() {
        putValue(Item.Registered, "1")
    }

    /**
     * Every key in the default preferences is cleared, not only Item keys, and no listener is
     * called.
     */
    fun removeAll() {
        val editor = (PreferenceManager.getDefaultSharedPreferences(context)).edit()
        editor.clear()
        editor.apply()
    }

    val loadedWelcomeUrl: Set<String>
        get() = PreferenceManager.getDefaultSharedPreferences(context)
            .getStringSet(Item.LoadedWelcomeUrls.keyString, null)?: emptySet()

    fun addLoadedWelcomeUrl(value: String) {
        val key = Item.LoadedWelcomeUrls.keyString
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val urls = preferences.getStringSet(key, HashSet())!!
        // A URL that is already present leaves the preferences untouched.
        if (!urls.contains(value)) {
            preferences.edit().remove(key).apply()
            urls.add(value)
            preferences.edit().putStringSet(key, urls as Set<String>).apply()
        }
    }

    fun getLastNotificationTime(type: String, id: String): Long {
        // A missing key reads as "0" and gives 0, but stored text that is not a number makes
        // toLong throw NumberFormatException.
        return getString(Item.LastNotificationTime(type, id), "0")?.toLong() ?: 0
    }

    fun setLastNotificationTime(type: String, id: String, currentTime: Long) {
        putValue(Item.LastNotificationTime(type, id), currentTime.toString())
    }

    companion object {
        const val UDID_VERSION = "3"
        const val KEY_DEBUG_API_HOST = "DEBUG_API_HOST"
        const val KEY_DEBUG_ENDPOINT_INDEX = "DEBUG_ENDPOINT_INDEX"

        @SuppressLint("StaticFieldLeak")
        private var instance: YLDefaultManager? = null

        @JvmStatic
        fun getInstance(context: Context): YLDefaultManager {
            // The context from the first call is kept, and contexts passed on later calls are
            // ignored.
            if (instance == null) {
                instance = YLDefaultManager(context)
            }
            return instance!!
        }
    }
}
