/*
 * Builds the catalogue screen in code: a row of three search buttons above a product RecyclerView.
 * On the first view creation it parses the tab entry from the arguments and turns its first link's
 * path into an absolute API URL. It then starts the view model with that URL and the entry id. The
 * view model's cells feed the adapter, and scrolling near the end asks for the next page. Search
 * screens and product details replace the parent fragment's content container on the back stack,
 * and a posted search result becomes the new search parameters before a reload.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.handlers.ClickDispatcher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaSearchParam
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The EC catalogue tab: the shop's products in a list that loads its next page when scrolled to
 * its end; a tap on a product opens its detail. Its category and search entries open the search
 * screens, whose conditions the list is then searched by. The shop's API is the tab link's path on the app's
 * API host, the tab is its entry's id.
 */
@AndroidEntryPoint
class YLValviLiaListFragment : Hilt_YLValviLiaListFragment(), YLValviLiaListViewModel.Callback {

    val viewModel: YLValviLiaListViewModel by viewModels()

    /**
     * Created with the fragment and kept across view recreations; the cells observer fills it
     * again for each new view.
     */
    private val adapter = ProductAdapter(this)

    /** The product list, while the view exists. */
    var recyclerView: RecyclerView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).also {
            it.id = R.id.valvilia_product_list
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Asks for the next page once the last visible row is one of the final two
                    // (with 20 items, position 18 or 19); -1, meaning nothing is visible, is
                    // ignored. The call repeats on every scroll event in that range.
                    if (last >= 0 && last >= adapter.itemCount - 2) viewModel.loadNextPage()
                }
            })
        }
        recyclerView = list
        // The search entries: the category picker, the search by conditions and the free-word search.
        val entries = LinearLayout(context).apply {
            addView(Button(context).apply {
                id = R.id.valvilia_list_category
                setText(R.string.valvilia_category_title)
                // Passes the current parameters so the picker can mark the categories already
                // selected.
                setOnClickListener { openSearch(YLValviLiaCategoryFragment.newInstance(viewModel.shopId, viewModel.tabBarId, viewModel.nowSearchParam.value.params)) }
            })
            addView(Button(context).apply {
                id = R.id.valvilia_list_search
                setText(R.string.valvilia_search_title)
                setOnClickListener { openSearch(YLValviLiaSearchFragment.newInstance(viewModel.shopId, viewModel.tabBarId)) }
            })
            addView(Button(context).apply {
                id = R.id.valvilia_list_free_word
                setText(R.string.valvilia_free_word_title)
                setOnClickListener {
                    // Prefills the free-word screen with the current q= parameter, decoded, so
                    // q=red%20shoes gives "red shoes"; with no such parameter the word is empty.
                    val word = viewModel.nowSearchParam.value.params.firstOrNull { it.startsWith("q=") }?.let { Uri.decode(it.removePrefix("q=")) }
                    openSearch(YLValviLiaFreeWordSearchFragment.newInstance(FreeWordSearchInfo(word.orEmpty())))
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(entries)
            // Zero height with weight 1 gives the list all the height left under the buttons.
            addView(FrameLayout(context).apply { addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The conditions a search screen chose: the list is searched by them from its first page.
        parentFragmentManager.setFragmentResultListener(YLValviLiaCategoryFragment.RESULT_KEY, this) { _, result ->
            viewModel.nowSearchParam.value = YLValviLiaSearchParam(result.getStringArrayList(YLValviLiaCategoryFragment.RESULT_PARAMS).orEmpty())
            viewModel.reloadData()
        }
    }

    /** Shows a search screen over the list, as the detail is. */
    private fun openSearch(screen: androidx.fragment.app.Fragment) {
        // With no parent fragment, nothing opens.
        val root = parentFragment ?: return
        // Replaces the parent's content container and adds the change to the back stack, so back
        // returns to this list; the search screens pop that same stack when they finish.
        root.childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, screen)
            .addToBackStack(null)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.analyticsCallback = this
        viewModel.productListCells.observe(viewLifecycleOwner) { adapter.submit(it) }
        // Starts only when there are no cells and no load is running, so coming back from a detail
        // or rotating does not fetch again.
        if (viewModel.productListCells.value == null && !viewModel.isLoading) {
            val entry = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
                ?.let { YLGsonUtil.gson().fromJson(it, YLEntry::class.java) }
            val path = Uri.parse(entry?.link?.firstOrNull()?.href.orEmpty()).path.orEmpty().trim('/')
            // A missing entry gives an empty tab id.
            viewModel.start(YLAPIUtil.getAbsoluteUrl(requireContext(), path), entry?.id.orEmpty())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }

    override fun reloadData() {
        hideErrorView(false)
        viewModel.reloadData()
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        val view = view ?: return
        Snackbar.make(view, errorType.messageResId, Snackbar.LENGTH_LONG).show()
    }

    override fun showErrorScreen(errorType: ErrorType) {
        if (view == null) return
        showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { reloadData() }, { activity?.onBackPressed() }))
    }

    override fun openDetail(cell: YLValviLiaCell) {
        // Uses the same parent container and back stack as openSearch.
        val root = parentFragment ?: return
        root.childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, YLValviLiaDetailFragment.newInstance(viewModel.shopId, viewModel.tabBarId, cell.id))
            .addToBackStack(null)
            .commit()
    }

    /** A row per product: its name, brand and price with the tax note, and its favourite switch. */
    private class ProductAdapter(private val fragment: YLValviLiaListFragment) : RecyclerView.Adapter<ProductAdapter.Holder>() {
        private var cells: List<YLValviLiaCell> = emptyList()

        fun submit(cells: List<YLValviLiaCell>) {
            this.cells = cells
            // Every row rebinds on each submit, since no diff is kept between lists.
            notifyDataSetChanged()
        }

        class Holder(
            val row: LinearLayout,
            val name: TextView,
            val brand: TextView,
            val price: TextView,
            val favorite: CellValviLiaListGridBinding,
        ) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 16dp in pixels on all four sides of each row.
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            }
            val name = TextView(context).also { row.addView(it) }
            val brand = TextView(context).also { row.addView(it) }
            val price = TextView(context).also { row.addView(it) }
            val favorite = CellValviLiaListGridBinding.inflate(LayoutInflater.from(context), row, true)
            return Holder(row, name, brand, price, favorite)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cell = cells[position]
            holder.name.text = cell.name
            holder.brand.text = cell.category
            // The price and tax texts are joined as they are, with no separator.
            holder.price.text = cell.price + cell.tax
            // The tap is handed to the cell itself.
            holder.row.setOnClickListener { cell.onCellClick() }
            // The favourite switch shows the cell's state; a tap asks for the other (ClickDispatcher kind 5).
            holder.favorite.favorite.changeSwitchStatus(cell.isFavorite)
            holder.favorite.favorite.setOnClickListener(ClickDispatcher(5, fragment, cell, holder.favorite))
        }

        override fun getItemCount(): Int = cells.size
    }
}
