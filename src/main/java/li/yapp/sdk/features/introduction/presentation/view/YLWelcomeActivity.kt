package li.yapp.sdk.features.introduction.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * The welcome (introduction) screen shown before the main screen. Its pages come from the backend's
 * welcome URLs; when it is done it opens the main screen with the launch intent's extras and data.
 */
class YLWelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = YLMainActivity.createLaunchIntent(this, intent, !isTaskRoot)
        startActivity(next)
        finish()
    }

    companion object {
        private const val EXTRA_URLS = "WELCOME_URLS"
        private const val EXTRA_SKIP_LOADED_LINKS = "SKIP_LOADED_LINKS"
        private const val EXTRA_IS_PREVIEW = "IS_PREVIEW_YAPPLI"

        @JvmStatic
        fun createStartIntent(
            context: Context,
            urls: List<*>,
            doSkipLoadedLinksOnStartup: Boolean,
            isPreviewYappli: Boolean,
        ): Intent = Intent(context, YLWelcomeActivity::class.java)
            .putStringArrayListExtra(EXTRA_URLS, ArrayList(urls.map { it.toString() }))
            .putExtra(EXTRA_SKIP_LOADED_LINKS, doSkipLoadedLinksOnStartup)
            .putExtra(EXTRA_IS_PREVIEW, isPreviewYappli)
    }
}
