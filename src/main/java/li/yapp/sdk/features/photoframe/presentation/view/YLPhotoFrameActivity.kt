/*
 * Screen that shows one YLPhotoFrameFragment in R.id.content, built from the request URL extra,
 * whose key comes from YLARCoreActivity; a missing extra becomes an empty string.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivityPhotoFrameBinding
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity

/** Hosts the photo frame screen of the request URL that the router hands over. */
@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPhotoFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // replacing it here would restart it.
        if (savedInstanceState == null) {
            val requestUrl = intent.getStringExtra(YLARCoreActivity.EX_REQUEST_URL).orEmpty()
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, YLPhotoFrameFragment.newInstance(requestUrl))
                .commitNow()
        }
    }
}
