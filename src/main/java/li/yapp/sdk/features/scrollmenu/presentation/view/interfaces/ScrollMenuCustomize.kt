/*
 * Supplies, as a flow, whether the scroll menu may be swiped.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

interface ScrollMenuCustomize {
    val scrollMenuSwipeEnabled: Flow<Boolean>
}
