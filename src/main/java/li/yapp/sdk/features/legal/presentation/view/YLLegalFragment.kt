package li.yapp.sdk.features.legal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.CellLegalBinding
import li.yapp.sdk.databinding.FragmentLegalBinding
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.legal.presentation.LegalViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The legal tab: the screen's title, the legal pages (terms, privacy ...; a tap opens the page's
 * link), the app's copyright and its logo, as LegalViewModel loads them from the tab's link. While
 * they load, the loading screen covers them; a failed load shows the error screen with a reload,
 * and data that only came from the cache says why with a snackbar.
 */
@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {

    /**
     * viewModels uses the base class's default factory, so this view model is built through Hilt
     * and scoped to this fragment.
     */
    val viewModel: LegalViewModel by viewModels()

    var binding: FragmentLegalBinding? = null
        private set

    private val adapter = LegalAdapter()

    /**
     * Parsed again from the argument JSON on every read; it is null when the argument is missing.
     */
    private val entry: YLEntry?
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { Gson().fromJson(it, YLEntry::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLegalBinding.inflate(inflater, container, false)
        binding.list.adapter = adapter
        binding.title.text = entry?.title.orEmpty()
        binding.loadingScreen.setContent { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Status is collected in a child coroutine because collect suspends. The
                // cache-error collect then holds the outer block until the view stops.
                launch { viewModel.status.collect { render(it) } }
                // A null error type shows nothing, and each non-null value collected shows a long
                // snackbar.
                viewModel.showCacheError.collect { errorType ->
                    if (errorType != null) Snackbar.make(view, errorType.messageResId, Snackbar.LENGTH_LONG).show()
                }
            }
        }
        // Only a fresh creation starts a load. After recreation, the collector renders whatever
        // status the view model emits.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        // Cleared so the view tree is not held past the view's life; render returns early while it
        // is null.
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        // With no entry or no link, no request is made and the error view is left as it is.
        val href = entry?.link?.firstOrNull()?.href ?: return
        hideErrorView(false)
        // The href is made absolute against the app before it goes to the view model.
        viewModel.reloadData(YLAPIUtil.getAbsoluteUrl(requireContext(), href))
    }

    private fun render(status: LegalViewModel.Status) {
        val binding = binding ?: return
        // The cover shows only for Loading. Every other status hides it, including the ones the
        // when below ignores.
        binding.loadingScreen.visibility = if (status is LegalViewModel.Status.Loading) View.VISIBLE else View.GONE
        when (status) {
            is LegalViewModel.Status.Success -> {
                binding.appCopyright.text = status.data.rights
                // The logo URL is made absolute the same way as the page link before coil loads
                // it.
                binding.yappliBadge.load(YLAPIUtil.getAbsoluteUrl(requireContext(), status.data.logoUrl))
                adapter.submit(status.data.feedItems)
            }
            is LegalViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(status.errorType, { reloadData() }),
                binding.root,
            )
            else -> Unit
        }
    }

    /** The legal pages, each bound to its CellLegalBinding. */
    inner class LegalAdapter : BaseAdapter() {
        var items: List<YLLegalJSON.Entry> = emptyList()
            private set

        fun submit(items: List<YLLegalJSON.Entry>) {
            this.items = items
            // Replaces the whole list and redraws every row.
            notifyDataSetChanged()
        }

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): YLLegalJSON.Entry = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val cell = CellLegalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val item = getItem(position)
            cell.title.text = item.title
            cell.root.setOnClickListener {
                // A page with no link does nothing on tap. Otherwise its first link becomes a
                // route entry that is redirected from this fragment.
                item.link.firstOrNull()?.let { YLRedirectConfig.from(this@YLLegalFragment).fakeEntry(it).redirect() }
            }
            return cell.root
        }
    }
}
