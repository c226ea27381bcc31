/*
 * Shows the favourites in a RecyclerView whose adapter reads the fragment's data on every call, so
 * assigning data is the only way to change the cards. onViewCreated wires the list and the loading
 * screen, starts four collectors on the view's lifecycle scope, then asks the view model for the
 * list at the URL taken from the fragment arguments. The binding exists only between onCreateView
 * and onDestroyView; code that may run outside that span uses _binding, as the data setter does.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import favorite.EmptyMessageColorObserver
import favorite.ReloadSnackBarErrorObserver
import favorite.SavedFavoritesCollector
import favorite.UiStateObserver
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentFavoriteBinding
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The favourites tab: the items the user saved, one card each (image and title); a card opens its
 * item. The list comes from the tab's link; the helpers in the `favorite` package render the view
 * model's state, colour the empty message, report failed reloads and reload when favourites change.
 */
@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {

    val viewModel: FavoriteViewModel by viewModels()

    private var _binding: FragmentFavoriteBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    val binding: FragmentFavoriteBinding
        get() = _binding ?: throw IllegalStateException("no view")

    private val adapter = FavoriteAdapter()

    /** The list shown; setting it refreshes the cards and the empty message. */
    var data: YLFavoriteJSON? = null
        set(value) {
            field = value
            // The adapter keeps no copy of the entries, so a full refresh follows each assignment.
            adapter.notifyDataSetChanged()
            val entries = value?.feed?.entry.orEmpty()
            _binding?.let {
                it.emptyMessage.text = value?.feed?.emptyMessage
                // Null data means nothing is loaded yet and keeps the message hidden; only a
                // loaded list with no entries shows it.
                it.emptyMessage.isVisible = value != null && entries.isEmpty()
            }
        }

    /** The URL of the list: the first link of the entry this screen was opened for. */
    private val url: String
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFavoriteBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.loadingScreen.setContent {
            YappliTheme {
                LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            }
        }
        // These coroutines are cancelled when the view is destroyed, so each new view starts its
        // own set.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { UiStateObserver(this@YLFavoriteFragment).observe() }
        scope.launch { EmptyMessageColorObserver(this@YLFavoriteFragment).observe() }
        scope.launch { ReloadSnackBarErrorObserver(this@YLFavoriteFragment).observe() }
        scope.launch { SavedFavoritesCollector(this@YLFavoriteFragment).collectEvents() }
        // Each new view starts a load; the view model keeps an already shown list while it runs.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView.
        _binding = null
    }

    override fun reloadData() {
        viewModel.reloadData(url)
    }

    /** A reload failed (or only found cached data): the list stays, a snackbar says why. */
    fun showReloadDataErrorSnackbar(errorType: ErrorType) {
        // Without a view there is nothing to anchor the snackbar to, so the error is dropped.
        val view = view ?: return
        Snackbar.make(view, errorType.messageResId, Snackbar.LENGTH_LONG).show()
    }

    private fun openItem(item: YLFavoriteJSON.Entry) {
        // An entry without a link has nowhere to go, so tapping it does nothing.
        if (item.href.isEmpty()) return
        YLRedirectConfig.from(this).fakeEntry(item.href).redirect()
    }

    private inner class FavoriteAdapter : RecyclerView.Adapter<FavoriteViewHolder>() {
        private val items: List<YLFavoriteJSON.Entry>
            get() = data?.feed?.entry.orEmpty()

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = FavoriteViewHolder.DEFAULT_TYPE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_favorite_default, parent, false)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The cast needs the root of the cell layout to be a LinearLayout; anything else
            // throws here.
            return FavoriteViewHolder(this@YLFavoriteFragment, view as LinearLayout)
        }

        override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
            val item = items[position]
            // Both take the adapter position, since every row is an entry of one view type.
            holder.itemIndex = position
            holder.itemPosition = position
            holder.imageRatio = item.imageRatio
            holder.textView.text = item.title
            if (item.imageUrl.isNotEmpty()) {
                holder.imageView.load(item.imageUrl)
            } else {
                // Loading null clears the image, so a recycled holder doesn't keep the previous
                // entry's picture.
                holder.imageView.load(null as String?)
            }
            // The listener captures this row's entry and is replaced on each bind.
            holder.itemView.setOnClickListener { openItem(item) }
        }
    }
}
