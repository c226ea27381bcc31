/*
 * Gson target for the review setting: a dialog type and its triggers, each with a type and day and
 * hour counts.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/** The backend's review setting document. */
class ReviewSettingJSON {
    @SerializedName("dialog_type")
    @JvmField
    var dialogType: String = ""

    @JvmField
    var triggers: List<Trigger> = emptyList()

    class Trigger {
        @JvmField
        var type: String = ""

        @JvmField
        var days: Int = 0

        @JvmField
        var hours: Int = 0
    }
}
