/*
 * Debug helpers that read and write UTF-8 text files in the app's private internal storage,
 * reporting IOExceptions to New Relic instead of throwing them. They also read two boolean
 * resources: one for showing the debug menu and one that YLAPIUtil.endpoint checks before using
 * the stored endpoint index.
 */
package li.yapp.sdk.core.util

import android.content.Context
import com.newrelic.agent.android.NewRelic
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import li.yapp.sdk.R

object YLDebugUtil {

    val FILE_NAME_APP_JSON = "app.json"

    /**
     * 内部ストレージから文字列を取得します。
     * @param context Context
     * @param name String: 取得するファイルのファイル名
     * @return String: ファイルが取得できなかった場合には空文字
     */
    fun getContentToInternalStorage(context: Context, name: String?): String {
        var result = ""
        try {
            val input = context.openFileInput(name)
            val bufferReader = BufferedReader(InputStreamReader(input, "UTF-8"))
            val sb = StringBuilder()
            // readLine strips line terminators, so the lines are joined without newlines. For
            // example, "a\nb" is returned as "ab".
            var line: String?
            while (bufferReader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            result = sb.toString()
        } catch (e: IOException) {
            e.message
            // A missing file raises FileNotFoundException, an IOException, so the caller receives
            // the empty string.
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-93", "data" to mapOf("name" to name)))
        }
        return result
    }

    /**
     * 内部ストレージへデータを書き込みます。
     * @param context Context
     * @param name String: ファイルのファイル名
     * @param content String: 文字列のデータ
     */
    fun setContentToInternalStorage(context: Context, name: String?, content: String) {
        try {
            // MODE_PRIVATE replaces any existing file of that name rather than appending.
            val output = context.openFileOutput(name, Context.MODE_PRIVATE)
            val temp = content.toByteArray(Charsets.UTF_8)
            output.write(temp)
            output.close()
        } catch (e: IOException) {
            e.message
            // The full content is attached to the report along with the name.
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-92", "data" to mapOf("name" to name, "content" to content))
            )
        }
    }

    fun isShowDebugMenu(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.showDebugMenu)
    }

    /**
     * ホスト切り替え機能の有効設定チェック
     */
    fun isEnabledHostConfig(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.enableHostConfig)
    }

}
