/*
 * Decides which screen to open at launch and then gets out of the way. On every resume it asks
 * SplashViewModel.activation about the launching intent. On success it opens the main,
 * introduction, auth or preview-login screen. Main and introduction finish the splash. Auth and
 * preview login are started through resultLauncher, and when they return RESULT_OK, activation
 * runs again with the same intent, so the splash stays until a final screen is chosen. An
 * ActivationErrorException closes the activity, and other failures during resume show a
 * connection-error toast.
 */
package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import f.c_2
import k6.x_2
import kotlinx.coroutines.launch
import app.parcel2.t4_2
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel
import li.yapp.sdk.databinding.ActivitySplashBinding
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.support.SFMC

class YLSplashActivity : Hilt_YLSplashActivity() {
    companion object {
        //起動元が通知かどうかを判定する際に利用するキー
        const val EXTRA_LAUNCHED_NOTIFICATION = "LAUNCHED_NOTIFICATION"
        //表示するFCMのIDを取得するためのキー
        const val EXTRA_LAUNCHED_FCM_ID = "LAUNCHED_FCM_ID"

        private val TAG = YLSplashActivity::class.simpleName
    }

    private val viewModel:SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // タイトルバーを非表示にする
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //プレビューアプリの場合はProgressBarを表示しない
        if (viewModel.isPreviewYappli) {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, coming back to the splash repeats the whole routing
        // decision.
        x_2.u(this).launch {
            viewModel.activation(intent)
                .onSuccess {
                    when (it) {
                        SplashViewModel.Screen.Main -> moveToMainScreen()
                        is SplashViewModel.Screen.Introduction -> moveToIntroductionScreen(it.doSkipLoadedLinksOnStartup)
                        SplashViewModel.Screen.Auth -> showAuthScreen()
                        SplashViewModel.Screen.PreviewYappliAuth -> showPreviewYappliLoginScreen()
                    }
                    // The fade is applied after every successful route, including auth and preview
                    // login, which leave the splash running underneath.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }.onFailure {
                    when (it) {
                        is SplashViewModel.ActivationErrorException -> {
                            finish()
                        }
                        else -> {
                            Toast.makeText(
                                this@YLSplashActivity,
                                getString(R.string.boot_connection_error_message),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(c_2()) { result ->
        val resultCode: Int = result.resultCode
        when (resultCode) {
            Activity.RESULT_OK -> {
                x_2.u(this).launch {
                    // RESULT_OK re-runs activation with the original launch intent, but unlike
                    // onResume, failures other than ActivationErrorException show no toast here.
                    viewModel.activation(intent)
                        .onSuccess {
                            when (it) {
                                SplashViewModel.Screen.Main -> moveToMainScreen()
                                is SplashViewModel.Screen.Introduction -> moveToIntroductionScreen(it.doSkipLoadedLinksOnStartup)
                                SplashViewModel.Screen.Auth -> showAuthScreen()
                                SplashViewModel.Screen.PreviewYappliAuth -> showPreviewYappliLoginScreen()
                            }
                        }.onFailure {
                            when (it) {
                                is SplashViewModel.ActivationErrorException -> {
                                    finish()
                                }
                            }
                        }
                }
            }
            // A cancelled auth or login closes the splash, and any other result code leaves it as
            // is.
            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    /**
     * @param doSkipLoadedLinksOnStartup 起動時に読み込み済みのリンクをスキップするかどうか
     * */
    private fun moveToIntroductionScreen(doSkipLoadedLinksOnStartup: Boolean) {
        val isPreviewYappli:Boolean = false
        // From the splash, the welcome screen always gets an empty list and a not-preview flag.
        val startIntent: Intent = YLWelcomeActivity.createStartIntent(this, emptyList<Any>(), doSkipLoadedLinksOnStartup, isPreviewYappli)
        //Welcome画面に遷移するときもFCMを渡す
        startIntent.putExtra(EXTRA_LAUNCHED_FCM_ID, t4_2.l(getIntent(), EXTRA_LAUNCHED_FCM_ID) as Parcelable?)
        // Copying these extras lets the welcome screen still handle a launch from a notification.
        startIntent.putExtra(EXTRA_LAUNCHED_NOTIFICATION, getIntent().getStringExtra(EXTRA_LAUNCHED_NOTIFICATION))
        //ユニバーサルリンクで起動された場合の対応
        startIntent.data = this.intent.data
        //SFMC統合 intentにdeeplinkの情報が存在する場合は渡す
        SFMC.getDeepLink(intent)?.let {
            // putExtras overwrites keys already set, so SFMC deep-link extras win over the extras
            // copied above.
            startIntent.putExtras(it)
        }
        startActivity(startIntent)
        finish()
    }

    private fun moveToMainScreen() {
        val intent: Intent = intent
        // The last argument is true when the splash was opened on top of an existing task rather
        // than as its root.
        val startIntent: Intent = YLMainActivity.createLaunchIntent(this, intent, !isTaskRoot)
        startActivity(startIntent)
        // Finishing keeps the back button from returning to the splash.
        finish()
    }

    /**
     * 認証画面を表示する
     * */
    private fun showAuthScreen() {
        val startIntent = Intent(this, YLAuthActivity::class.java)
        // Started for a result so that its outcome re-enters resultLauncher instead of being
        // handled here.
        resultLauncher.launch(startIntent)
    }

    private fun showPreviewYappliLoginScreen() {
        // Outside preview builds this does nothing, so the splash stays on screen.
        if (viewModel.isPreviewYappli) {
            try {
                // The class is looked up by name, so it only has to exist in the preview app, and
                // a missing class ends in the toast below.
                val clazz: Class<*> = Class.forName("li.yapp.preview.view.activity.YLActivationActivity")
                val startIntent: Intent = Intent(this, clazz)
                // NO_HISTORY keeps the login activity off the back stack once it is left.
                startIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                resultLauncher.launch(startIntent)
            } catch (e: ClassNotFoundException) {
                e.message
                Toast.makeText(this, getString(R.string.splash_message_preview_login_error), Toast.LENGTH_LONG).show()
            }
        }
    }
}
