/*
 * The view binding lives from onCreateView to onDestroyView. While the view is started,
 * onViewCreated collects the view model's status and passes each value to render, which either
 * shows the loader, fills the page through bind, or shows the error view. Every input comes from
 * the arguments that newInstance writes: the function and book ids drive the load, the link goes
 * to the reader, and the cover URL goes to the images. Only a first creation starts a load; a
 * fragment restored from saved state starts none.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import app.presentation.ViewActionLambda
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookDetailViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * A book's detail page, opened from the shelf: its title, author, summary and information rows
 * (the detail's entries), with a button that opens the book in its reader and, where the detail
 * has a "buy" link, a buy button. A failed load shows the error screen with a reload.
 */
class YLBookDetailFragment : Hilt_YLBookDetailFragment() {

    /**
     * The view model is scoped to the fragment, so it outlives a recreated view.
     */
    val viewModel: YLBookDetailViewModel by viewModels()

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and every UI write
     * checks it.
     */
    var binding: FragmentBookDetailBinding? = null
        private set

    /**
     * A missing argument reads as an empty string. requireArguments throws only when the fragment
     * has no arguments at all.
     */
    private val functionId: String get() = requireArguments().getString(ARG_FUNCTION_ID).orEmpty()

    private val bookId: String get() = requireArguments().getString(ARG_BOOK_ID).orEmpty()

    /** The shelf's link of the book, which the reader opens. */
    private val bookLink: YLLink
        get() = YLGsonUtil.gson().fromJson(requireArguments().getString(ARG_LINK), YLLink::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookDetailBinding.inflate(inflater, container, false)
        // The Compose loader sits in the progress view, and render alone toggles its visibility.
        binding.progress.setContent { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        // The link is parsed from the arguments when the button is clicked, not when the view is
        // created.
        binding.buttonRead.setOnClickListener {
            YLBookFragment.openBook(this, bookLink, getNavigationTitle())
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { render(it) }
            }
        }
        // A restored fragment does not reload and shows whatever status the collection above
        // receives.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so a status that arrives afterwards makes render
        // return without touching views.
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        viewModel.reloadData(functionId, bookId)
    }

    private fun render(status: YLBookDetailViewModel.Status) {
        // A status that arrives while there is no view is dropped.
        val binding = binding ?: return
        // The loader shows only for Loading; Success and Error both hide it.
        binding.progress.visibility = if (status is YLBookDetailViewModel.Status.Loading) View.VISIBLE else View.GONE
        when (status) {
            is YLBookDetailViewModel.Status.Success -> bind(binding, status.detail.feed)
            is YLBookDetailViewModel.Status.Error -> showErrorView(
                status.errorType,
                // ViewActionLambda kind 9: hides the error view, then loads again.
                ErrorActionType.fromErrorType(status.errorType, ViewActionLambda(9, this, binding.root) as () -> Unit),
                binding.root,
            )
            else -> Unit
        }
    }

    private fun bind(binding: FragmentBookDetailBinding, feed: YLBookDetailJSON.Feed) {
        val context = requireContext()
        // A category lookup can give null, and then that text is shown as empty.
        fun value(key: String) = feed.category.getCategoryValue(context, key).orEmpty()
        binding.title.text = feed.title.orEmpty()
        binding.authorTitle.text = value("author_title")
        binding.author.text = value("author")
        binding.summary.text = value("summary")
        showCover(binding)
        // The table is cleared first, so a second Success replaces the rows instead of adding to
        // them.
        binding.infoTable.removeAllViews()
        // The entry of the buy link is the buy button, not an information row.
        feed.entry.filterNot { entry -> entry.link.orEmpty().any { it.rel == REL_BUY } }.forEach { entry ->
            binding.infoTable.addView(TableRow(context).apply {
                addView(TextView(context).apply {
                    text = entry.title.orEmpty()
                    // The gap is 16 dp converted to pixels; at density 2.0 this is 32 px between
                    // the title and the summary.
                    setPadding(0, 0, (16 * resources.displayMetrics.density).toInt(), 0)
                })
                addView(TextView(context).apply { text = entry.summary.orEmpty() })
            })
        }
        // The first link with rel buy across all entries is used. Its entry was already left out
        // of the table above.
        val buyLink = feed.entry.flatMap { it.link.orEmpty() }.firstOrNull { it.rel == REL_BUY }
        binding.buttonBuy.visibility = if (buyLink != null) View.VISIBLE else View.GONE
        // The label is set even when the button is hidden.
        binding.buttonBuy.text = value("buy_button_label")
        binding.buttonBuy.setOnClickListener {
            // The click uses the link captured at bind time, and with no buy link it does nothing.
            buyLink?.let { YLRedirectConfig.from(this).fakeEntry(it).redirect() }
        }
    }

    /** The book's cover from the shelf: behind the page, and at its top. */
    private fun showCover(binding: FragmentBookDetailBinding) {
        val imageUrl = requireArguments().getString(ARG_IMAGE_URL).orEmpty()
        YLBookFragment.loadCover(binding.bg, imageUrl)
        // The cover area is emptied first, so binding again shows a single cover.
        binding.scrollContent.removeAllViews()
        val density = resources.displayMetrics.density
        val cover = ImageView(requireContext()).apply {
            setBackgroundResource(R.color.ebook_cover_placeholder)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The cover is 90 by 120 dp; at density 3.0 that is 270 by 360 px.
        binding.scrollContent.addView(cover, LinearLayout.LayoutParams((90 * density).toInt(), (120 * density).toInt()))
        YLBookFragment.loadCover(cover, imageUrl)
    }

    companion object {
        private const val ARG_IMAGE_URL = "imageUrl"
        private const val ARG_FUNCTION_ID = "functionId"
        private const val ARG_BOOK_ID = "bookId"
        private const val ARG_LINK = "link"
        private const val REL_BUY = "buy"

        /**
         * The link is stored as Gson JSON, and bookLink reads it back with the same Gson.
         */
        fun newInstance(functionId: String, bookId: String, link: YLLink, title: String, imageUrl: String) = YLBookDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_IMAGE_URL, imageUrl)
                putString(ARG_FUNCTION_ID, functionId)
                putString(ARG_BOOK_ID, bookId)
                putString(ARG_LINK, YLGsonUtil.gson().toJson(link))
                putString(ARGUMENT_NAVIGATION_TITLE, title)
            }
        }
    }
}
