package li.yapp.sdk.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A date written in ISO 8601 (as the API and the local notification log write it). [date] is null
 * when the text is no such date.
 */
class YLISO8601Date(val date: Date?) {
    override fun toString(): String = date?.let { format(it) }.orEmpty()

    companion object {
        private val patterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd",
        )

        fun parse(text: String): YLISO8601Date {
            for (pattern in patterns) {
                val format = SimpleDateFormat(pattern, Locale.US)
                if (!pattern.endsWith("XXX")) format.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    return YLISO8601Date(format.parse(text))
                } catch (e: ParseException) {
                    // try the next pattern
                }
            }
            return YLISO8601Date(null)
        }

        fun format(date: Date): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)
    }
}
