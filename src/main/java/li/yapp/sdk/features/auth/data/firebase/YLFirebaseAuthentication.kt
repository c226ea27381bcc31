package li.yapp.sdk.features.auth.data.firebase

import android.content.Context

import kotlin.reflect.full.primaryConstructor

/**
 * Firebaseの認証クラス
 */
open class YLFirebaseAuthentication {

    companion object {
        private var instance: YLFirebaseAuthentication? = null
        val TAG = YLFirebaseAuthentication::class.simpleName

        // Firebaseモジュールが無い場合はデフォルト実装を使う
        private fun getInstance(): YLFirebaseAuthentication {
            instance = instance ?: try {
                Class.forName("li.yapp.firebase.YLFirebaseAuthenticationModule").kotlin.primaryConstructor?.call() as? YLFirebaseAuthentication ?: YLFirebaseAuthentication()
            } catch (e: Exception) {
                YLFirebaseAuthentication()
            }
            return instance!!
        }

        /**
         * email/passwordのサインイン関数
         *
         * @param email ユーザーのメールアドレス
         * @param password ユーザーのパスワード
         * @param callback リクエスト結果をスローするコールバック
         */
        fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
            getInstance().signIn(email, password) { callback(it) }
        }

        /**
         * サインアウト関数
         *
         * @param result リクエスト結果をスローするコールバック
         */
        fun signOut(result: (Boolean) -> Unit) {
            getInstance().signOut(result)
        }

        /**
         * Sign in状態を取得する関数
         *
         * @param context アプリのcontext
         */
        suspend fun isSignedIn(context: Context): Boolean = getInstance().isSignedIn(context)

        /**
         * ユーザーのメタデータを取得する関数
         */
        suspend fun getEmail(): String? = getInstance().getEmail()

        /**
         * パスワードリセットメッセージの送信
         *
         * @param email ユーザーのメールアドレス
         * @param callback リクエスト結果をスローするコールバック
         */
        fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
            getInstance().sendPasswordResetEmail(email) { callback(it) }
        }
    }

    /**
     * Email/PasswordでSign inする
     *
     * @param email ユーザーのメールアドレス
     * @param password ユーザーのパスワード
     * @param callback リクエスト結果をスローするコールバック
     */
    open fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
        callback(YLFirebaseResponse.Success)
    }

    /**
     * サインアウトする
     *
     * @param result リクエスト結果をスローするコールバック
     */
    open fun signOut(result: (Boolean) -> Unit) {
        result(true)
    }

    /**
     * Sign in状態を取得する関数
     *
     * @param context アプリのcontext
     * @return Sign in状態に応じて、boolを返すsuspend関数
     */
    open suspend fun isSignedIn(context: Context): Boolean {
        return true
    }

    /**
     * ユーザーのメタデータを取得する関数
     *
     * @return ユーザーのメタデータを含む文字列又はnull
     */
    open suspend fun getEmail(): String? {
        return null
    }

    /**
     * パスワードリセットメッセージの送信
     *
     * @param email ユーザーのメールアドレス
     * @param callback リクエスト結果をスローするコールバック
     */
    open fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
        callback(YLFirebaseResponse.Success)
    }
}
