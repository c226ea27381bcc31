package li.yapp.sdk.support

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Tangerine (beacon) link, an optional module loaded by name like the other SDK links: without
 * the module it is disabled and does nothing.
 */
open class YLTangerine {

    /** Whether the Tangerine module is part of the app. */
    open fun isTangerineEnabled(context: Context): Boolean = module != null

    /** Starts the module; isPermissionOn: its permission was not shown as pending. */
    open fun setup(activity: Activity, permissionManager: PermissionManager, isPermissionOn: Boolean) {
        module?.setup(activity, permissionManager, isPermissionOn)
    }

    private val module: YLTangerine? by lazy {
        try {
            Class.forName(MODULE_CLASS_NAME).getDeclaredConstructor().newInstance() as? YLTangerine
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val MODULE_CLASS_NAME = "li.yapp.tangerine.YLTangerineModule"
    }
}
