/*
 * Base fragment for ARCore screens. It checks camera-type permissions on creation, and on each
 * resume creates an ARCore Session once, asking for ARCore installation when needed. Subclasses
 * hook in by overriding the session configuration, the features, reloadData and resumeSession.
 * Each failure maps to a message dialog that closes the host activity. The state that arSession,
 * installRequested and shouldConfigureSession hold links one resume to the next.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import androidx.annotation.CallSuper
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmErrorMessageDialog
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import javax.inject.Inject

@AndroidEntryPoint
internal open class YLARCoreBaseFragment : Hilt_YLARCoreBaseFragment() {
    companion object {
        internal const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Passed negated to requestInstall, so the install prompt is allowed only until one request is
     * made. It is reset in onCreate.
     */
    private var installRequested: Boolean = false
    /**
     * Set after a session is created without error. Nothing here clears it, so reloadData runs on
     * that resume and on every later one.
     */
    var shouldConfigureSession = false

    /**
     * Stays null until onResume builds it. It is cleared after a camera failure so that the next
     * resume builds a new one.
     */
    var arSession: Session? = null

    /**
     * Subclasses override these to change which permissions are checked and which message is shown
     * on denial.
     */
    open var permissions: List<PermissionManager.Permission> = listOf(PermissionManager.Permission.CAMERA)
    open var permissionErrorMessageId: Int = R.string.arcore_message_not_found_camera_permission

    /**
     * Hooks for subclasses. A null configuration is passed straight to Session.configure, and null
     * features mean a plain Session(context).
     */
    open fun reloadData() = Unit
    open fun getSessionConfiguration(session: Session): Config? = null
    open fun configureSession() = Unit
    open fun getSessionFeatures(): Set<Session.Feature>? = null

    /**
     * Called on every onResume, including when permissions are missing or session creation failed,
     * so an override must cope with a null arSession.
     */
    @Throws(CameraNotAvailableException::class)
    open fun resumeSession() = Unit

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.startInteraction("Display ${javaClass.simpleName}")
        installRequested = false
        // Without a host activity, no permission check or request is made.
        if (activity == null) return
        val permissionState = permissionManager.checkPermissionStates(permissions)
        // A request is made when any permission still needs requesting or was denied before.
        // Otherwise nothing is requested and onResume finds them granted.
        if (permissionState.requireRequestPermissions.isNotEmpty()) {
            permissionManager.requestPermissions(
                permissions = permissions,
                callback = ::onPermissionUpdate,
            )
        } else if (permissionState.preDeniedPermissions.isNotEmpty()) {
            permissionManager.requestPermissions(
                permissions = permissions,
                callback = ::onPermissionUpdate,
            )
        }
    }

    /**
     * The exception is only received, not displayed. The message id comes from the caller, and
     * confirming the dialog finishes the host activity.
     */
    fun showError(exception: Throwable, stringId: Int) {
        getString(stringId)
        context?.showConfirmMessageDialog(
            message = stringId,
            positiveButtonListener = {
                activity?.finish()
            },
        )
    }

    /**
     * Same as showError, but the dialog also carries an error type.
     */
    fun showErrorWithErrorType(errorType: ErrorType, stringId: Int) {
        context?.showConfirmErrorMessageDialog(
            errorType = errorType,
            message = stringId,
            positiveButtonListener = {
                activity?.finish()
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Leaving this block early skips the error handling, but the session is still resumed below.
        run {
            // Creation is tried only while no session exists, so after success later resumes skip
            // straight to reloadData and resumeSession.
            if (arSession == null) {
                var exception: Exception? = null
                var messageId: Int? = null
                try {
                    // With permissions missing, no dialog appears here and shouldConfigureSession
                    // is left unchanged. Denial is reported by onPermissionUpdate.
                    if (!permissionManager.checkPermissionStates(permissions).allGranted) return@run
                    // On the first call the user may be prompted to install ARCore.
                    // INSTALL_REQUESTED means installation is under way, so session creation waits
                    // for a later resume.
                    when (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
                        ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                            installRequested = true
                            return@run
                        }

                        ArCoreApk.InstallStatus.INSTALLED -> {}
                    }
                    val session = createArSession()
                    arSession = session
                    session.configure(getSessionConfiguration(session))
                } catch (e: UnavailableArcoreNotInstalledException) {
                    exception = e
                    messageId = R.string.arcore_message_install_arcore
                } catch (e: UnavailableUserDeclinedInstallationException) {
                    exception = e
                    messageId = R.string.arcore_message_install_arcore
                    NewRelic.recordHandledException(
                        exception,
                        mapOf("errorNo" to "202311-122"),
                    )
                } catch (e: UnavailableApkTooOldException) {
                    exception = e
                    messageId = R.string.arcore_message_update_arcore
                    NewRelic.recordHandledException(
                        exception,
                        mapOf("errorNo" to "202311-123"),
                    )
                } catch (e: UnavailableSdkTooOldException) {
                    exception = e
                    messageId = R.string.arcore_message_update_app
                    NewRelic.recordHandledException(
                        exception,
                        mapOf("errorNo" to "202311-124"),
                    )
                } catch (e: Exception) {
                    exception = e
                    messageId = R.string.arcore_message_not_support_ar
                    NewRelic.recordHandledException(
                        exception,
                        mapOf("errorNo" to "202311-125"),
                    )
                }
                // Each catch sets both values. Reaching the else branch means the session was
                // created and configured.
                if (messageId != null && exception != null) {
                    showError(exception, messageId)
                } else {
                    shouldConfigureSession = true
                }
            }
        }
        if (shouldConfigureSession) {
            reloadData()
        }
        try {
            resumeSession()
        } catch (e: CameraNotAvailableException) {
            showError(e, R.string.arcore_message_can_not_use_camera)
            arSession = null
        }
    }

    @Throws(
        UnavailableApkTooOldException::class,
        UnavailableArcoreNotInstalledException::class,
        UnavailableDeviceNotCompatibleException::class,
        UnavailableSdkTooOldException::class,
    )
    /**
     * Non-null features, even an empty set, use the two-argument constructor. A null set uses
     * Session(context).
     */
    fun createArSession(): Session = getSessionFeatures()?.let { Session(context, it) }
        ?: Session(context)

    /**
     * Only denial is handled here. When permissions are granted, the session is created by
     * onResume, which checks allGranted.
     */
    private fun onPermissionUpdate(result: PermissionManager.PermissionStateResult) {
        if (!result.allGranted) {
            showErrorWithErrorType(
                errorType = ErrorType.APPLICATION,
                stringId = permissionErrorMessageId,
            )
        }
    }
}
