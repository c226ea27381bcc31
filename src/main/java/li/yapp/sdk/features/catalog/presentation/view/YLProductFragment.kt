/*
 * Shows a catalogue as a list. The feed URL comes from the entry JSON in the fragment's arguments,
 * and CatalogUseCase fetches it in the view's lifecycle scope. The entries go into MyAdapter,
 * whose rows load their images through loadImage. The binding and adapter exist only between
 * onCreateView and onDestroyView, so every later use goes through a null check. A failed fetch
 * shows an error view whose retry action calls reloadData again.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.ClickDispatcher
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.CellProductListBinding
import li.yapp.sdk.databinding.FragmentProductBinding
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.support.YLGlideSupport
import javax.inject.Inject

/**
 * The catalogue tab: the products of the tab's catalogue feed, one row each; a tapped product opens
 * its detail with the whole list handed on ("list_items") for paging through it.
 */
@AndroidEntryPoint
class YLProductFragment : Hilt_YLProductFragment() {

    @Inject
    lateinit var useCase: CatalogUseCase

    /**
     * Held only while the view exists, and cleared in onDestroyView so the fragment does not keep
     * the old view hierarchy.
     */
    private var binding: FragmentProductBinding? = null

    var adapter: MyAdapter? = null
        private set

    /**
     * Read anew on each access by parsing the entry JSON and taking its first link's href. No
     * arguments, no entry, or an entry without links gives an empty string, which is passed to
     * fetchCatalog as is.
     */
    private val url: String
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProductBinding.inflate(inflater, container, false).also { binding = it }.getRoot()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.loadingContainer.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        // The adapter is attached before reloadData, because its success path feeds the entries
        // into this.adapter.
        val adapter = MyAdapter(this)
        this.adapter = adapter
        binding.list.adapter = adapter
        reloadData()
    }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun reloadData() {
        // Loading is shown before the launch and hidden once fetchCatalog returns, whether it
        // succeeded or failed.
        binding?.loadingContainer?.isVisible = true
        // Runs in the view's lifecycle scope, so reloadData needs a created view:
        // viewLifecycleOwner throws when the fragment has no view.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = useCase.fetchCatalog(url)
            binding?.loadingContainer?.isVisible = false
            result.onSuccess { catalog ->
                hideErrorView(false)
                // A title already set is kept. For example, an empty navigation title and a
                // catalogue title "Shoes" sets "Shoes", while an empty catalogue title leaves it
                // empty.
                if (getNavigationTitle().isEmpty() && catalog.title.isNotEmpty()) setNavigationTitle(catalog.title)
                // The whole list is replaced, not appended, so after a retry only the latest
                // result is shown.
                adapter?.setListItems(catalog.entries)
            }.onFailure { throwable ->
                val errorType = ErrorType.fromNetWorkError(throwable)
                // The two lambdas are the retry and back actions of the error view. Retry hides
                // the error and fetches again, and back goes to the activity, doing nothing once
                // detached.
                showErrorView(errorType, ErrorActionType.fromErrorType(errorType, {
                    hideErrorView()
                    reloadData()
                }, { activity?.onBackPressed() }))
            }
        }
    }

    /**
     * The product rows: each shows its product's image and title, and a tap opens its detail (ClickDispatcher
     * kind 2 hands on the whole list and the screen's title).
     */
    class MyAdapter(@JvmField val host: Fragment) : BaseAdapter() {
        /**
         * Starts empty, so no rows show until the first successful fetch.
         */
        private var listItems: List<CatalogJSON.Entry> = emptyList()

        fun getListItems(): List<CatalogJSON.Entry> = listItems

        fun setListItems(items: List<CatalogJSON.Entry>) {
            listItems = items
            notifyDataSetChanged()
        }

        override fun getCount(): Int = listItems.size

        override fun getItem(position: Int): CatalogJSON.Entry = listItems[position]

        /**
         * The position serves as the id, so ids are not stable across a new list.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound with bind rather than inflated again, since convertView is
            // a rootLayout this method returned earlier.
            val binding = convertView?.let { CellProductListBinding.bind(it) }
                ?: CellProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val entry = getItem(position)
            binding.text.text = entry.title
            loadImage(entry, binding.icon)
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // entry's tap.
            binding.rootLayout.setOnClickListener(ClickDispatcher(2, this, entry, host))
            return binding.rootLayout
        }
    }

    companion object {
        /** Shows the entry's image (its content's src) in view, or the no-image mark where it has none. */
        fun loadImage(entry: CatalogJSON.Entry, view: ImageView) {
            // A missing content and a missing src both become an empty string and show the
            // no-image mark. Any other src is made absolute with getAbsoluteUrl before
            // YLGlideSupport loads it.
            val src = entry.content?.src.orEmpty()
            if (src.isEmpty()) view.setImageResource(R.drawable.ic_atom_no_image)
            else YLGlideSupport.with(view.context).load(YLAPIUtil.getAbsoluteUrl(view.context, src), view, null)
        }

        /** The key of the list handed on to a product's detail (the products as JSON). */
        const val ARGUMENT_LIST_ITEMS = "list_items"
    }
}
