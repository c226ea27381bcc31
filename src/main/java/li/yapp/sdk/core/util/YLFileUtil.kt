/*
 * Builds file and folder names: timestamped image and movie names, plus an app-name folder name
 * with characters that are illegal in file names removed.
 */
package li.yapp.sdk.core.util

import android.content.Context
import li.yapp.sdk.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object YLFileUtil {

    /**
     * JPGファイルのデフォルト名を取得
     */
    fun getDefaultImageFileName(): String {
        val now = Calendar.getInstance()
        // The pattern gives 14 digits to the second, so two names made in the same second are
        // identical. Calendar uses the device's default time zone.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)
        return sdf.format(now.time) + ".jpg"
    }


    /**
     * Movieファイルのデフォルト名を取得
     */
    fun getDefaultMovieFileName(): String {
        val now = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)
        return sdf.format(now.time) + ".mp4"
    }

    /**
     * アプリ名を取得
     * ファイル名に利用可能な名前を返却
     */
    fun getAppFolderName(context: Context): String {
        val origin = context.getString(R.string.app_name)
        // Strips < > : * ? " / \ and |. For example, "A/B:C" becomes "ABC".
        return origin.replace(Regex("[<>:*?\"/\\\\|]"), "")
    }

}
