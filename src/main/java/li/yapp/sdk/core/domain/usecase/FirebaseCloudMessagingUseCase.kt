/*
 * Registers this device with the API for push messages. It uses the FCM token, or an empty token
 * when push permission is missing, and resolves an activation code. Registration happens only when
 * a code exists, and registration errors are caught and discarded.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase

class FirebaseCloudMessagingUseCase(
    private val runtimeChecker: RuntimeChecker,
    private val apiYLService: YLService,
    private val ylFirebase: YLFirebase,
    private val activationManager: ActivationManager
) {

    suspend fun updateToken(
        activationCode: String? = null
    ) {
        // 通知権限がない場合は空のトークンで端末を登録する
        val token = if (runtimeChecker.isPushPermissionGranted()) {
            ylFirebase.getToken()
        } else {
            ""
        }

        // A null or empty argument falls back to the code stored in ActivationManager.
        val _activationCode = if (activationCode.isNullOrEmpty()) {
            activationManager.getActivationCode()
        } else {
            activationCode
        }
        // activationCodeがセットされていなければ、処理をスルー
        if (_activationCode.isEmpty()) {
            return
        }
        // The activation code only decides whether to register; it is not sent.
        registerDevice(token)
    }

    private suspend fun registerDevice(token: String) {
        // TODO: レスポンスのステータスコードが 400 〜 500 番台だった場合には、APIリクエスト処理に失敗したと判断して、ログ記録
        try {
            val senderId = ylFirebase.getSenderId()
            // The same token fills the first two parameters, followed by the transport "fcm" and
            // the Firebase sender id.
            val response = apiYLService.registerDevice(
                token,
                token,
                "fcm",
                senderId
            )
            response.toString()
        } catch (ignoreException: Exception) {
            ignoreException.message
        }
    }

    companion object

    interface RuntimeChecker {
        fun isPushPermissionGranted(): Boolean
    }
}
