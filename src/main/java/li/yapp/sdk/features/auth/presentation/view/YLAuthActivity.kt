package li.yapp.sdk.features.auth.presentation.view

import android.app.Activity
import android.opengl.GLES20
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmErrorMessageDialog
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.ActivityAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

/**
 * The sign-in screen: the form ([YLAuthFragment]) over a GL background that is masked while the
 * user types. A successful sign-in ends it with RESULT_OK.
 */
@AndroidEntryPoint
class YLAuthActivity : Hilt_YLAuthActivity(), YLAuthViewModel.BackgroundCallback {

    /** The background the GL surface draws: a plain fill in the background colour. */
    object GLSupport {
        @Volatile
        var red = 0f

        @Volatile
        var green = 0f

        @Volatile
        var blue = 0f

        fun initGL() {
            GLES20.glClearColor(red, green, blue, 1f)
        }

        fun setViewPort(width: Int, height: Int) {
            GLES20.glViewport(0, 0, width, height)
        }

        fun draw() {
            GLES20.glClearColor(red, green, blue, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        }
    }

    /** Names the GL renderer ([YLAuthGLRenderer]) in logs. */
    class Renderer private constructor() {
        companion object {
            val TAG: String? = YLAuthGLRenderer::class.simpleName
        }
    }

    companion object {
        /** The auth feed (the screen's design and analytics settings) on the API host. */
        fun authFeedUrl(context: android.content.Context): String {
            val endpoint = li.yapp.sdk.core.util.YLAPIUtil.endpoint(context)
            return okhttp3.HttpUrl.Builder().scheme(endpoint.scheme).host(endpoint.host).port(endpoint.port)
                .addPathSegments("api/auth").build().toString()
        }
    }

    private val viewModel: YLAuthViewModel by viewModels()

    private lateinit var binding: ActivityAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.multimedia.setEGLContextClientVersion(2)
        binding.multimedia.setRenderer(YLAuthGLRenderer())
        viewModel.backgroundCallback = this
        // A screen that sends the user here with its own sign-in link (the point card) has it loaded.
        val loginUrl = intent.getStringExtra(YLPointCardFragment.EXTRA_LOGIN_URL)
        viewModel.reloadData(
            if (loginUrl.isNullOrEmpty()) authFeedUrl(this) else li.yapp.sdk.core.util.YLAPIUtil.getAbsoluteUrl(this, loginUrl.removePrefix("/")),
        )
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.login.id, YLAuthFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.multimedia.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.multimedia.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.backgroundCallback === this) {
            viewModel.backgroundCallback = null
        }
    }

    override fun finishLogin() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showError(messageResId: Int, errorType: ErrorType?) {
        if (errorType != null) {
            showConfirmErrorMessageDialog(errorType = errorType, message = messageResId)
        } else {
            showConfirmMessageDialog(message = messageResId)
        }
    }

    override fun startBlur() {
        binding.mask.visibility = View.VISIBLE
    }

    override fun stopBlur() {
        binding.mask.visibility = View.GONE
    }
}
