/*
 * Reloads the fragment for every event on the shared reload stream, suspending while the stream
 * runs.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.event.EventSingleton

internal suspend fun collectReloadFragment(fragment: YLBaseFragment) {
    EventSingleton.reloadFragment.events
        .collect {
            fragment.reload()
        }
}
