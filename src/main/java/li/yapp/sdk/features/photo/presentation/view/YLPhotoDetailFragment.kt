/*
 * Pages through the photos of one album. The view model loads the detail info for the album id and
 * detail id in the arguments. render stores it in detailInfo and refreshes PhotoPagerAdapter, and
 * showInfo fills the caption for the page in view. detailInfo is the state that render, the
 * adapter and showInfo share; as a fragment field it outlives the view. The pager jumps to the
 * detail's selectedIndex only on the first successful load, and a page tap calls ComposeLambda
 * kind 27 with the photo and its position.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.compose.ComposeLambda
import coil.load
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.PagerPhotoBinding
import li.yapp.sdk.databinding.PhotoGalleryBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import javax.inject.Inject

/**
 * A photo of an album, opened from the album over its tab: the album's photos a page each
 * (photo_gallery), opened at the tapped one, the shown photo's title and summary over its foot and
 * the album's title as the navigation title.
 */
@AndroidEntryPoint
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {

    /**
     * Set by Hilt on attach, which happens before viewModels first creates the view model in
     * onViewCreated, so the factory below can use it.
     */
    @Inject
    internal lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * Passes the album id and detail id from the arguments, turning missing ones into empty
     * strings. requireArguments throws when the fragment was built without newInstance's bundle.
     */
    internal val viewModel: YLPhotoDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments().getString(ARGUMENT_ID).orEmpty(),
                    requireArguments().getString(ARGUMENT_DETAIL_ID).orEmpty()) as T
        }
    }

    /**
     * Null outside the view's lifetime; every user checks it and returns early.
     */
    internal var binding: PhotoGalleryBinding? = null
        private set

    /** The album and the photo it opened at, or null before it is loaded. */
    internal var detailInfo: YLPhotoDetailInfo? = null
        /**
         * Because it outlives the view, a render after view recreation sees a non-null value and
         * does not call setCurrentItem again.
         */
        private set

    /**
     * Reads detailInfo directly, so its page count follows the latest Success.
     */
    private val adapter = PhotoPagerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PhotoGalleryBinding.inflate(inflater, container, false).also { binding = it }.getRoot()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.viewPager.adapter = adapter
        // Each page change refills the caption for the newly selected photo.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showInfo(position)
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled below STARTED and restarted on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.status.collect { render(it) } }
                launch {
                    // A null error type means nothing is shown; any other type shows its message
                    // as a long snackbar on the current view.
                    viewModel.showCacheError.collect { errorType ->
                        if (errorType != null) {
                            Snackbar.make(requireView(), errorType.messageResId, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
        // Loads only while the view model is still in its Initial status, so a recreated view does
        // not reload.
        if (viewModel.status.value is YLPhotoDetailViewModel.Status.Initial) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, and every later user returns early while it is null.
        binding = null
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    private fun render(status: YLPhotoDetailViewModel.Status) {
        when (status) {
            is YLPhotoDetailViewModel.Status.Success -> {
                hideErrorView(false)
                // first is true only for the fragment's first Success. Only then does the pager
                // jump to selectedIndex, without animation, so later reloads keep the page the
                // user is on.
                val first = detailInfo == null
                detailInfo = status.data
                // Must come after the detailInfo assignment, because getCount and instantiateItem
                // read detailInfo.
                adapter.notifyDataSetChanged()
                if (first) {
                    binding?.viewPager?.setCurrentItem(status.data.selectedIndex, false)
                }
                // The album title becomes the navigation title only if no title is set yet and the
                // album title is not empty.
                if (getNavigationTitle().isEmpty() && status.data.title.isNotEmpty()) {
                    setNavigationTitle(status.data.title)
                }
                // Uses selectedIndex when the view is gone.
                showInfo(binding?.viewPager?.currentItem ?: status.data.selectedIndex)
            }
            is YLPhotoDetailViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(status.errorType, {
                    // The retry hides the error view before reloading.
                    hideErrorView()
                    reloadData()
                }),
            )
            else -> Unit
        }
    }

    /** A tap on the photo at [position] (ComposeLambda kind 27) shows or hides its title and summary. */
    internal fun adapterOnClick(cell: YLPhotoDetailCell, position: Int) {
        val binding = binding ?: return
        // Toggles the caption. A visible caption is hidden; a hidden one is refilled for this
        // position, and it stays hidden if that photo has neither a title nor a summary.
        if (binding.info.isVisible) binding.info.isVisible = false else showInfo(position)
    }

    /** The title and summary of the photo at [position]; the info hides when it has neither. */
    private fun showInfo(position: Int) {
        val binding = binding ?: return
        // getOrNull keeps an out-of-range position or missing detail from throwing. Such a
        // position clears both texts and hides the caption.
        val photo = detailInfo?.photos?.getOrNull(position)
        binding.infoTitle.text = photo?.title.orEmpty()
        binding.infoSummary.text = photo?.summary.orEmpty()
        binding.infoSummary.isVisible = !photo?.summary.isNullOrEmpty()
        // For example, title "Sea" with an empty summary shows the caption with only the title
        // line; an empty title and summary hide it.
        binding.info.isVisible = !photo?.title.isNullOrEmpty() || !photo?.summary.isNullOrEmpty()
    }

    /** A page per photo of the album (pager_photo). */
    private inner class PhotoPagerAdapter : PagerAdapter() {
        /**
         * Zero pages until the first Success sets detailInfo.
         */
        override fun getCount(): Int = detailInfo?.photos?.size ?: 0

        /**
         * instantiateItem returns the page's root view as its key, so a view matches only the key
         * it was created for.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = PagerPhotoBinding.inflate(LayoutInflater.from(container.context), container, false)
            val photo = detailInfo?.photos?.getOrNull(position)
            // The photo's title is the image's content description, and null when there is no
            // photo.
            page.photo.contentDescription = photo?.title
            if (photo != null) {
                // Only a position that has a photo gets a click listener.
                @Suppress("UNCHECKED_CAST")
                val onClick = ComposeLambda(27, this@YLPhotoDetailFragment) as (YLPhotoDetailCell, Int) -> Unit
                page.photo.setOnClickListener { onClick(photo, position) }
            }
            // An empty image URL loads nothing, so the page shows no image.
            if (photo != null && photo.imageUrl.isNotEmpty()) {
                page.photo.load(photo.imageUrl)
            }
            // PagerAdapter leaves adding the page to the adapter, so the root is added here and
            // removed again in destroyItem.
            container.addView(page.getRoot())
            return page.getRoot()
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        private const val ARGUMENT_ID = "id"
        private const val ARGUMENT_DETAIL_ID = "detail_id"

        /** The album at [id] (its feed URL), opened at the photo whose id is [detailId]. */
        fun newInstance(id: String, detailId: String): YLPhotoDetailFragment = YLPhotoDetailFragment().apply {
            // Stores both values as strings under the keys the view model factory reads back.
            arguments = Bundle().apply {
                putString(ARGUMENT_ID, id)
                putString(ARGUMENT_DETAIL_ID, detailId)
            }
        }
    }
}
