/*
 * Creates a full-size fragment container. On a fresh start it decodes the entry from JSON in the
 * intent, wraps it in a route item pointing at YLRootFragment, and shows that item's fragment with
 * the intent's arguments. createIntent is the matching encoder, storing the entry as Gson JSON and
 * the arguments as a bundle.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentContainerView
import com.google.gson.Gson
import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * Shows one entry's screen (in a root fragment) in an activity of its own, over the main screen;
 * back closes it.
 */
class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            FragmentContainerView(this).apply {
                id = R.id.content
                layoutParams = android.view.ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            },
        )
        // After recreation the fragment manager restores the fragment, so decoding and adding
        // again are skipped.
        if (savedInstanceState != null) return
        // A missing entry extra finishes the activity at once instead of leaving an empty screen.
        val entry = intent.getStringExtra(EXTRA_ENTRY)?.let { Gson().fromJson(it, YLEntry::class.java) } ?: run {
            finish()
            return
        }
        title = entry.title
        val fragment = YLRouteitem().also {
            it.title = entry.title
            it.clss = YLRootFragment::class.java
            it.entry = entry
        }.getFragment(intent.getBundleExtra(EXTRA_ARGUMENTS) ?: Bundle())
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
    }

    companion object {
        private const val EXTRA_ENTRY = "entry"
        private const val EXTRA_ARGUMENTS = "arguments"

        @JvmStatic
        fun createIntent(context: Context, entry: YLEntry, arguments: Bundle? = null): Intent =
            Intent(context, YLFragmentBaseActivity::class.java)
                .putExtra(EXTRA_ENTRY, Gson().toJson(entry))
                .putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
