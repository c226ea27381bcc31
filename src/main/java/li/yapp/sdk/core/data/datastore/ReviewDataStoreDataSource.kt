/*
 * Keeps review settings in a private SharedPreferences file, with every read and write run on
 * Dispatchers.IO through io. The dialog type and requesting trigger are stored by enum name and
 * read back by exact name, so a missing or unknown name gives Unknown or NOTHING. Triggers are
 * stored as one JSON array, with one object per trigger holding its type and fields and with dates
 * as epoch millis. Writes use apply(), so reads see them at once while the disk write happens
 * later. deleteReviewSetting clears only the dialog type and triggers, leaving the requesting
 * trigger and the test-mode flag.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * The review settings kept on the device: dialog type, triggers with their progress, the trigger
 * that asks for a review, and whether the test-mode dialog was shown.
 */
class ReviewDataStoreDataSource(context: Context) {
    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    suspend fun dialogType(): ReviewDialogType = io {
        val name = preferences.getString(KEY_DIALOG_TYPE, null)
        ReviewDialogType.entries.firstOrNull { it.name == name } ?: ReviewDialogType.Unknown
    }

    suspend fun updateDialogType(type: ReviewDialogType) = io {
        preferences.edit().putString(KEY_DIALOG_TYPE, type.name).apply()
    }

    suspend fun triggers(): List<ReviewTrigger> = io {
        // An absent key gives an empty list. A stored value that is not a JSON array of objects
        // makes parsing throw, and entries whose type fromJson does not know are dropped.
        val json = preferences.getString(KEY_TRIGGERS, null) ?: return@io emptyList()
        JsonParser.parseString(json).asJsonArray.mapNotNull { fromJson(it.asJsonObject) }
    }

    /**
     * Replaces the whole stored list; an empty list stores "[]", which reads back as an empty
     * list.
     */
    suspend fun updateTriggerType(triggers: List<ReviewTrigger>) = io {
        val array = JsonArray()
        triggers.forEach { array.add(toJson(it)) }
        preferences.edit().putString(KEY_TRIGGERS, array.toString()).apply()
    }

    suspend fun requestingReviewTriggerType(): ReviewTrigger.Type = io {
        val name = preferences.getString(KEY_REQUESTING, null)
        ReviewTrigger.Type.entries.firstOrNull { it.name == name } ?: ReviewTrigger.Type.NOTHING
    }

    suspend fun updateRequestingReviewTrigger(type: ReviewTrigger.Type) = io {
        preferences.edit().putString(KEY_REQUESTING, type.name).apply()
    }

    suspend fun shownTestModeDialog(): Boolean = io { preferences.getBoolean(KEY_SHOWN_TEST_MODE, false) }

    suspend fun updateShownTestModeDialog(isShown: Boolean) = io {
        preferences.edit().putBoolean(KEY_SHOWN_TEST_MODE, isShown).apply()
    }

    suspend fun deleteReviewSetting() = io {
        preferences.edit().remove(KEY_DIALOG_TYPE).remove(KEY_TRIGGERS).apply()
    }

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    private fun toJson(trigger: ReviewTrigger): JsonObject = JsonObject().apply {
        addProperty("type", trigger.type.name)
        when (trigger) {
            is ReviewTrigger.Active -> {
                addProperty("days", trigger.days)
                // Null dates are left out rather than written as JSON null; fromJson reads a
                // missing key and a JSON null alike as null.
                trigger.beginTime?.let { addProperty("beginTime", it.time) }
                trigger.lastActiveTime?.let { addProperty("lastActiveTime", it.time) }
                addProperty("dayCounter", trigger.dayCounter)
            }
            is ReviewTrigger.Coupon -> {
                addProperty("hours", trigger.hours)
                trigger.usedTime?.let { addProperty("usedTime", it.time) }
            }
            // Nothing stores only its type property.
            ReviewTrigger.Nothing -> {}
        }
    }

    private fun fromJson(json: JsonObject): ReviewTrigger? {
        fun date(key: String): Date? = json.get(key)?.takeUnless { it.isJsonNull }?.asLong?.let(::Date)
        // Compares the type with the enum names that toJson writes, case-sensitively; a missing or
        // unknown type gives null, so triggers() drops the entry.
        return when (json.get("type")?.asString) {
            // Missing days or dayCounter values read back as 0.
            ReviewTrigger.Type.ACTIVE.name -> ReviewTrigger.Active(
                days = json.get("days")?.asInt ?: 0,
                beginTime = date("beginTime"),
                lastActiveTime = date("lastActiveTime"),
                dayCounter = json.get("dayCounter")?.asInt ?: 0,
            )
            ReviewTrigger.Type.COUPON.name -> ReviewTrigger.Coupon(
                hours = json.get("hours")?.asInt ?: 0,
                usedTime = date("usedTime"),
            )
            ReviewTrigger.Type.NOTHING.name -> ReviewTrigger.Nothing
            else -> null
        }
    }

    companion object {
        private const val FILE_NAME = "review_setting"
        private const val KEY_DIALOG_TYPE = "dialog_type"
        private const val KEY_TRIGGERS = "triggers"
        private const val KEY_REQUESTING = "requesting_trigger_type"
        private const val KEY_SHOWN_TEST_MODE = "shown_test_mode_dialog"
    }
}
