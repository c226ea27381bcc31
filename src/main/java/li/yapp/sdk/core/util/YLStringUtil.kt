/*
 * Stateless string helpers: turning a space-separated position string into pixel insets, joining,
 * copying to the clipboard, rewriting app-scheme URLs onto the API endpoint, query detection, a
 * half-width check, MD5 hex and line-ending normalisation. Each method stands alone, except that
 * fixInnterPathToGlobalPath reads the API endpoint from YLAPIUtil.
 */
package li.yapp.sdk.core.util

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.R
import okio.ByteString
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object YLStringUtil {

    /**
     * Returns [top, right, bottom, start], each value multiplied by density and truncated to Int.
     * A null or empty string, or more than four tokens, gives all zeros. Example: "4 8" with
     * density 2 sets start=4, bottom=8, right=4, top=8, which gives [16, 8, 16, 8].
     */
    @JvmStatic
    @JvmOverloads
    fun cssPositionToAndroidPosition(cssString: String?, density: Float = 1.0f): IntArray {
        var cssTop = 0.0f
        var cssRight = 0.0f
        var cssBottom = 0.0f
        var cssStart = 0.0f
        if (!cssString.isNullOrEmpty()) {
                    // The split is on single spaces, so "1  2" gives three tokens with an empty
                    // middle one. Any token that is not a number becomes 0.
                    val cssPosition = cssString.split(" ").toTypedArray().map {
                        try {
                            it.toFloat()
                        } catch (e: NumberFormatException) {
                            0.0f
                        }
                    }
                    when (cssPosition.size) {
                        1 -> {
                            cssTop = cssPosition[0]
                            cssRight = cssTop
                            cssBottom = cssRight
                            cssStart = cssBottom
                        }
                        2 -> {
                            cssStart = cssPosition[0]
                            cssBottom = cssPosition[1]
                            cssRight = cssStart
                            cssTop = cssBottom
                        }
                        // With three values the order is right, bottom, start, and top copies
                        // bottom.
                        3 -> {
                            cssRight = cssPosition[0]
                            cssBottom = cssPosition[1]
                            cssStart = cssPosition[2]
                            cssTop = cssBottom
                        }
                        4 -> {
                            cssRight = cssPosition[0]
                            cssBottom = cssPosition[1]
                            cssStart = cssPosition[2]
                            cssTop = cssPosition[3]
                        }
                    }
                }

        return intArrayOf(
        (cssTop * density).toInt(), (cssRight * density).toInt(), (cssBottom * density).toInt(), (cssStart * density).toInt()
        )
    }

    /**
     * A separator is added only once the buffer is non-empty, so ["", "a"] joined with "," gives
     * "a". A null separator is appended as the text "null".
     */
    @JvmStatic
    fun join(arry: Array<String>, with: String?): String {
        val stringBuffer = StringBuffer()
        for (item in arry) {
            if (stringBuffer.isNotEmpty()) stringBuffer.append(with)
            stringBuffer.append(item)
        }
        return stringBuffer.toString()
    }

    fun copyToClipboard(context: Context, text: String?) {
        // The clip carries the label "text_data" and a plain-text MIME type. A null text gives an
        // item with null text.
        val clipData = ClipData(ClipDescription("text_data", arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)), ClipData.Item(text))
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
        //メッセージの表示がandroid13以上はOSによって表示されるため
        //両方が表示されて煩わしいのでandroid12以下のみ表示する
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(context, R.string.copy_message, Toast.LENGTH_SHORT).show()
        }
    }

    fun fixInnterPathToGlobalPath(context: Context, url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val scheme = Uri.parse(url).scheme
        val (_, endpointScheme, host) = YLAPIUtil.endpoint(context)
        return if (scheme != null && (scheme == context.getString(R.string.app_scheme) || scheme == "native")) {
            url.replace("$scheme:", "$endpointScheme://$host/api")
        } else {
            url
        }
    }

    fun hasQuery(url: String, query_name: String): Boolean {
        val regex = Regex("^http.*[?&]$query_name=.*$")
        return regex.containsMatchIn(url)
    }

    /**
     * Compares the character count with the byte count in the default charset, which is UTF-8 on
     * Android. Any non-ASCII character takes two or more bytes, so the result is false. Null or
     * empty input returns true.
     */
    fun isHalfWidthAlphanumeric(str: String?): Boolean {
        if (str.isNullOrEmpty()) return true
        val sLenght = str.length
        val bLenght = str.toByteArray().size
        return sLenght == bLenght
    }

    /**
     * Returns the 32-character lower-case hex digest of the UTF-8 bytes. Both exceptions are
     * recorded and then rethrown as AssertionError, because the Java platform requires MD5 and
     * UTF-8 to be present.
     */
    fun md5Hex(s: String): String {
        try {
            return MessageDigest.getInstance("MD5")
                .run { digest(s.toByteArray(charset("UTF-8"))) }
                .let { ByteString.of(*it) }
                .hex()
        } catch (e: NoSuchAlgorithmException) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-98", "data" to s))
            throw AssertionError(e)
        } catch (e: UnsupportedEncodingException) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-99", "data" to s))
            throw AssertionError(e)
        }
    }

    fun stripCR(text: String): String {
        // CRLF is collapsed first so it becomes a single LF rather than two. For example,
        // "a\r\nb\rc" becomes "a\nb\nc".
        return text.replace("\r\n", "\r").replace("\r", "\n")
    }
}
