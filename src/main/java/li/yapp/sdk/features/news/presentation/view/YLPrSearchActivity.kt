/*
 * Connects the search screen to YLPrSearchViewModel: every edit copies the text into searchWord,
 * and both the keyboard's search action and a history tap call search. The url extra set by
 * createIntent tells the view model which page it works for. The status, collected while STARTED,
 * drives the progress overlay, the count line and the single RecyclerView. SearchAdapter holds
 * either history rows or result entries and chooses a cell layout for each item by its class.
 * Histories load only when the activity starts without saved state.
 */
package li.yapp.sdk.features.news.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel

/**
 * The PR search screen of a news page: a search bar (the word, searched with the keyboard's search
 * action; cancel closes the screen), and below it the results (a tap opens the entry's link) or,
 * while nothing is searched, the page's search history (a tap searches the word again, the button
 * deletes it).
 */
@AndroidEntryPoint
class YLPrSearchActivity : Hilt_YLPrSearchActivity() {

    val viewModel: YLPrSearchViewModel by viewModels()

    /**
     * Set in onCreate before anything reads it; render and the adapter's click listeners both use
     * it.
     */
    lateinit var binding: ActivityPrSearchBinding
        private set

    private val adapter = SearchAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrSearchBinding.inflate(layoutInflater)
        // Needed so that layout expressions reading from the view model follow this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setContentView(binding.root)
        // Set before loadHistories or any search can run; a missing extra gives an empty url.
        viewModel.url = intent.getStringExtra(EXTRA_URL).orEmpty()

        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = adapter
        binding.cancelButton.setOnClickListener { finish() }
        binding.searchBarText.doAfterTextChanged { viewModel.searchWord.value = it?.toString().orEmpty() }
        binding.searchBarText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                true
            } else {
                false
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { render(it) }
            }
        }
        if (savedInstanceState == null) {
            viewModel.loadHistories()
        }
    }

    private fun render(status: YLPrSearchViewModel.Status) {
        // The overlay is visible only for Loading, and the when below then leaves the list and the
        // count line unchanged.
        binding.progressBarContainer.visibility = if (status is YLPrSearchViewModel.Status.Loading) View.VISIBLE else View.GONE
        when (status) {
            is YLPrSearchViewModel.Status.History -> {
                binding.resultCountText.visibility = View.GONE
                adapter.submit(status.histories)
            }
            is YLPrSearchViewModel.Status.Result -> {
                binding.resultCountText.visibility = View.VISIBLE
                // e.g. 3 entries put 3 into the result-count format.
                binding.resultCountText.text = getString(R.string.pr_search_result_count, status.entries.size)
                adapter.submit(status.entries)
            }
            is YLPrSearchViewModel.Status.Error -> {
                // An error reuses the count line for its message and empties the list.
                binding.resultCountText.visibility = View.VISIBLE
                binding.resultCountText.setText(status.errorType.messageResId)
                adapter.submit(emptyList())
            }
            YLPrSearchViewModel.Status.Loading -> Unit
        }
    }

    private fun openEntry(entry: YLPrSearchResultJSON.Entry) {
        val href = entry.link?.firstOrNull()?.href ?: return
        YLRedirectConfig.from(this).fakeEntry(href).redirect()
    }

    /** The results (CellPrSearchBinding) or the history entries (CellPrHistoryBinding) shown. */
    inner class SearchAdapter : RecyclerView.Adapter<BindingHolder>() {
        var items: List<Any> = emptyList()
            private set

        /**
         * Item types are checked one by one, so a list mixing histories and entries also renders.
         */
        fun submit(items: List<Any>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        /**
         * Anything that is not a NewsSearchHistory gets the result layout; an item of neither
         * class leaves its cell unbound.
         */
        override fun getItemViewType(position: Int): Int = if (items[position] is NewsSearchHistory) TYPE_HISTORY else TYPE_RESULT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val inflater = LayoutInflater.from(parent.context)
            return BindingHolder(
                if (viewType == TYPE_HISTORY) {
                    CellPrHistoryBinding.inflate(inflater, parent, false)
                } else {
                    CellPrSearchBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            when (val item = items[position]) {
                is NewsSearchHistory -> {
                    // The cast holds because getItemViewType gave this position the history type
                    // and onCreateViewHolder inflated the matching binding.
                    val cell = holder.binding as CellPrHistoryBinding
                    cell.title.text = item.searchedText
                    cell.root.setOnClickListener {
                        // setText fires doAfterTextChanged right away, so searchWord already holds
                        // the history text when search runs on the next line.
                        binding.searchBarText.setText(item.searchedText)
                        viewModel.search()
                    }
                    // The view model removes the row; the list changes when a new status arrives.
                    cell.deleteButton.setOnClickListener { viewModel.deleteHistory(item) }
                }
                is YLPrSearchResultJSON.Entry -> {
                    val cell = holder.binding as CellPrSearchBinding
                    cell.title.text = item.title
                    cell.summary.text = item.summary
                    cell.root.setOnClickListener { openEntry(item) }
                }
            }
        }
    }

    /** A cell of the list and its binding. */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The key used both by createIntent to store the url and by onCreate to read it back.
         */
        private const val EXTRA_URL = "url"
        /**
         * View types returned by getItemViewType and checked again in onCreateViewHolder.
         */
        private const val TYPE_HISTORY = 0
        private const val TYPE_RESULT = 1

        /** The search screen of the news page at url. */
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, YLPrSearchActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
