/*
 * Routes incoming FCM data messages and refreshes the push token. Repro and Karte pushes are
 * checked first, and a match ends processing. Marketing Cloud pushes go to SFMC. Any other
 * non-silent message that has both an id and a text becomes an in-app dialog when the app is in
 * the foreground, or a system notification otherwise. Token refreshes launch a use-case update on
 * a background coroutine scope that is cancelled in onDestroy.
 */
package li.yapp.sdk.core.service

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro

@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {
    @Inject
    lateinit var systemNotificationManager: SystemNotificationManager

    @Inject
    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    @Inject lateinit var application: BaseApplication

    /**
     * A SupervisorJob keeps one failed token update from cancelling the scope for later launches.
     * onDestroy cancels it, which also stops any update still running.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Default)

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val data = message.getData()
        val text = data.get("message") ?: ""
        val yappId = data.get("id") ?: ""
        val imageUrl = data.get("image-url") // nullable
        val contentAvailable = data.get("content-available") // nullable

        // The third-party checks run before the generic handling, so their payloads never also
        // produce a notification of this app's own.
        if (YLRepro.isReproPush(this, data)) {

            return
        }
        if (YLKarteTracker.handleMessage(this, message)) {
            return
        }
        if (SFMC.isMarketingCloudPush(message)) {
            SFMC.handleMessage(message)
        } else if (contentAvailable != "1") {
            if (yappId.isNotEmpty() && text.isNotEmpty()) {
                if (application.isAppInForeground) {
                    NotificationDialogRequestReceiver.showNotificationDialogIfUnread(applicationContext, FcmId(yappId))
                } else {
                    // An absent "image-url" is passed on as an empty string, not null.
                    systemNotificationManager.notify(
                        fcmId = FcmId(yappId),
                        text = text,
                        imageUrl = imageUrl ?: "",
                    )
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token argument is not passed on. updateToken is called without it, on the
        // Default dispatcher.
        scope.launch {
            firebaseCloudMessagingUseCase.updateToken()
        }
    }

    companion object
}
