package li.yapp.sdk.features.ar.presentation.view

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBinding
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The augmented-image AR screen: its data comes from the request url, and its images become the
 * session's augmented image database; a close button ends it. Drawing over the camera image is the
 * AR engine's part and is not rebuilt here: the surface view shows the session as the device gives it.
 */
internal class YLARCoreAugmentedImageFragment : YLARCoreBaseFragment() {

    companion object {
        fun newInstance(requestUrl: String): YLARCoreAugmentedImageFragment =
            YLARCoreAugmentedImageFragment().apply {
                arguments = Bundle().apply { putString(BUNDLE_REQUEST_URL, requestUrl) }
            }
    }

    private val requestUrl: String by lazy { requireArguments().getString(BUNDLE_REQUEST_URL).orEmpty() }

    private val viewModel: YLARCoreAugmentedImageViewModel by lazy {
        val factory = object : YLARCoreAugmentedImageViewModel.Factory, ViewModelProvider.Factory {
            override fun create(requestUrl: String): YLARCoreAugmentedImageViewModel =
                YLARCoreAugmentedImageViewModel(
                    YLARCoreAugmentedImageUseCase(okHttpClient),
                    requireActivity().application,
                    requestUrl,
                )

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create(this@YLARCoreAugmentedImageFragment.requestUrl) as T
        }
        ViewModelProvider(this, factory)[YLARCoreAugmentedImageViewModel::class.java]
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClientModule.provideOkHttpClient(requireContext(), YLAdIDManager(requireContext()))
    }

    /** The images of the loaded AR data that the session looks for (none until the data is loaded). */
    private var imageDatabase: AugmentedImageDatabase? = null

    private var binding: FragmentArcoreAugmentedImageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentArcoreAugmentedImageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewAction.collect { action ->
                when (action) {
                    is YLARCoreAugmentedImageViewModel.ViewAction.Exit -> activity?.finish()
                    is YLARCoreAugmentedImageViewModel.ViewAction.Error ->
                        showErrorWithErrorType(action.errorType, li.yapp.sdk.R.string.arcore_message_not_support_ar)
                }
            }
        }
        // Loaded AR data: its images become the session's image database.
        viewModel.contents.observe(viewLifecycleOwner) { data ->
            val session = arSession ?: return@observe
            viewLifecycleOwner.lifecycleScope.launch {
                imageDatabase = buildImageDatabase(session, data)
                session.configure(getSessionConfiguration(session))
            }
        }
    }

    /**
     * An image database of the data's images, each downloaded and added with its physical width where
     * given; an image that does not load, or that ARCore refuses (too few features), is left out.
     */
    private suspend fun buildImageDatabase(session: Session, data: YLARCoreAugmentedImageData) =
        withContext(Dispatchers.IO) {
            AugmentedImageDatabase(session).also { database ->
                data.images.forEach { image ->
                    runCatching {
                        val bitmap = okHttpClient.newCall(Request.Builder().url(image.imageUrl).build()).execute().use { response ->
                            if (response.isSuccessful) response.body?.byteStream()?.let(BitmapFactory::decodeStream) else null
                        } ?: return@forEach
                        if (image.physicalWidthInMeters > 0f) {
                            database.addImage(image.name, bitmap, image.physicalWidthInMeters)
                        } else {
                            database.addImage(image.name, bitmap)
                        }
                    }
                }
            }
        }

    override fun reloadData() {
        viewModel.reloadData()
    }

    override fun getSessionConfiguration(session: Session): Config =
        Config(session).apply { imageDatabase?.let { setAugmentedImageDatabase(it) } }

    override fun resumeSession() {
        arSession?.resume()
    }

    override fun onPause() {
        super.onPause()
        arSession?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        arSession?.close()
        arSession = null
    }
}
