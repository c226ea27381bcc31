/*
 * Shows a photo album as a list whose rows hold three square photos, loaded by a view model built
 * for the URL taken from the fragment's entry argument. Once the view exists, the view model's
 * status stream drives the loading screen, the error view and the adapter, while a second stream
 * shows cache errors as a snackbar. The adapter reads photos through photoInfo, so each Success
 * replaces it and rebinds every row. Tapping a photo swaps the parent fragment's content for the
 * detail screen and keeps the album on the back stack.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.snackbar.Snackbar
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
import li.yapp.sdk.databinding.CellPhotoCollectionBinding
import app.calravo.dispatch.DispatchingFunction1
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import javax.inject.Inject

/**
 * The photo album tab: the album at the tab's link, three photos a row. Loading, error and cached
 * data follow the view model's status and its showCacheError.
 */
@AndroidEntryPoint
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    @Inject
    internal lateinit var viewModelFactory: YLPhotoViewModel.Factory

    /**
     * Built lazily on first access from the injected factory and url, so it must not be read
     * before injection; the cast is unchecked because create ignores modelClass.
     */
    internal val viewModel: YLPhotoViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(url) as T
        }
    }

    private val adapter = RowAdapter()

    /** The album shown, or null before it is loaded. */
    internal var photoInfo: YLPhotoInfo? = null
        private set

    /**
     * Parsed again on every read: the first link href of the entry JSON argument, or an empty
     * string when the argument, its links or the href are missing.
     */
    private val url: String
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href.orEmpty()

    /**
     * Looked up on each access; requireView throws outside the view's lifetime.
     */
    internal val recyclerView: RecyclerView
        get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    internal val loadingScreen: ComposeView
        get() = requireView().findViewById<ComposeView>(R.id.loadingScreen)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        loadingScreen.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        // Collection runs only while the view is at least STARTED and is cancelled on stop, so
        // render never touches a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect suspends until its flow
                // ends and one would otherwise block the other.
                launch { viewModel.status.collect { render(it) } }
                launch {
                    // A null value means there is no cache error, and nothing is shown.
                    viewModel.showCacheError.collect { errorType ->
                        if (errorType != null) {
                            Snackbar.make(requireView(), errorType.messageResId, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
        // Asks for data on each view creation, including a return from the detail screen.
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    private fun render(status: YLPhotoViewModel.Status) {
        // Visible only during Loading; every other status hides it, including the ones the when
        // below ignores.
        loadingScreen.isVisible = status is YLPhotoViewModel.Status.Loading
        when (status) {
            is YLPhotoViewModel.Status.Success -> {
                hideErrorView(false)
                photoInfo = status.data
                // The adapter keeps no list of its own, so the whole data set is rebound after
                // photoInfo changes.
                adapter.notifyDataSetChanged()
            }
            is YLPhotoViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(status.errorType, {
                    // The retry action hides the error view and asks for the data again.
                    hideErrorView()
                    reloadData()
                }),
            )
            else -> Unit
        }
    }

    /** A tapped photo: shows the album's detail over the album, opened at that photo. */
    fun adapterOnClick(photo: YLPhotoCell) {
        // Without a parent fragment the tap is ignored.
        val root = parentFragment ?: return
        // The detail gets the same album URL and the photo id; the back stack entry lets back
        // return to the album.
        root.childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, YLPhotoDetailFragment.newInstance(url, photo.id))
            .addToBackStack(null)
            .commit()
    }

    private class RowHolder(val binding: CellPhotoCollectionBinding) : RecyclerView.ViewHolder(binding.getRoot())

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        private val onClick = DispatchingFunction1(25, this@YLPhotoFragment)

        private val photos: List<YLPhotoCell>
            get() = photoInfo?.photos.orEmpty()

        /**
         * Rounds up to whole rows: 7 photos give (7 + 2) / 3 = 3 rows, and 0 photos give 0.
         */
        override fun getItemCount(): Int = (photos.size + PHOTOS_A_ROW - 1) / PHOTOS_A_ROW

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val binding = CellPhotoCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Row height is a third of the list width, e.g. 1080 px gives 360 px rows; each cell
            // is later made that wide, so it is square.
            val size = parent.width / PHOTOS_A_ROW
            binding.getRoot().layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            return RowHolder(binding)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val views = listOf(holder.binding.photo0, holder.binding.photo1, holder.binding.photo2)
            views.forEachIndexed { column, imageView ->
                val photo = photos.getOrNull(position * PHOTOS_A_ROW + column)
                imageView.isVisible = photo != null
                imageView.contentDescription = photo?.title
                // Holders are reused, so empty cells must drop any listener left from a previous
                // binding.
                imageView.setOnClickListener(if (photo != null) View.OnClickListener { onClick.invoke(photo) } else null)
                imageView.layoutParams = imageView.layoutParams.apply { width = holder.itemView.layoutParams.height }
                // An empty image URL loads nothing into the view.
                if (photo != null && photo.imageUrl.isNotEmpty()) {
                    imageView.load(photo.imageUrl)
                }
            }
        }
    }

    companion object {
        /**
         * Drives both the row count and the indexing, while each row binding has exactly three
         * image views.
         */
        private const val PHOTOS_A_ROW = 3
    }
}
