/*
 * Shows a camera barcode scanner screen: a full-screen CameraX preview, a half-dark overlay with a
 * clear square frame, an explanation text with optional light and history buttons, and a close
 * button. BarcodeReaderScreen collects the view model's flows and hands them, with callbacks into
 * the view model, to BarcodeReaderScreenStateless. The stateless screen keeps the bound camera,
 * the PreviewView and the flash-unit flag in remembered state. Once the state is SettingCompleted
 * and the PreviewView exists, a DisposableEffect binds preview and ML Kit analysis to the
 * lifecycle, and the first decoded raw value goes to onFinish with the torch turned off. Torch
 * changes come back through a torch-state observer to onFlashToggle, and that flag picks the light
 * icon colors on the next recomposition.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

@Composable
internal fun BarcodeReaderScreen(
    buttonStyle: Int,
    showButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    viewModel: YLBarcodeReaderViewModel
) {
    // Each new state value recomposes the screen, and SettingCompleted is what lets the camera
    // binding effect below run.
    val state by viewModel.state.collectAsState()
    val isOnFlashEnable by viewModel.isOnLightButton.collectAsState()
    // Rebuilt on every recomposition from the current light flag, so the light icon colors follow
    // the torch state reported back through onLightButtonClick.
    val info = viewModel.getLightButtonInfo(isOnFlashEnable)

    // onCameraSetup drops the size and camera it is given and only notifies the view model that
    // binding finished.
    BarcodeReaderScreenStateless(
        buttonStyle = buttonStyle,
        showButton = showButton,
        onClickBarcodeHistory = onClickBarcodeHistory,
        onFinish = onFinish,
        state = state,
        flashEnabled = isOnFlashEnable,
        info = info,
        onFlashToggle = { viewModel.onLightButtonClick(it) },
        onCameraSetup = { _, _ -> viewModel.onCameraSetup() },
        onTextChanged = { viewModel.onTextChanged(it) }
    )
}

/**
 * Renders the history footer alone with a click that does nothing.
 */
@Composable
fun PreviewBarcodeHistoryButton() {
    BarcodeReaderFooter(
        modifier = Modifier,
        onClick = {}
    )
}

@Preview
@Composable
fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current

    // The SettingCompleted state keeps the progress message hidden. flashEnabled only feeds the
    // torch toggle. Whether the light button shows comes from hasFlashUnit, which stays false
    // until a camera is bound.
    BarcodeReaderScreenStateless(
        buttonStyle = 0x00000100,
        showButton = true,
        onClickBarcodeHistory = {},
        onFinish = {},
        state = YLBarcodeReaderViewModel.State.SettingCompleted,
        flashEnabled = true,
        info = LightButtonInfo(
            context.getColor(R.color.barcode_reader_light_off_icon_color),
            context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            1f
        ),
        onFlashToggle = {},
        onCameraSetup = { _, _ -> },
        onTextChanged = {}
    )
}

@Preview
@Composable
fun PreviewCaptureFrame() {
    // Uses a fixed pixel Size instead of the display metrics the real screen reads.
    val layout = CaptureFrameLayout(
        80.dp,
        40.dp, 40.dp,
        Size(1080, 2060)
    )
    CaptureFrame(
        modifier = Modifier.fillMaxSize(),
        layout = layout
    )
}

/**
 * The whole 48dp bar is one click target, with the history icon and text centered in a row inside
 * it.
 */
@Composable
internal fun BarcodeReaderFooter(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(enabled = true, onClick = onClick)
            .background(
                colorResource(id = R.color.barcode_reader_footer_background),
                RoundedCornerShape(2.dp)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource(id = R.drawable.icon_history),
                contentDescription = "history",
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = Color.White
            )

            Text(
                text = stringResource(id = R.string.barcode_reader_footer_text),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(id = R.color.barcode_reader_footer_text_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

    }
}

/**
 * The opt-in is needed because the analyzer below reads imageProxy.image, which CameraX marks as
 * ExperimentalGetImage.
 */
@androidx.annotation.OptIn(ExperimentalGetImage::class)
@Composable
internal fun BarcodeReaderScreenStateless(
    buttonStyle: Int,
    showButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    state: YLBarcodeReaderViewModel.State,
    flashEnabled: Boolean,
    info: LightButtonInfo,
    onFlashToggle: (Boolean) -> Unit,
    onCameraSetup: (Size, Camera?) -> Unit,
    onTextChanged: (String) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val density = LocalDensity.current

    // Null until the provider listener binds a camera, and reset in onDispose. Every torch call
    // goes through safe calls, so it does nothing while no camera is bound.
    var camera by remember { mutableStateOf<Camera?>(null) }
    var previewView by remember { mutableStateOf<PreviewView?>(null) }
    // Starts false, so the light button stays hidden during setup and on devices whose bound
    // camera reports no flash unit.
    var hasFlashUnit by remember { mutableStateOf(false) }
    // Physical screen pixels. The same value sizes the PreviewView, feeds the frame layout and is
    // passed to onCameraSetup.
    val size = context.resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
    // Added to the frame's top offset so the frame clears the status bar. For example, a 24dp bar
    // puts the frame top at 104dp instead of 80dp.
    val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(this).toDp() }
    // Turns the light off before handing the result back
    val onDetected: (String) -> Unit = { text ->
        camera?.cameraControl?.enableTorch(false)
        onFinish(text)
    }
    val layout = CaptureFrameLayout(
        80.dp + statusBarHeight,
        40.dp, 40.dp,
        size
    )

    // Children stack in order: the preview at the bottom, then the dark overlay, the section below
    // the frame, the close button, and the progress message on top.
    Box(modifier = Modifier.fillMaxSize()) {
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            size = size,
            onPreviewViewCreated = { previewView = it }
        )

        CaptureFrame(
            modifier = Modifier.fillMaxSize(),
            layout = layout,
        )

        // Area below the capture frame
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = layout.getContentHeight(density) + layout.topOffset)
                .navigationBarsPadding()
        ) {
            // The light click asks for the opposite of flashEnabled. If the torch is off,
            // enableTorch(true) runs, the observer sees ON and calls onFlashToggle(true), and the
            // next recomposition flips both the colors and the next click. The button's visibility
            // comes from hasFlashUnit.
            ExplanationSection(
                onClick = { camera?.cameraControl?.enableTorch(!flashEnabled) },
                info = info,
                flashEnabled = hasFlashUnit,
                showButton = showButton,
                onButtonClick = onClickBarcodeHistory
            )
        }

        // Closing reuses onDetected with an empty text, so it also turns the torch off before
        // onFinish runs.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = statusBarHeight),
            onClick = { onDetected("") }
        )

        // Only the Setting state shows the spinner. The Box order keeps it above the preview and
        // overlay.
        if (state == YLBarcodeReaderViewModel.State.Setting) ProgressMessage(Modifier.align(Alignment.Center))
    }
    // Keyed on state and previewView. The PreviewView is only reported from the AndroidView
    // factory, so a later run of this effect finds it set and does the binding.
    DisposableEffect(state, previewView) {
        val view = previewView
        // Binds preview and barcode analysis once the preview view exists
        if (state == YLBarcodeReaderViewModel.State.SettingCompleted && view != null) {
            // The provider arrives asynchronously. Running the listener on the main executor keeps
            // the remembered-state writes and the lifecycle observer on the main thread.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()
                val preview = androidx.camera.core.Preview.Builder().build().also {
                    it.setSurfaceProvider(view.surfaceProvider)
                }
                // buttonStyle is passed straight through as the scanner's barcode-format value.
                val scanner = BarcodeScanning.getClient(
                    BarcodeScannerOptions.Builder().setBarcodeFormats(buttonStyle).build()
                )
                // KEEP_ONLY_LATEST drops frames that arrive while the scanner is still busy,
                // instead of queuing them.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                    val mediaImage = imageProxy.image
                    // Each proxy must be closed before CameraX delivers the next frame, so a frame
                    // without an image is closed and skipped.
                    if (mediaImage == null) {
                        imageProxy.close()
                        return@setAnalyzer
                    }
                    // The proxy is closed in the complete listener, so it is released after
                    // success and after failure alike.
                    scanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
                        .addOnSuccessListener { barcodes ->
                            // The first code read ends the analysis, so it is handed on once.
                            barcodes.firstNotNullOfOrNull { it.rawValue }?.let {
                                analysis.clearAnalyzer()
                                onDetected(it)
                            }
                        }
                        .addOnCompleteListener { imageProxy.close() }
                }
                // Unbinding first keeps a re-run of this effect from adding a second preview and
                // analysis to the same lifecycle.
                cameraProvider.unbindAll()
                val boundCamera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    analysis
                )
                // Setting camera here is what makes the light and close buttons able to reach the
                // torch.
                camera = boundCamera
                // Read once per binding. The result decides whether ExplanationSection shows the
                // light button.
                hasFlashUnit = boundCamera.cameraInfo.hasFlashUnit()
                // Every torch change, whether from the light button or from onDetected turning it
                // off, is reported as a Boolean through onFlashToggle.
                boundCamera.cameraInfo.torchState.observe(lifecycleOwner) {
                    onFlashToggle(it == TorchState.ON)
                }
                // Called last, after the camera and flash flag are stored.
                onCameraSetup(size, boundCamera)
            }, ContextCompat.getMainExecutor(context))
        }
        // Only the camera reference is dropped here, so torch calls become no-ops until the next
        // binding stores a camera again. The use cases stay bound to lifecycleOwner.
        onDispose {
            camera = null
        }
    }
}

/**
 * The factory runs once, sizes the view in raw pixels from size, and passes the new view up so the
 * binding effect can attach its surface provider.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier,
    size: Size,
    onPreviewViewCreated: (PreviewView) -> Unit
) {
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                layoutParams = ViewGroup.LayoutParams(size.width, size.height)
            }.also(onPreviewViewCreated)
        },
        modifier = modifier
    )
}

/**
 * Covers the whole area with 50% black except a square hole, and converts the layout's dp offsets
 * to pixels with the current density on each draw.
 */
@Composable
private fun CaptureFrame(
    modifier: Modifier,
    layout: CaptureFrameLayout
) {
    val density = LocalDensity.current
    Canvas(modifier = modifier) {
        val framePath = with(density) {
            createCaptureFramePath(
                layout.topOffset.toPx(),
                layout.startOffset.toPx(),
                layout.endOffset.toPx()
            )
        }
        // Dims everything outside the capture frame
        clipPath(framePath, clipOp = ClipOp.Difference) {
            drawRect(Color.Black.copy(alpha = 0.5f))
        }
    }
}

// Square frame spanning the width between the start and end offsets
private fun DrawScope.createCaptureFramePath(top: Float, start: Float, end: Float): Path {
    val path = Path()
    // The square's side is the canvas width minus both side offsets. For example, at 1080px wide
    // with 40dp sides at density 2.75 (110px each), the side is 860px.
    val frameSize = size.width - start - end
    val rect = Rect(Offset(start, top), androidx.compose.ui.geometry.Size(frameSize, frameSize))
    // With all four corner radii at zero, the round rect draws as a plain rectangle.
    val cornerRadius = CornerRadius.Zero
    path.addRoundRect(
        RoundRect(
            rect.left, rect.top, rect.right, rect.bottom,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )
    )
    return path
}

/**
 * The whole column, icon and label together, is one click target.
 */
@Composable
private fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) =
    // The button is its round icon with its word under it.
    Column(
        modifier = modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.zabuton(0f)) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close",
                modifier = Modifier.align(Alignment.Center),
                tint = Color.White
            )
        }
        Text(text = "close", color = Color.White, fontSize = 12.sp)
    }

/**
 * The icon tint comes from buttonIconColor. buttonIconBackColor and buttonIconBackColorAlpha go to
 * the background behind it.
 */
@Composable
private fun LightButton(
    info: LightButtonInfo,
    onClick: () -> Unit,
) =
    // The button is its round icon with its word under it.
    Column(
        modifier = Modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.zabuton(info.buttonIconBackColorAlpha, 56.dp, Color(info.buttonIconBackColor))) {
            Icon(
                painter = painterResource(id = R.drawable.ic_light),
                contentDescription = "light",
                modifier = Modifier.align(Alignment.Center),
                tint = Color(info.buttonIconColor)
            )
        }
        Text(text = "light", color = Color.White, fontSize = 12.sp)
    }

/**
 * A spinner with a centered message under it, padded 24dp on each side so long text wraps inside
 * the screen.
 */
@Composable
private fun ProgressMessage(modifier: Modifier) =
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        Text(
            text = stringResource(id = R.string.barcode_reader_progress_message),
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            color = colorResource(id = R.color.barcode_reader_progress_message_text_color),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }

/**
 * Emits the text and the button column side by side into the caller's Box, so they overlap. The
 * text sits at the top and the column pushes its buttons to the bottom.
 */
@Composable
private fun ExplanationSection(
    onClick: () -> Unit,
    info: LightButtonInfo,
    flashEnabled: Boolean,
    showButton: Boolean,
    onButtonClick: () -> Unit,
) {
    Text(
        text = stringResource(id = R.string.barcode_reader_explanation),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp, end = 30.dp),
        color = Color.White
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Here flashEnabled carries hasFlashUnit, not the torch state, so the button shows
        // whenever the bound camera has a flash unit.
        if (flashEnabled) {
            LightButton(
                info = info,
                onClick = onClick
            )

            // The 32dp gap only appears along with the light button, so the footer keeps its
            // spacing from it without leaving empty space when the button is absent.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            )
        }

        // Sits at the very bottom with 20dp below it. The navigationBarsPadding on the enclosing
        // Box keeps it above the navigation bar.
        if (showButton) {
            BarcodeReaderFooter(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                onClick = onButtonClick
            )
        }
    }
}
