/*
 * Drives a camera2 device for the photo frame screen: openCamera opens the device, and its open
 * callback builds a session that streams a repeating preview onto the screen's texture and also
 * includes the screen's capture surface. Taking a picture starts with lockFocus; process then
 * advances a small state machine on each result (focus lock, then an optional exposure precapture)
 * until captureStillPicture shoots into that surface, after which unlockFocus resumes the preview.
 * createCallBack must run before openCamera, and a one-permit semaphore keeps opening and closing
 * from overlapping. Camera access failures go back to the screen through CallBack.
 */
package li.yapp.sdk.features.photoframe

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.MediaActionSound
import android.os.Handler
import android.util.Size
import android.view.Surface
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * The photo frame's camera over camera2: opens a camera, shows its preview on the screen's
 * texture, and takes a still picture into the screen's image reader (focus locked first where
 * the camera has autofocus). The screen supplies the surfaces, sizes and thread through [CallBack].
 */
class YLCamera2(private val callBack: CallBack) {

    /** What the screen supplies to the camera and hears from it. */
    interface CallBack {
        /**
         * Called on the background handler once the repeating preview request is running;
         * captureSession is already set by then.
         */
        fun createdCameraPreviewSession()
        /**
         * Receives failures of opening, closing or configuring the camera, including device errors
         * wrapped as IllegalStateException.
         */
        fun catchExceptionInitCamera(exception: java.lang.Exception)
        /**
         * Receives camera access failures while locking focus, precapturing, capturing or
         * unlocking.
         */
        fun catchExceptionTakePicture(exception: java.lang.Exception)
        fun getPreviewSize(): Size
        /**
         * The same handler is passed to openCamera, to session creation and to every capture, so
         * all camera callbacks run on it.
         */
        fun getBackgroundHandler(): Handler?
        fun getSurface(): Surface?
        fun getTexture(): SurfaceTexture?
    }

    /** Orders sizes by their area. */
    class CompareSizesByArea : Comparator<Size> {
        /**
         * Multiplies as Long so large sizes cannot overflow Int, and signum turns the Long
         * difference into the -1, 0 or 1 that an Int compare must return.
         */
        override fun compare(lhs: Size, rhs: Size): Int =
            java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
    }

    companion object {
        /**
         * Picture-taking states read by process; PREVIEW and PICTURE_TAKEN have no branch there,
         * so only the three waiting states react to capture results.
         */
        private const val STATE_PREVIEW = 0
        private const val STATE_WAITING_LOCK = 1
        private const val STATE_WAITING_PRECAPTURE = 2
        private const val STATE_WAITING_NON_PRECAPTURE = 3
        private const val STATE_PICTURE_TAKEN = 4

        /**
         * The smallest choice at least as large as the view with the aspect ratio of aspectRatio
         * and within the maximum, else the largest of the smaller ones, else the first choice.
         */
        fun chooseOptimalSize(
            choices: Array<Size>,
            textureViewWidth: Int,
            textureViewHeight: Int,
            maxWidth: Int,
            maxHeight: Int,
            aspectRatio: Size,
        ): Size {
            // Example: ratio 4:3, view 1080x810, max 1920x1080; 1920x1440 is dropped for its
            // height, while 1440x1080 and 1280x960 are both big enough, and the smaller area,
            // 1280x960, wins.
            val bigEnough = ArrayList<Size>()
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width
            val h = aspectRatio.height
            for (option in choices) {
                // The ratio test uses integer division and truncates: for 16:9, 1366 * 9 / 16 =
                // 768, so 1366x768 counts as 16:9.
                if (option.width <= maxWidth && option.height <= maxHeight && option.height == option.width * h / w) {
                    if (option.width >= textureViewWidth && option.height >= textureViewHeight) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }
            // When no option keeps the ratio within the maximum, the first choice is returned
            // unchecked, so choices must not be empty.
            return when {
                bigEnough.isNotEmpty() -> bigEnough.minWith(CompareSizesByArea())
                notBigEnough.isNotEmpty() -> notBigEnough.maxWith(CompareSizesByArea())
                else -> choices[0]
            }
        }
    }

    /**
     * openCamera takes the single permit and the device callback (or a failed open) returns it, so
     * the acquire in closeCamera waits for an open in progress to settle.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Reset to STATE_PREVIEW whenever the repeating preview is started or restarted.
     */
    private var state = STATE_PREVIEW
    private var flashSupported = false
    private var shutterSound: MediaActionSound? = null

    private var stateCallback: CameraDevice.StateCallback? = null
    private var captureCallback: CameraCaptureSession.CaptureCallback? = null

    /** Makes the camera's device and capture listeners; before the camera opens. */
    fun createCallBack() {
        stateCallback = object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                // Returns the permit openCamera took, stores the device, then builds the preview
                // session at once.
                cameraOpenCloseLock.release()
                cameraDevice = camera
                createCameraPreviewSession()
            }

            // The device is closed and dropped, so later calls that need it return early.
            override fun onDisconnected(camera: CameraDevice) {
                cameraOpenCloseLock.release()
                camera.close()
                cameraDevice = null
            }

            override fun onError(camera: CameraDevice, error: Int) {
                // Reuses the disconnect cleanup, which also returns the permit, then reports the
                // numeric error code.
                onDisconnected(camera)
                callBack.catchExceptionInitCamera(IllegalStateException("camera error $error"))
            }
        }
        // Shared by the repeating preview and by the focus, precapture and unlock requests, so
        // both the partial and the final results of each feed process.
        captureCallback = object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
                process(partialResult)
            }

            override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                process(result)
            }
        }
    }

    /** Opens cameraId; the preview starts once it is open. */
    @SuppressLint("MissingPermission")
    fun openCamera(activity: Activity, cameraId: String) {
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Waits up to 2.5 seconds for a previous open or close to finish; a timeout throws a
            // RuntimeException that none of the catches below handles.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            // stateCallback is null until createCallBack runs, so calling openCamera first fails
            // here.
            manager.openCamera(cameraId, stateCallback!!, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            // The permit was taken but no device callback will come, so it is returned here; the
            // InterruptedException branch skips this because tryAcquire was interrupted before
            // taking it.
            cameraOpenCloseLock.release()
            callBack.catchExceptionInitCamera(e)
        } catch (e: SecurityException) {
            cameraOpenCloseLock.release()
            callBack.catchExceptionInitCamera(e)
        } catch (e: IllegalArgumentException) {
            cameraOpenCloseLock.release()
            callBack.catchExceptionInitCamera(e)
        } catch (e: InterruptedException) {
            callBack.catchExceptionInitCamera(e)
        }
    }

    fun closeCamera() {
        try {
            // Blocks while an open is pending; the session is closed before the device.
            cameraOpenCloseLock.acquire()
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
        } catch (e: InterruptedException) {
            callBack.catchExceptionInitCamera(e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    fun setFlashSupport(available: Boolean) {
        flashSupported = available
    }

    fun loadShutterSound() {
        // Paired with releaseShutterSound; captureStillPicture plays the click only while a sound
        // is loaded.
        shutterSound = MediaActionSound().apply { load(MediaActionSound.SHUTTER_CLICK) }
    }

    fun releaseShutterSound() {
        shutterSound?.release()
        shutterSound = null
    }

    /** First step of a picture with autofocus: lock the focus. */
    fun lockFocus() {
        // Returns quietly while the preview session is not up yet.
        val builder = previewRequestBuilder ?: return
        val session = captureSession ?: return
        try {
            // The AF trigger stays set on the shared preview builder until unlockFocus cancels it.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
            // Set before the capture is sent, so that its results are already read as waiting for
            // the lock.
            state = STATE_WAITING_LOCK
            session.capture(builder.build(), captureCallback, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
    }

    /** Takes the still picture into the screen's image reader. */
    fun captureStillPicture() {
        val device = cameraDevice ?: return
        val session = captureSession ?: return
        // A session accepts only targets it was configured with, so this surface must already have
        // been non-null when createCameraPreviewSession ran.
        val target = callBack.getSurface() ?: return
        try {
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(target)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                setAutoFlash(this)
            }
            // Stops the repeating preview and drops queued requests so the still is not held
            // behind preview frames.
            session.stopRepeating()
            session.abortCaptures()
            shutterSound?.play(MediaActionSound.SHUTTER_CLICK)
            // Uses its own callback instead of captureCallback, so the still's result never enters
            // process; its completion restores the preview through unlockFocus.
            session.capture(builder.build(), object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                    unlockFocus()
                }
            }, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
    }

    private fun createCameraPreviewSession() {
        try {
            val device = cameraDevice ?: return
            val texture = callBack.getTexture() ?: return
            val previewSize = callBack.getPreviewSize()
            // Sizes the texture's buffers to the preview size before the texture is wrapped in a
            // Surface.
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)
            val surface = Surface(texture)
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
            previewRequestBuilder = builder
            // The session gets the preview surface and, when present, the capture surface, so the
            // still request can later target the latter.
            @Suppress("DEPRECATION")
            device.createCaptureSession(
                listOfNotNull(surface, callBack.getSurface()),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // The camera was closed while the session was being configured, so the
                        // session is not kept.
                        if (cameraDevice == null) return
                        captureSession = session
                        try {
                            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                            setAutoFlash(builder)
                            // A freshly configured session always starts in the preview state.
                            state = STATE_PREVIEW
                            session.setRepeatingRequest(builder.build(), captureCallback, callBack.getBackgroundHandler())
                            callBack.createdCameraPreviewSession()
                        } catch (e: CameraAccessException) {
                            callBack.catchExceptionInitCamera(e)
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        callBack.catchExceptionInitCamera(IllegalStateException("camera session not configured"))
                    }
                },
                callBack.getBackgroundHandler(),
            )
        } catch (e: CameraAccessException) {
            callBack.catchExceptionInitCamera(e)
        }
    }

    private fun process(result: CaptureResult) {
        when (state) {
            // A null AF state means the camera reports no autofocus, so the picture is taken right
            // away.
            STATE_WAITING_LOCK -> {
                val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                if (afState == null) {
                    // PICTURE_TAKEN is set first, so results arriving before the preview restarts
                    // are ignored instead of shooting twice.
                    state = STATE_PICTURE_TAKEN
                    captureStillPicture()
                } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                    afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                ) {
                    // Focus is locked, focused or not; converged or unreported exposure means no
                    // precapture is needed.
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        state = STATE_PICTURE_TAKEN
                        captureStillPicture()
                    } else {
                        // Exposure is still settling, so an AE precapture is started before the
                        // still.
                        runPrecaptureSequence()
                    }
                }
            }
            // Waits for the camera to report precapture running (or flash required) before waiting
            // for it to end.
            STATE_WAITING_PRECAPTURE -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                    aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED
                ) {
                    state = STATE_WAITING_NON_PRECAPTURE
                }
            }
            STATE_WAITING_NON_PRECAPTURE -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                // Any state other than PRECAPTURE ends the wait, e.g. CONVERGED after PRECAPTURE
                // leads to the still.
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    state = STATE_PICTURE_TAKEN
                    captureStillPicture()
                }
            }
        }
    }

    private fun runPrecaptureSequence() {
        val builder = previewRequestBuilder ?: return
        val session = captureSession ?: return
        try {
            // The precapture trigger stays set on the preview builder until unlockFocus sets it
            // back to idle.
            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            state = STATE_WAITING_PRECAPTURE
            session.capture(builder.build(), captureCallback, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
    }

    private fun unlockFocus() {
        val builder = previewRequestBuilder ?: return
        val session = captureSession ?: return
        try {
            // One request with AF cancel releases the lock; the trigger then goes idle before the
            // repeating request, which would otherwise repeat the cancel on every frame.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL)
            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
            setAutoFlash(builder)
            session.capture(builder.build(), captureCallback, callBack.getBackgroundHandler())
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
            state = STATE_PREVIEW
            session.setRepeatingRequest(builder.build(), captureCallback, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
    }

    private fun setAutoFlash(builder: CaptureRequest.Builder) {
        // Without flash support the AE mode stays as the request template set it.
        if (flashSupported) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
        }
    }
}
