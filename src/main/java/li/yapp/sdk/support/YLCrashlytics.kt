/*
 * Offers crash-reporting entry points, callable statically from Java, whose bodies are all empty.
 */
package li.yapp.sdk.support

import android.content.Context

/**
 * 何も行わない
 */
object YLCrashlytics {

  @JvmStatic
  fun log(message: String) {}

  @JvmStatic
  fun sendException(context: Context, e: Exception) {}

  @JvmStatic
  fun setLatestConnection(requestUrl: String, response: String) {}
}
