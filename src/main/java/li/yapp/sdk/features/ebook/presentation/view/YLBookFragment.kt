package li.yapp.sdk.features.ebook.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.handlers.ClickDispatcher
import com.google.gson.Gson
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

/**
 * The book shelf tab: the books of a series, one cell each; a tap opens the book's detail page,
 * whose read button opens it in its reader (the PDF.js reader for a web book, else the book
 * reader). While the shelf loads, the loading
 * screen covers it; a failed load shows the error screen with a reload.
 */
class YLBookFragment : Hilt_YLBookFragment(), YLBookViewModel.Callback {

    val viewModel: YLBookViewModel by viewModels()

    var binding: FragmentBookBinding? = null
        private set

    private val adapter = CellAdapter()

    private val entry: YLEntry?
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { Gson().fromJson(it, YLEntry::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookBinding.inflate(inflater, container, false)
        binding.list.adapter = adapter
        binding.loadingScreen.setContent { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setCallback(this)
        viewModel.setNavigationTitle(getNavigationTitle())
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { render(it) }
            }
        }
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        val href = entry?.link?.firstOrNull()?.href ?: return
        hideErrorView(false)
        viewModel.reloadData(YLAPIUtil.getAbsoluteUrl(requireContext(), href))
    }

    private fun render(status: YLBookViewModel.Status) {
        val binding = binding ?: return
        binding.loadingScreen.visibility = if (status is YLBookViewModel.Status.Loading) View.VISIBLE else View.GONE
        when (status) {
            is YLBookViewModel.Status.Success -> {
                adapter.submit(status.data)
                showCovers(binding.scrollContent, status.data)
            }
            is YLBookViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(status.errorType, { reloadData() }, { reloadData() }),
                binding.root,
            )
            else -> Unit
        }
    }

    /** The shelf's strip: each book's cover; a tap selects the book as its cell does. */
    private fun showCovers(strip: LinearLayout, data: YLBookSeriesData) {
        strip.removeAllViews()
        val density = resources.displayMetrics.density
        data.cells.forEach { cell ->
            val cover = ImageView(strip.context).apply {
                setBackgroundResource(R.color.ebook_cover_placeholder)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener(ClickDispatcher(3, this@YLBookFragment, data, cell))
            }
            strip.addView(cover, LinearLayout.LayoutParams((90 * density).toInt(), (120 * density).toInt()).apply {
                marginEnd = (8 * density).toInt()
            })
            loadCover(cover, cell.imageUrl)
        }
    }

    override fun sendScreenTracking(pageName: String, pageType: String) {
    }

    /**
     * Shows the book's detail page over the shelf (its function is the shelf's tab, the book the
     * link's last segment); skipThis opens the book in its reader at once.
     */
    override fun moveBookDetail(link: YLLink, title: String, skipThis: Boolean) {
        if (skipThis) {
            openBook(this, link, title)
            return
        }
        val root = parentFragment ?: return
        val functionId = Uri.parse(entry?.link?.firstOrNull()?.href.orEmpty()).lastPathSegment.orEmpty()
        val bookId = Uri.parse(link.href).lastPathSegment.orEmpty()
        root.childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, YLBookDetailFragment.newInstance(functionId, bookId, link, title, coverOf(link)))
            .addToBackStack(null)
            .commit()
    }

    /** The cover of the shelf's book that link opens. */
    private fun coverOf(link: YLLink): String =
        adapter.data?.cells?.firstOrNull { it.link.href == link.href }?.imageUrl.orEmpty()

    /** The shelf's cells, each bound to its CellBookBinding; a tap selects the book. */
    inner class CellAdapter : BaseAdapter() {
        var data: YLBookSeriesData? = null
            private set

        fun submit(data: YLBookSeriesData) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun getCount(): Int = data?.cells?.size ?: 0

        override fun getItem(position: Int): YLBookSeriesCell = data!!.cells[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = EbookBindings.cell(LayoutInflater.from(parent.context), parent)
            val cell = getItem(position)
            binding.setCell(cell)
            binding.executePendingBindings()
            loadCover(binding.root.requireViewById(R.id.cell_cover), cell.imageUrl)
            binding.root.setOnClickListener(ClickDispatcher(3, this@YLBookFragment, data, cell))
            return binding.root
        }
    }

    companion object {
        const val TAG = "YLBookFragment"
        private const val TYPE_PDF = "application/pdf"
        private const val TYPE_WEB_BOOK = "text/html"

        /** The PDF.js reader's extra: the book's entry (JSON), as ReaderAction reads it. */
        private const val EXTRA_ENTRY = "entry"

        /**
         * Opens the book the link leads to: a web (text/html) book in the PDF.js reader, any other in
         * the book reader, as a PDF for a PDF link and as page images otherwise.
         */
        /** Shows a book's cover (its address, or a path on the app's API host) in view. */
        fun loadCover(view: ImageView, imageUrl: String) {
            if (imageUrl.isEmpty()) return
            YLGlideSupport.with(view.context).load(YLAPIUtil.getAbsoluteUrl(view.context, imageUrl), view, null)
        }

        fun openBook(fragment: Fragment, link: YLLink, title: String) {
            val context = fragment.context ?: return
            val url = YLAPIUtil.getAbsoluteUrl(context, link.href)
            if (link.type == TYPE_WEB_BOOK) {
                val bookEntry = YLEntry().apply {
                    this.title = title
                    this.link = listOf(YLLink().also { it.href = url; it.rel = link.rel; it.type = link.type; it.title = link.title })
                }
                fragment.startActivity(
                    android.content.Intent(context, YLPdfJsReaderActivity::class.java)
                        .putExtra(EXTRA_ENTRY, YLGsonUtil.gson().toJson(bookEntry))
                )
                return
            }
            val bookData = YLBookData(
                id = Uri.parse(url).lastPathSegment.orEmpty(),
                title = title,
                requestUrl = url,
                marketUrl = "",
                contentType = if (link.type == TYPE_PDF) BookContentType.Pdf else BookContentType.ImageList,
            )
            fragment.startActivity(YLBookReaderActivity.createIntent(context, bookData))
        }
    }
}
