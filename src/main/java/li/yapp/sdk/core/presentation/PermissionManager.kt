package li.yapp.sdk.core.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.delegate.SwitchLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import managers.OnDestroyObserver
import kotlin.coroutines.resume

/**
 * Checks and requests the runtime permissions of one activity. Requests run one at a time; each
 * ends with the granted and denied permissions.
 */
class PermissionManager(private val activity: ComponentActivity) {

    /** A runtime permission the app asks for. */
    enum class Permission(val manifestName: String) {
        CAMERA(Manifest.permission.CAMERA),
        POST_NOTIFICATIONS("android.permission.POST_NOTIFICATIONS"),
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
        ACCESS_BACKGROUND_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
    }

    /** The permission explanations the app shows on the permission screen. */
    enum class Permissions {
        PUSH,
        GEO_PUSH_LOCATION,
        TANGERINE,
    }

    /** The state of some permissions: granted, still to request, denied before. */
    open class PermissionStateResult(
        val grantedPermissions: List<Permission>,
        val requireRequestPermissions: List<Permission>,
        val preDeniedPermissions: List<Permission>,
    ) {
        val allGranted: Boolean get() = requireRequestPermissions.isEmpty() && preDeniedPermissions.isEmpty()
    }

    /** The outcome of a request: what was granted, what denied. */
    class PermissionRequestResult(
        grantedPermissions: List<Permission>,
        val deniedPermissions: List<Permission>,
    ) : PermissionStateResult(grantedPermissions, emptyList(), deniedPermissions)

    /** The callback of the request that is running, if any. */
    @JvmField
    var pendingCallback: ((PermissionStateResult) -> Unit)? = null

    private var pendingPermissions: List<Permission> = emptyList()

    init {
        // A request still running when the activity goes drops its callback.
        activity.lifecycle.addObserver(OnDestroyObserver(SwitchLambda(15, this)))
    }

    private val launcher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = pendingPermissions.filter { result[it.manifestName] == true || isGranted(it) }
            val denied = pendingPermissions - granted.toSet()
            val callback = pendingCallback
            pendingCallback = null
            callback?.invoke(PermissionRequestResult(granted, denied))
        }

    fun checkPermissionStates(permissions: List<Permission>): PermissionStateResult {
        val granted = permissions.filter { isGranted(it) }
        val notGranted = permissions - granted.toSet()
        val preDenied = notGranted.filter { activity.shouldShowRequestPermissionRationale(it.manifestName) }
        return PermissionStateResult(granted, notGranted - preDenied.toSet(), preDenied)
    }

    /** Requests permissions; callback gets the outcome. */
    fun requestPermissions(permissions: List<Permission>, callback: (PermissionStateResult) -> Unit) {
        pendingPermissions = permissions
        pendingCallback = callback
        launcher.launch(permissions.map { it.manifestName }.toTypedArray())
    }

    suspend fun requestPermissions(permissions: List<Permission>): PermissionRequestResult =
        suspendCancellableCoroutine { continuation ->
            requestPermissions(permissions) { result ->
                continuation.resume(result as PermissionRequestResult)
            }
        }

    /** Requests only the permissions not granted yet. */
    suspend fun requestPermissionsIfNeed(permissions: List<Permission>): PermissionRequestResult {
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isEmpty()) {
            return PermissionRequestResult(permissions, emptyList())
        }
        val result = requestPermissions(missing)
        return PermissionRequestResult(permissions - result.deniedPermissions.toSet(), result.deniedPermissions)
    }

    private fun isGranted(permission: Permission): Boolean =
        ContextCompat.checkSelfPermission(activity, permission.manifestName) == PackageManager.PERMISSION_GRANTED
}
