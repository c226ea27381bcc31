package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentProductDetailBinding
import li.yapp.sdk.databinding.PagerProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.YLRouteitem
import javax.inject.Inject

/**
 * A product's detail, opened from the catalogue: a pager over the catalogue's products (the list
 * handed on as "list_items"), starting at the tapped one; the shown product's title and summary,
 * and the information rows of its detail feed (or why there are none). The toolbar shares it.
 */
@AndroidEntryPoint
class YLProductDetailFragment : Hilt_YLProductDetailFragment() {

    @Inject
    lateinit var useCase: CatalogUseCase

    val viewModel: YLProductDetailViewModel by viewModels()

    private var binding: FragmentProductDetailBinding? = null

    /** The catalogue's products, as handed on by the list. */
    val listItems: List<CatalogJSON.Entry> by lazy {
        arguments?.getString(YLProductFragment.ARGUMENT_LIST_ITEMS)
            ?.let { Gson().fromJson<List<CatalogJSON.Entry>>(it, object : TypeToken<List<CatalogJSON.Entry>>() {}.type) }
            .orEmpty()
    }

    private val entry: CatalogJSON.Entry?
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { Gson().fromJson(it, CatalogJSON.Entry::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setViewModel(viewModel)
        // A tap held from an earlier view of this screen is not acted on again.
        var stale = viewModel.click.value != null
        viewModel.click.observe(viewLifecycleOwner) { if (stale) stale = false else onClick(it) }
        binding.viewPager.adapter = PageAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                show(position)
            }
        })
        val start = listItems.indexOfFirst { it.id == entry?.id }.coerceAtLeast(0)
        binding.viewPager.currentItem = start
        show(start)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Shows the product at position: its texts, then the rows of its detail feed. */
    private fun show(position: Int) {
        val product = listItems.getOrNull(position) ?: return
        val binding = binding ?: return
        binding.infoTitle.text = product.title
        binding.infoSummary.text = product.summary
        binding.infoTable.removeAllViews()
        val url = product.link.firstOrNull()?.href ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val result = useCase.fetchCatalogDetail(url)
            val table = this@YLProductDetailFragment.binding?.infoTable ?: return@launch
            if (this@YLProductDetailFragment.binding?.viewPager?.currentItem != position) return@launch
            table.removeAllViews()
            result.onSuccess { detail ->
                detail.entries.forEach { row ->
                    table.addView(TableRow(table.context).apply {
                        addView(TextView(context).apply {
                            text = row.title
                            setPaddingRelative(0, 0, (16 * resources.displayMetrics.density).toInt(), 0)
                        })
                        addView(TextView(context).apply { text = row.summary })
                    })
                }
            }.onFailure { throwable ->
                // No detail to show: the row says why.
                table.addView(TextView(table.context).apply { setText(ErrorType.fromNetWorkError(throwable).messageResId) })
            }
        }
    }

    /**
     * The toolbar's and the panel's taps: share opens the share sheet with the shown product; info,
     * the handle (modal view) and the panel's title show or hide the information panel.
     */
    private fun onClick(click: YLProductDetailViewModel.Click) {
        val binding = binding ?: return
        when (click) {
            YLProductDetailViewModel.Click.SHARE -> {
                val product = listItems.getOrNull(binding.viewPager.currentItem) ?: return
                ShareCompat.IntentBuilder(requireActivity())
                    .setType("text/plain")
                    .setText(listOf(product.title, product.summary).filter { it.isNotEmpty() }.joinToString("\n"))
                    .setChooserTitle(R.string.product_detail_share)
                    .startChooser()
            }
            else -> binding.info.isVisible = !binding.info.isVisible
        }
    }

    /** A page per product: its image. */
    private inner class PageAdapter : PagerAdapter() {
        override fun getCount(): Int = listItems.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = PagerProductDetailBinding.inflate(LayoutInflater.from(container.context), container, false)
            YLProductFragment.loadImage(listItems[position], page.imageButton)
            page.imageButton.contentDescription = listItems[position].title
            container.addView(page.getRoot())
            return page.getRoot()
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
