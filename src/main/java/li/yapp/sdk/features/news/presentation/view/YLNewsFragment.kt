/*
 * Shows the feed in a ListView: a non-selectable search-bar header comes first, followed by
 * NewsAdapter's rows. url is recomputed from the fragment arguments on every read and passed both
 * to the view model's reloadData and to YLPrSearchActivity. The view model's status is collected
 * while the view is STARTED, and render turns each status into list contents or the error view. A
 * load starts only when the fragment is created without saved state.
 */
package li.yapp.sdk.features.news.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.databinding.FragmentPrDetailBinding
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.features.news.presentation.viewmodel.YLNewsViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The news tab: the entries of the tab's news feed, one cell each (title and summary); a tap opens
 * the entry's link. The search bar above the list opens the PR search of this news page; a failed
 * load shows the error screen with a reload.
 */
@AndroidEntryPoint
class YLNewsFragment : Hilt_YLNewsFragment() {

    val viewModel: YLNewsViewModel by viewModels()

    /**
     * Non-null only from onCreateView to onDestroyView; render returns early while it is null.
     */
    var binding: FragmentPrDetailBinding? = null
        private set

    /**
     * Lives as long as the fragment, so a recreated view is given the same adapter and its last
     * entries.
     */
    private val adapter = NewsAdapter()

    /** The news page: the first link of the entry this screen was opened for. */
    val url: String
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href
            ?.let { YLAPIUtil.getAbsoluteUrl(requireContext(), it.removePrefix("/")) }.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrDetailBinding.inflate(inflater, container, false)
        val searchBar = inflater.inflate(android.R.layout.simple_list_item_1, binding.list, false) as TextView
        searchBar.setText(R.string.pr_search_hint)
        // url is read at the moment of the tap; an entry with no link yields an empty string for
        // the search screen.
        searchBar.setOnClickListener { startActivity(YLPrSearchActivity.createIntent(requireContext(), url)) }
        // With isSelectable false, the header takes no part in list selection, and its tap is
        // handled by the TextView's own listener.
        binding.list.addHeaderView(searchBar, null, false)
        binding.list.adapter = adapter
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the view lifecycle scope
            // ends it for good when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { render(it) }
            }
        }
        // With saved state present, no new request is made.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so any later status reaching render does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        // The error view is hidden before the request, so a retry from the error screen removes
        // the old error.
        hideErrorView(false)
        viewModel.reloadData(url)
    }

    private fun render(status: YLNewsViewModel.Status) {
        val binding = binding ?: return
        when (status) {
            is YLNewsViewModel.Status.Success -> adapter.submit(status.entries)
            is YLNewsViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(status.errorType, { reloadData() }),
                binding.root,
            )
            // Loading leaves the current rows and any error view as they are.
            YLNewsViewModel.Status.Loading -> Unit
        }
    }

    private fun openEntry(entry: YLPrSearchResultJSON.Entry) {
        // An entry without links does nothing when tapped.
        val href = entry.link?.firstOrNull()?.href ?: return
        YLRedirectConfig.from(this).fakeEntry(href).redirect()
    }

    /** The news cells, each bound to its CellPrSearchBinding. */
    inner class NewsAdapter : BaseAdapter() {
        var entries: List<YLPrSearchResultJSON.Entry> = emptyList()
            private set

        /**
         * Replaces the whole list and redraws every row.
         */
        fun submit(entries: List<YLPrSearchResultJSON.Entry>) {
            this.entries = entries
            notifyDataSetChanged()
        }

        override fun getCount(): Int = entries.size

        /**
         * position counts from the first entry; ListView wraps the adapter and subtracts the
         * header before calling it.
         */
        override fun getItem(position: Int): YLPrSearchResultJSON.Entry = entries[position]

        /**
         * Ids are positions, so the same id can refer to a different entry after submit.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A fresh cell is inflated on every call; convertView is not reused.
            val cell = CellPrSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val entry = getItem(position)
            cell.title.text = entry.title
            cell.summary.text = entry.summary
            cell.root.setOnClickListener { openEntry(entry) }
            return cell.root
        }
    }
}
