package li.yapp.sdk.misc

import android.content.Context
import javax.inject.Inject

/**
 * Settings of the Boomerang integration, an optional module that this app does not carry: an
 * update on entering the foreground has nothing to refresh.
 */
class YLBoomerangAppSettings @Inject constructor() {
    suspend fun update(context: Context) {}
}
