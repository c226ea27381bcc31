package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.animationlayout.HomeFlipPagerAdapter
import app.ui.handlers.ClickDispatcher
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentHomeFlipAnimationBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * The home feed's images in a pager, one page each, that turns to the next page every interval
 * of the feed (after the last, the first again). A tap on an image opens its link.
 */
class YLHomeFlipAnimationFragment : Fragment() {

    internal var binding: FragmentHomeFlipAnimationBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeFlipAnimationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val feed = (requireParentFragment() as YLHomeFragment).feed ?: return
        val pager = binding?.viewPager ?: return
        pager.adapter = HomeFlipPagerAdapter(this, requireActivity()).also { it.items = ArrayList(feed.entry) }
        val interval = (feed.interval * 1000).toLong()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    delay(interval)
                    val count = pager.adapter?.count ?: 0
                    if (count > 1) {
                        pager.setCurrentItem((pager.currentItem + 1) % count, true)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A tap on an image: opens its link (ClickDispatcher kind 1, with the pager's adapter). */
    fun onRowTapped(entry: YLHomeJSON.Entry) {
        val adapter = binding?.viewPager?.adapter ?: return
        ClickDispatcher(1, adapter, entry, this).onClick(view)
    }
}

/** Opens a home image's link; a link that can't be opened is told in a snackbar. */
internal fun Fragment.openHomeEntry(entry: YLHomeJSON.Entry) {
    val result = YLRouter.redirectToActivity(requireActivity(), entry)
    if (result is Router.RedirectResult.Error) {
        requireActivity().makeSnackbar(requireView(), result.errorMessage.get(requireContext()), Snackbar.LENGTH_LONG).show()
    }
}
