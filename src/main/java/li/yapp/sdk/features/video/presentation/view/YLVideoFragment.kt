/*
 * Video list tab. The view model loads the list from the URL in the router entry, and the fragment
 * renders its status as a loading screen, an error view or the list. Status and cache errors are
 * collected only while the view is started. A successful status stores the list in videoData,
 * which the adapter reads on every bind. Tapping a row hands the video's URL and title to the
 * detail launcher through executeVideo. The binding exists only between onCreateView and
 * onDestroyView.
 */
package li.yapp.sdk.features.video.presentation.view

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.config.executeVideo
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.CellVideoListBinding
import li.yapp.sdk.databinding.FragmentVideoBinding
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import javax.inject.Inject

/**
 * The video list tab: the videos of the list at the tab's link (thumbnail and title); a tap opens
 * the video's player screen.
 */
@AndroidEntryPoint
class YLVideoFragment : Hilt_YLVideoFragment() {

    @Inject
    lateinit var viewModelFactory: YLVideoViewModel.Factory

    /**
     * viewModels creates the view model on first access, and the factory reads url at that moment,
     * so the arguments must already be set.
     */
    val viewModel: YLVideoViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(url) as T
        }
    }

    private var _binding: FragmentVideoBinding? = null
    /**
     * Throws outside the view's lifetime, for example when touched after onDestroyView.
     */
    val binding: FragmentVideoBinding
        get() = _binding ?: throw IllegalStateException("no view")

    private val adapter = VideoAdapter()

    private val videoDetailScreenLauncher = VideoDetailScreenLauncher()

    /** The list shown, or null before it is loaded. */
    var videoData: YLVideoData? = null
        private set

    /**
     * Parses the router entry JSON from the arguments and takes the first link's href; a missing
     * argument or an empty link list gives an empty string.
     */
    private val url: String
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVideoBinding.inflate(inflater, container, false).also { _binding = it }.getRoot()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.loadingScreen.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and restarts them on
            // start, so nothing is rendered while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.status.collect { render(it) } }
                launch {
                    viewModel.cacheErrorType.collect { errorType ->
                        if (errorType != null) {
                            // Only a non-null error shows a snackbar; a null value is ignored.
                            Snackbar.make(requireView(), errorType.messageResId, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
        // Each new view starts a load, and the collectors above render whatever status it
        // produces.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until the next onCreateView.
        _binding = null
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    private fun render(status: YLVideoViewModel.Status) {
        // The loading screen shows only for Loading; every other status hides it.
        binding.loadingScreen.isVisible = status is YLVideoViewModel.Status.Loading
        when (status) {
            is YLVideoViewModel.Status.Success -> {
                hideErrorView(false)
                videoData = status.data
                // The whole list is rebound because videoData is replaced as a whole.
                adapter.notifyDataSetChanged()
            }
            is YLVideoViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(status.errorType, {
                    // Retry clears the error view before reloading, so the loading status can
                    // show.
                    hideErrorView()
                    reloadData()
                }, { activity?.onBackPressed() }),
            )
            else -> Unit
        }
    }

    private fun openVideo(video: YLVideoData.Video) {
        // A video with an empty URL does nothing on tap.
        if (video.videoUrl.isEmpty()) return
        // The context is taken before the coroutine starts; requireContext throws if the fragment
        // is no longer attached.
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch { executeVideo(videoDetailScreenLauncher, context, video.videoUrl, video.title) }
    }

    private class VideoHolder(val binding: CellVideoListBinding) : RecyclerView.ViewHolder(binding.getRoot())

    private inner class VideoAdapter : RecyclerView.Adapter<VideoHolder>() {
        /**
         * Read on every call, so the adapter follows the latest videoData; it is empty before the
         * first success.
         */
        private val videos: List<YLVideoData.Video>
            get() = videoData?.videos.orEmpty()

        override fun getItemCount(): Int = videos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
            val binding = CellVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.getRoot().layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return VideoHolder(binding)
        }

        override fun onBindViewHolder(holder: VideoHolder, position: Int) {
            val video = videos[position]
            holder.binding.text.text = video.title
            // An empty thumbnail URL skips the image load.
            if (video.thumbnailUrl.isNotEmpty()) {
                holder.binding.imageView.load(video.thumbnailUrl)
            }
            // The listener captures this row's video, and each rebind replaces it.
            holder.itemView.setOnClickListener { openVideo(video) }
        }
    }
}
