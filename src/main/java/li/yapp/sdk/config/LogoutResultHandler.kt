/*
 * Callback for a logout outcome: success restarts the app through YLRouter, while failure shows a
 * confirm dialog with the logout error title and message.
 */
package li.yapp.sdk.config

import android.content.Context

import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog

class LogoutResultHandler(private val context: Context) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            YLRouter.restartApp(context)
        } else {
            val title = R.string.auth_title_logout_error
            val message = R.string.auth_message_logout_error
            context.showConfirmMessageDialog(title, message)
        }
    }

}
