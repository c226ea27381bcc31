/*
 * Runs a photo-frame camera screen. It opens a camera2 device into the cameraPreview TextureView
 * and lets the user pick a frame from a horizontal list. The photo comes either from a JPEG
 * captured through an ImageReader or from a library image, and it is shown in trimmingPreview for
 * positioning. Layout sizes are derived from the display once, in onActivityCreated, and are
 * reused by setUpCameraOutputs and the preview transform. The camera path is onResume →
 * startBackgroundThread → openCamera (close, setUpCameraOutputs, configureTransform, then
 * YLCamera2.openCamera), and onPause undoes it; previewSize, imageReader, backgroundHandler and
 * the texture reach YLCamera2 through the CallBack getters. Sharing draws the photo and frame
 * views into one bitmap, saves it and opens a share chooser.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.ImageReader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.photoframe.binding.PermissionResultHandler
import app.photoframe.binding.PhotoFrameRetryAction
import app.photoframe.binding.PhotoFrameViewUpdater
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.customview.setOnAnimationClick
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.binding.urlFitXY
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellPhotoFrameBinding
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.YLCamera2
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * 写真フレーム 画面
 */
@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment(), YLPhotoFrameViewModel.CallBack, YLCamera2.CallBack {

    private var _binding: FragmentPhotoFrameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because of the !! on the nullable backing field.
     */
    internal val binding get() = _binding!!
    @Inject lateinit var permissionManager: PermissionManager

    /** カメラ操作クラス */
    private val camera = YLCamera2(this)

    /** カメラプレビューのTextureViewのリスナー */
    private var surfaceTextureListener: SurfaceTextureCallBack? = null

    /** キャプチャ画像受信時のリスナー */
    private var imageAvailableListener: ImageReader.OnImageAvailableListener? = null

    /** カメラ関係の処理用Handler */
    private var backgroundHandler: Handler? = null

    /** カメラ関係の処理用Thread */
    private var backgroundThread: HandlerThread? = null

    /** UseCase */
    @Inject lateinit var useCase: YLPhotoFrameUseCase

    /** キャプチャ時の画像設定クラス */
    private var imageReader: ImageReader? = null

    /** カメラのプレビューサイズ */
    private lateinit var previewSize: Size

    /** AF可能な場合True */
    private var isAutoFocusSupported = false

    companion object {
        /** 画像選択リクエストコード */
        const val FLAG_RESULT_SELECT_IMAGE = 10000
        private const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"
        const val TAG = "YLPhotoFrameViewModel"

        /**
         * The URL travels in the fragment arguments so it survives recreation; onActivityCreated
         * copies it into viewModel.requestUrl.
         */
        fun newInstance(requestUrl: String): YLPhotoFrameFragment {
            return YLPhotoFrameFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_REQUEST_URL, requestUrl)
                }
            }
        }

    }

    /**
     * Pixel sizes read from dimension resources in onActivityCreated. scrollList adds one image
     * size and two margins to get the width of one cell.
     */
    private var cellMargin: Int = 0

    private var cellImageSize: Int = 0

    private val viewModel by viewModels<YLPhotoFrameViewModel>()

    /** カメラID */
    private var currentCameraId = ""
    /**
     * The first camera id seen for each lens facing; setUpCameraOutputs fills each only while it
     * is still empty. changeCamera toggles currentCameraId between these two.
     */
    private var backCameraId = ""
    private var frontCameraId = ""

    /** 表示可能な大きさ */
    private val displaySize = Point()

    /** 必要な権限 */
    private val requiredPermissions = listOf(
        PermissionManager.Permission.CAMERA
    )

    /**
     * Both listeners are created here, before onResume can hand surfaceTextureListener to the
     * TextureView or setUpCameraOutputs can attach imageAvailableListener to a new ImageReader.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // If the camera permission is denied, a message says so and its button finishes the host
        // activity.
        if (!permissionManager.checkPermissionStates(requiredPermissions).allGranted) {
            permissionManager.requestPermissions(requiredPermissions, PermissionResultHandler(this, activity))
        }
        camera.createCallBack()
        createCallBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** The frame list's adapter, once the list is set up. */
    var adapter: YLPhotoFrameAdapter? = null
        private set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only the position reaches the view model; the cell argument is ignored.
        val clickPhotoFrame: (position: Int, photoFrame: YLPhotoFrameCell) -> Unit = { position, photoFrame ->
            viewModel.tapFrame(position)
        }

        // A position outside the current list gives null from getOrNull, and so false, instead of
        // throwing.
        val isSelected: (position: Int) -> Boolean = {
            val frame = viewModel.cells.value?.getOrNull(it)
            frame != null && frame.url == viewModel.selectedFrameUrl.value
        }
        
        val photoFrameAdapter = YLPhotoFrameAdapter(onItemClicked = clickPhotoFrame, isSelected = isSelected)
        adapter = photoFrameAdapter
        binding.frameList.adapter = photoFrameAdapter
        binding.frameList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        cellImageSize = resources.getDimension(R.dimen.photo_frame_list_cell_image_size).toInt()
        cellMargin = resources.getDimension(R.dimen.photo_frame_list_cell_margin).toInt()
        // Gives the list cell spacing; see SpaceItemDecoration for how the margin is split between
        // cells.
        binding.frameList.addItemDecoration(SpaceItemDecoration(cellMargin))

        // The view model calls back into this fragment (scrollList, saveAndShare, takePicture and
        // others) until onDestroy clears it.
        viewModel.setCallBack(this)

        arguments?.let { bundle ->
            viewModel.requestUrl = bundle.getString(BUNDLE_REQUEST_URL)
        }

        // リストに表示するデータを取得
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            photoFrameAdapter.submitList(cells)
        }
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed.
        // Each emitted position redraws only that one cell.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedPosition.collect { position ->
                photoFrameAdapter.notifyItemChanged(position)
            }
        }

        binding.run {
            navigationBar.backButton.setOnAnimationClick {
                viewModel.finishActivity()
            }
            navigationBar.libraryButton.setOnAnimationClick {
                viewModel.tapLibrary()
            }
            navigationBar.closeButton.setOnAnimationClick {
                viewModel.closeCameraMode()
            }

            // INVISIBLE rather than GONE keeps both previews laid out, so their sizes stay
            // available (onActivityResult reads picturePreview's width and height).
            viewModel.isCameraMode.observe(viewLifecycleOwner) { isCameraMode ->
                cameraPreview.visibility = if (isCameraMode) View.VISIBLE else View.INVISIBLE
                picturePreview.visibility = if (isCameraMode) View.INVISIBLE else View.VISIBLE
            }
            viewModel.frameVisibility.observe(viewLifecycleOwner) { visibility ->
                frameList.visibility = visibility
            }
            viewModel.selectedFrameUrl.observe(viewLifecycleOwner) {
                frameList.adapter?.notifyDataSetChanged()
            }
            viewModel.frameVisibility.observe(viewLifecycleOwner, PhotoFrameViewUpdater(0, binding)::invoke)
            viewModel.selectedFrameUrl.observe(viewLifecycleOwner, PhotoFrameViewUpdater(1, binding)::invoke)
            viewModel.previewIconLeftMargin.observe(viewLifecycleOwner, PhotoFrameViewUpdater(2, binding)::invoke)
            // The margin arrives as a float in pixels and is truncated to an int, for example
            // 12.75 becomes 12.
            viewModel.previewIconLeftMargin.observe(viewLifecycleOwner) { margin ->
                val lp = changeCameraButton.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = margin.toInt()
                changeCameraButton.layoutParams = lp
            }

            changeCameraButton.setOnAnimationClick {
                viewModel.changeCamera()
            }
            viewModel.changeCameraButtonVisibility.observe(viewLifecycleOwner) { visibility ->
                changeCameraButton.visibility = visibility
            }
            rotateButton.setOnAnimationClick {
                viewModel.tapRotate()
            }

            takePictureButton.setOnAnimationClick {
                viewModel.tapTakePicture()
            }

            toolbarLayout.toolbar.setOnClickListener {
                viewModel.getShareData()
            }

            // ビューを戻るボタンが押されたときも感知できるようにしておく
            root.isFocusableInTouchMode = true
            // The root is made focusable in touch mode so that it receives key events. Acting only
            // on ACTION_UP runs finishActivity once per back press and consumes the event.
            root.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    viewModel.finishActivity()
                    true
                } else {
                    false
                }
            }
        }

        activity?.let { activity ->

            @Suppress("DEPRECATION")
            val display = activity.windowManager.defaultDisplay
            // 表示可能なサイズを取得
            display.getSize(displaySize)
            // The unshrunk height is kept here because the overlay height below must use the full
            // display height even after displaySize is reduced.
            val displaySizeY = displaySize.y

            val density = YLWindowUtil.getDensity(activity)

            // 縦方向にボタン領域を確保できない場合はプレビューを縮小する
            val footerSpace = 232f
            // Compares the spare height in dp with 232 dp. Example: 1080×1680 px at density 3
            // gives 560 − 360 = 200 dp ≤ 232, so the preview shrinks. The width becomes 1080 − 96
            // = 984, and the height becomes 984 / 1080 × 1680 = 1530 after truncation. 1080×1920
            // gives 280 dp and keeps the full size.
            if (footerSpace >= (displaySizeY.toFloat() / density) - (displaySize.x.toFloat() / density)) {
                val previewWidth = displaySize.x - (32 * density).toInt()
                // Both arguments are evaluated before set runs, so displaySize.x here is still the
                // old width and the aspect ratio is kept.
                displaySize.set(previewWidth, (previewWidth / displaySize.x.toFloat() * displaySize.y.toFloat()).toInt())
                viewModel.previewIconLeftMargin.value = resources.getDimension(R.dimen.photo_frame_preview_icon_margin_inner)
            }

            binding.cameraPreview.setDisplaySize(displaySize)

            val overlayImage = binding.overlayImage
            val lp = overlayImage.layoutParams
            val actionBarHeight = resources.getDimension(R.dimen.photo_frame_action_bar_height).toInt()
            // The overlay fills what is left below a square preview and the action bar. In the
            // example above, that is 1680 − 984 − the action bar height.
            lp.height = displaySizeY - displaySize.x - actionBarHeight
            overlayImage.layoutParams = lp

            // 画面外までの移動制限をかける
            binding.trimmingPreview.setThresholdMovement(displaySize.x / 2)

        }
    }

    // カメラプレビューとキャプチャ画像受信のリスナーを生成
    private fun createCallBack() {
        // The image listener runs on backgroundHandler's thread, because setUpCameraOutputs
        // registers it with that handler. Decoding and rotation happen there, and only the view
        // update is posted to the UI thread.
        surfaceTextureListener = SurfaceTextureCallBack(this)
        imageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
            val image = reader.acquireLatestImage() ?: return@OnImageAvailableListener
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            // The bytes are copied out first, so the Image can be closed at once and its slot is
            // freed in the two-image reader.
            image.close()
            val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val matrix = Matrix()
            // Rotates the sensor-oriented JPEG by the angle from getCameraOrientation. For
            // example, 90 turns a landscape capture upright for a back camera at display rotation
            // 0.
            matrix.postRotate(getCameraOrientation().toFloat())
            val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            activity?.runOnUiThread {
                binding.trimmingPreview.setImageBitmap(rotated)
                viewModel.changeMode(false)
            }
        }
    }

    // プレビューのサイズを指定してカメラを開く
    internal fun openCamera(width: Int, height: Int) {
        // Posting defers the work until after the current callback returns. The order matters:
        // setUpCameraOutputs sets previewSize and currentCameraId, configureTransform reads
        // previewSize, and camera.openCamera uses the chosen id.
        Handler().post {
            closeCameraResources()
            setUpCameraOutputs(width, height, currentCameraId)
            configureTransform(width, height)
            activity?.let { camera.openCamera(it, currentCameraId) }
        }
    }

    internal fun reloadData() {
        viewModel.reloadData()
    }

    // リストのスクロール処理
    override fun scrollList(left: Int, right: Int) {
        binding.frameList.let { list->
            val listWidth = list.width
            val cellSize = cellImageSize + cellMargin + cellMargin
            val leftEdge = left - cellSize
            if (leftEdge < 0) {
                activity?.runOnUiThread { list.smoothScrollBy(leftEdge, 0) }
            } else {
                val rightEdge = right + cellSize - listWidth
                if (rightEdge > 0) {
                    activity?.runOnUiThread { list.smoothScrollBy(rightEdge, 0) }
                }
            }
        }
    }


    /**
     * Switching to camera mode must happen on the UI thread because it ends in view updates.
     */
    override fun createdCameraPreviewSession() {
        activity?.runOnUiThread {

            // 撮影した写真表示用Viewを非表示
            viewModel.changeMode(true)
        }
    }

    override fun finishActivity() {
        activity?.finishAfterTransition()
    }

    /** カメラリソース解放処理 */
    fun closeCameraResources() {
        camera.closeCamera()

        imageReader?.close()
        imageReader = null
    }

    /**
     * The background thread must start before openCamera, because setUpCameraOutputs registers the
     * image listener with backgroundHandler. If the texture already exists (resume after pause),
     * the camera opens immediately; otherwise the listener opens it when the surface arrives.
     */
    override fun onResume() {
        super.onResume()

        camera.loadShutterSound()
        viewModel.reloadData()

        // （再）開始時に呼ぶ
        startBackgroundThread()
        if (binding.cameraPreview.isAvailable) {
            openCamera(binding.cameraPreview.width, binding.cameraPreview.height)
        } else {
            binding.cameraPreview.surfaceTextureListener = surfaceTextureListener
        }

    }

    /**
     * Teardown runs in the reverse order of onResume: the camera and reader close before the
     * thread they post to is stopped.
     */
    override fun onPause() {
        camera.releaseShutterSound()
        closeCameraResources()
        stopBackgroundThread()
        super.onPause()
    }

    /**
     * Clears the view model callback set in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.setCallBack(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Handles the image picked through showPhotoLibrary. Other request codes and cancelled results
     * are ignored, and a missing URI shows a non-finishing error dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FLAG_RESULT_SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            // 選択した画像のURIを取得
            val uri = data?.data
            if (uri == null) {
                showErrorDialog(R.string.common_message_get_image_error, false)
                return
            }
            context?.let { con ->
                // 表示用プレビュー画像の設定
                val bitmap = MediaStore.Images.Media.getBitmap(con.contentResolver, uri)
                val inputStream = con.contentResolver.openInputStream(uri)
                val exifInterface = ExifInterface(BufferedInputStream(inputStream))
                val orientationTag: Int = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                // Mirrored EXIF orientations are mapped to their rotation angle only, with no
                // flip. FLIP_HORIZONTAL and unknown tags give 0.
                val degrees = when (orientationTag) {
                    ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> 90
                    ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                    ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSPOSE -> 270
                    else -> 0
                }

                val origWidth = bitmap.width
                val origHeight = bitmap.height

                val matrix = Matrix()
                matrix.postRotate(degrees.toFloat())

                val rotatedBmp = Bitmap.createBitmap(bitmap, 0, 0, origWidth, origHeight, matrix, true)

                val shapeView = binding.picturePreview
                val trimmingView = binding.trimmingPreview

                val viewWidth = rotatedBmp.width
                val viewHeight = rotatedBmp.height

                // 画像の縦横比を見て画像を大きい方でクロッピングしたいので
                // 縦横比どちらが大きいかを取っておく
                val isVertical: Boolean = viewHeight > viewWidth

                val shapeViewWidth = shapeView.width
                val shapeViewHeight = shapeView.height

                // The trimming view is first sized to the full rotated bitmap; setSize below may
                // then scale it to fit the frame.
                trimmingView.layoutParams =  trimmingView.layoutParams.apply{
                    width = viewWidth
                    height = viewHeight
                }

                trimmingView.setImageBitmap(rotatedBmp)

                // 画像サイズが外枠と異なる場合はリサイズする
                val shapeViewSize = if( isVertical )shapeViewWidth else shapeViewHeight
                val previewViewSize = if( isVertical )viewWidth else viewHeight
                if( shapeViewSize != previewViewSize ){
                    val ratio = shapeViewSize.toFloat() / previewViewSize.toFloat()
                    trimmingView.setSize( (viewWidth * ratio).toInt(), (viewHeight * ratio).toInt() )
                }

                // 中央揃えする
                if(isVertical) {
                    trimmingView.moveVerticalCenter(shapeViewHeight)
                } else {
                    trimmingView.moveHorizontalCenter(shapeViewWidth)
                }

                // 写真編集モードにする
                viewModel.changeMode(false)

            }
        }
    }

    /**
     * デバイスに表示するべきカメラの回転方向を取得する
     * @return 回転の方向が返ります
     */
    fun getCameraOrientation(): Int {
        val manager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristic = manager.getCameraCharacteristics(currentCameraId)
        val windowManager = activity?.windowManager ?: return 0
        @Suppress("DEPRECATION")
        val display = windowManager.defaultDisplay ?: return 0
        val orientation = display.rotation.also {
            if (it == -1) {
                return 0
            }
        }
        val sensorOrientation = characteristic.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

        // Example: the back camera with rotation 0 and sensor 90 gives 0 + 90 = 90. The front
        // camera with rotation 0 and sensor 270 gives 270.
        // The display's rotation index (0 to 3, counter-clockwise) as the device's clockwise
        // orientation in degrees.
        val degrees = ((360 - orientation * 90) % 360).let { deg ->
            // 画面の向きを90度単位の値に丸める
            val digit = (deg + 45) / 90 * 90
            (if (characteristic.get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT) -digit else digit).plus(sensorOrientation)
        }
        // Adding 360 before the modulo folds negative sums into range. Example: front camera,
        // rotation 1 (270 degrees), sensor 90 gives −270 + 90 = −180, which becomes 180.
        return (degrees + 360) % 360
    }

    // displaySizeの解像度を限界にする
    private fun setUpCameraOutputs(width: Int, height: Int, cameraId: String) {
        activity?.let { act ->

            val manager = act.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                // With no camera chosen yet (the first start, or no camera of the other facing), the
                // device's first camera is used.
                val cameraId = cameraId.ifEmpty { manager.cameraIdList.firstOrNull() ?: return }
                val cameraCharacteristics = manager.getCameraCharacteristics(cameraId)
                val availableAutoFocusModes = cameraCharacteristics.get(
                    CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                // Autofocus counts as supported unless the modes are null or empty, or the only
                // mode is OFF. Example: [OFF] gives false, while [OFF, AUTO] gives true.
                isAutoFocusSupported = availableAutoFocusModes != null
                        && availableAutoFocusModes.isNotEmpty()
                        && (availableAutoFocusModes.size != 1 || availableAutoFocusModes[0] != CameraMetadata.CONTROL_AF_MODE_OFF)

                val facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) ?: return

                val map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return

                // 最大の写真サイズを取得し、ImageReader の準備をする
                val largest = Collections.max(map.getOutputSizes(ImageFormat.JPEG).toList(), YLCamera2.CompareSizesByArea())
                // The reader's listener is registered with backgroundHandler, so
                // startBackgroundThread must already have run.
                imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, /*maxImages*/2).apply {
                    setOnImageAvailableListener(imageAvailableListener, backgroundHandler)
                }

                var swappedDimensions = false
                @Suppress("DEPRECATION")
                val displayRotation = act.windowManager.defaultDisplay.rotation
                val sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

                // Swapping happens when the sensor is turned a quarter turn against the display.
                // Example: ROTATION_0 with sensor 90 swaps, so the preview is requested as
                // height×width.
                when(displayRotation) {
                    Surface.ROTATION_0, Surface.ROTATION_180 -> {
                        swappedDimensions = sensorOrientation == 90 || sensorOrientation == 270
                    }
                    Surface.ROTATION_90, Surface.ROTATION_270 -> {
                        swappedDimensions = sensorOrientation == 0 || sensorOrientation == 180
                    }
                }

                val rotatedPreviewWidth = if (swappedDimensions) height else width
                val rotatedPreviewHeight = if (swappedDimensions) width else height
                var maxPreviewWidth = if (swappedDimensions) displaySize.y else displaySize.x
                var maxPreviewHeight = if (swappedDimensions) displaySize.x else displaySize.y

                // Caps the preview request at 1920×1080. Example: a swapped 1080×2160 display
                // gives a maximum of 1920×1080.
                maxPreviewWidth = if (maxPreviewWidth > 1920) 1920 else maxPreviewWidth
                maxPreviewHeight = if (maxPreviewHeight > 1080) 1080 else maxPreviewHeight

                previewSize = YLCamera2.chooseOptimalSize(map.getOutputSizes(SurfaceTexture::class.java),
                    rotatedPreviewWidth, rotatedPreviewHeight,
                    maxPreviewWidth, maxPreviewHeight,
                    largest)

                val available = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                camera.setFlashSupport(available)

                // カメラを使用できる前提で判定
                when(facing) {
                    CameraMetadata.LENS_FACING_FRONT -> {
                        if (frontCameraId.isEmpty()) {
                            frontCameraId = cameraId
                        }
                    }
                    else -> {
                        if (backCameraId.isEmpty()) {
                            backCameraId = cameraId
                        }
                    }
                }
                currentCameraId = cameraId

            } catch(e: CameraAccessException) {
                catchExceptionInitCamera(e)
            } catch (e: NullPointerException) {
                // いずれのカメラIDも取得できていない場合のみエラーを表示
                NewRelic.recordHandledException(e, mapOf("errorNo" to  "202311-240"))
                // The NullPointerException is always recorded, but the user sees the finishing
                // error dialog only when no camera id has been recorded yet.
                if (frontCameraId.isEmpty() && backCameraId.isEmpty()) {
                    catchExceptionInitCamera(e)
                }
            }
        }
    }

    /**
     * Starts a background thread and its Handler.
     */
    private fun startBackgroundThread() {
        // Each call makes a new thread and handler; onPause stops them, so exactly one pair exists
        // between resume and pause.
        backgroundThread = HandlerThread("CameraBackground").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    /**
     * Stops the background thread and its Handler.
     */
    private fun stopBackgroundThread() {

        // quitSafely lets already-queued messages run, and join waits for the thread to end. If
        // the wait is interrupted, both fields keep their old values and the error dialog is
        // shown.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to  "202311-230"))
            catchExceptionInitCamera(e)
        }

    }

    /**
     * Camera setup failures show a dialog whose button finishes the activity.
     */
    override fun catchExceptionInitCamera(exception: java.lang.Exception) {
        showErrorDialog(R.string.common_message_camera_setting_error, true)
    }

    /**
     * Capture failures show a dialog that leaves the screen open.
     */
    override fun catchExceptionTakePicture(exception: java.lang.Exception) {
        showErrorDialog(R.string.common_message_take_picture_error, false)
    }

    /**
     * previewSize is lateinit, so this throws if it is called before setUpCameraOutputs has
     * assigned it.
     */
    override fun getPreviewSize(): Size {
        return previewSize
    }

    override fun getBackgroundHandler(): Handler? {
        return backgroundHandler
    }

    override fun getSurface(): Surface? {
        return imageReader?.surface
    }

    override fun getTexture(): SurfaceTexture? {
        return binding.cameraPreview.surfaceTexture
    }

    /**
     * Configures the necessary [android.graphics.Matrix] transformation to the camera preview.
     * This method should be called after the camera preview size is determined.
     *
     * @param viewWidth  The width of the camera preview.
     * @param viewHeight The height of the camera preview.
     */
    fun configureTransform(viewWidth: Int, viewHeight: Int) {
        val activity = activity ?: return
        @Suppress("DEPRECATION")
        val rotation = activity.windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val bufferRect = RectF(0f, 0f,previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {

            bufferRect.offset(centerX - bufferRect.centerX(),centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)

            val scaleH = viewHeight.toFloat() / previewSize.height
            val scaleW = viewWidth.toFloat() / previewSize.width
            val scale = Math.max(scaleH, scaleW)

            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate(90f * (rotation - 2), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180f, centerX, centerY)
        }
        binding.cameraPreview.setTransform(matrix)
    }

    /** エラー画面表示処理 */
    override fun showErrorScreen(errorType: ErrorType) {
        // The reload and back actions are PhotoFrameRetryAction objects built around this
        // fragment; the error type decides which of them apply.
        showErrorView(
            errorType = errorType,
            actionType = ErrorActionType.fromErrorType(
                errorType = errorType,
                onReload = PhotoFrameRetryAction(0, this),
                onBack = PhotoFrameRetryAction(1, this)
            ),
            viewGroup = binding.root
        )
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        // Shows nothing if the fragment has no view or activity. The retry action reloads the view
        // model's data.
        view?.let {
            activity?.let { activity ->
                val snackbar = activity.makeLoadDataErrorSnackbar(
                    view = it,
                    errorType = errorType,
                    onRetryClickedListener = { reloadData() }
                )
                snackbar?.show()
            }
        }
    }

    /**
     * When dialogShouldFinish is true, the dialog's positive button also finishes the host
     * activity.
     */
    private fun showErrorDialog(resourceId: Int, dialogShouldFinish: Boolean) {
        getString(resourceId)
        context?.showConfirmMessageDialog(message = resourceId, positiveButtonListener = {
            if (dialogShouldFinish) {
                finishActivity()
            }
        })
    }

    override fun rotatePicture() {
        // Each tap adds 270 degrees, so four taps total 1080 degrees, a whole number of turns.
        binding.trimmingPreview.addRotateAngle(270F)
    }

    override fun changeCamera() {

        // Only the back id switches to the front id; any other value, including an empty one,
        // switches to the back id. If the chosen id is empty, setUpCameraOutputs falls back to the
        // device's first camera.
        currentCameraId = when(currentCameraId) {
            backCameraId -> {
                frontCameraId
            }
            else -> {
                backCameraId
            }
        }

        openCamera(binding.cameraPreview.width, binding.cameraPreview.height)
    }

    override fun changeMode(isOpen: Boolean) {
        // Entering camera mode resets the trimming view's position so that the next photo starts
        // centred.
        if (isOpen) {
            binding.trimmingPreview.resetPosition()
        }
    }

    // 共有用画像をCacheに保存し、保存したパスを取得する
    private fun getShareImageUri(): Uri? {
        // 保存ファイル名を取得
        val fileName = YLFileUtil.getDefaultImageFileName()

        val picturePreview = binding.picturePreview
        val screenBitmap = Bitmap.createBitmap(picturePreview.width, picturePreview.height, Bitmap.Config.ARGB_8888)

        // 背景枠を取得して一緒に撮影された画像に反映させる
        val canvas = Canvas(screenBitmap)
        picturePreview.background?.draw(canvas)
        picturePreview.draw(canvas)
        binding.framePreview.draw(canvas)

        UriUtil.createPicturesFile(requireContext(), fileName, "image/jpeg") {
            screenBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

        // 一時ファイル保存先
        return context?.let { context ->
            val tempFile = File(context.cacheDir, "images")
            val output = File(tempFile, fileName).apply {
                // The directory is created before FileOutputStream opens the file, because the
                // stream does not create missing parent folders.
                if (!tempFile.exists()) tempFile.mkdirs()
                FileOutputStream(this).use {
                    screenBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            }

            // FileProviderのUriを取得
            FileProvider.getUriForFile(context, context.getString(R.string.fileProvider_authorities), output)
        }
    }

    /**
     * Any exception while saving or sharing is recorded and shown as a non-finishing dialog. The
     * share analytics event is sent even when no URI was produced.
     */
    override fun saveAndShare(
        message: String,
        analytics: YLAnalyticsEvent
    ) {

        try {
            getShareImageUri()?.let { uri ->
                activity?.let {
                    ShareCompat.IntentBuilder(it)
                        .setText(message)
                        .setStream(uri)
                        .setType(it.contentResolver.getType(uri))
                        .setChooserTitle(R.string.common_title_share_menu)
                        .startChooser()
                }
            }

            activity?.let {
                AnalyticsManager.sendEventForPhotoFrameShare(context = it,
                        category = analytics.category,
                        label = analytics.label)
            }
        } catch (e: Exception) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to  "202311-223"))
            showErrorDialog(R.string.common_message_save_image_error, false)
        }
    }

    // SDKイベント送信
    override fun sendEventLibrary(analytics: YLAnalyticsEvent) {
        activity?.let {
            AnalyticsManager.sendEventForPhotoFrameLibrary(context = it,
                    category = analytics.category,
                    label = analytics.label)
        }
    }

    // SDKスクリーン送信
    override fun sendScreen(screenName: String, id: String?) {
        activity?.let {
            AnalyticsManager.sendScreenTrackingForPhotoFrame(context = it,
                    screenName = screenName,
                    extend = id)
        }
    }

    override fun takePicture(analytics: YLAnalyticsEvent) {
        // SDKイベント送信
        activity?.let {
            AnalyticsManager.sendEventForPhotoFrameTakePicture(context = it,
                    category = analytics.category,
                    label = analytics.label)
        }

        // AFモードをサポートしている場合
        if (isAutoFocusSupported) {
            // With autofocus, capture goes through lockFocus first; otherwise the still picture is
            // taken directly.
            camera.lockFocus()
        } else {
            camera.captureStillPicture()
        }
    }

    override fun showPhotoLibrary() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        // The chooser's result returns to onActivityResult under FLAG_RESULT_SELECT_IMAGE.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.photo_frame_title_library)), FLAG_RESULT_SELECT_IMAGE)
    }

    /**
     * A cell keeps its identity through its url, so a changed title with the same url is redrawn
     * in place; contents are compared with equals.
     */
    object PhotoFrameItemCallback : DiffUtil.ItemCallback<YLPhotoFrameCell>() {
        override fun areItemsTheSame(oldItem: YLPhotoFrameCell, newItem: YLPhotoFrameCell): Boolean {
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: YLPhotoFrameCell, newItem: YLPhotoFrameCell): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The adapter keeps no selection state of its own; it asks the isSelected lambda from the
     * fragment at each bind.
     */
    class YLPhotoFrameAdapter(
        private val onItemClicked: (Int, YLPhotoFrameCell) -> Unit,
        private val isSelected: (Int) -> Boolean
    ) : ListAdapter<YLPhotoFrameCell, YLPhotoFrameViewHolder>(PhotoFrameItemCallback) {

        fun isItemSelected(position: Int): Boolean = isSelected(position)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): YLPhotoFrameViewHolder = YLPhotoFrameViewHolder(
            CellPhotoFrameBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.cell_photo_frame, parent, false)
            )
        )

        override fun onBindViewHolder(holder: YLPhotoFrameViewHolder, position: Int) {
            val frame = getItem(position)
            holder.binding.let { binding ->
                binding.rootLayout.setOnClickListener { onItemClicked(position, frame) }
                binding.image.urlFitXY(frame.url)
                binding.selectBorder.visibility = if (isSelected.invoke(position)) View.VISIBLE else View.INVISIBLE
                binding.title.text = frame.title
            }
        }
    }

    class YLPhotoFrameViewHolder(
        val binding: CellPhotoFrameBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the first cell gets a left margin and every cell gets a right margin, so every gap,
     * including the outer ones, is one margin wide. A view with no adapter position (−1) gets only
     * the right margin.
     */
    class SpaceItemDecoration(val margin: Int): RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                // 左端のセルはマージンを設定
                outRect.left = margin
            }

            // 全セルでマージンを設定
            outRect.right = margin
        }

    }
}
