/*
 * Turns the repository's "more" navigation items into route items for a list screen and opens the
 * entry the user picks. Each non-null emission of moreItems becomes a list of root items hosted by
 * YLRootFragment, which is passed to YLPreviewMore before items emits it. onItemClick either hands
 * the item to YLPreviewMore or builds its fragment and shows it in the main activity.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.support.YLPreviewMore

class YLMoreViewModel(
    application: BaseApplication,
    navigationSettingsRepository: NavigationSettingsRepository
): AndroidViewModel(application) {

    // NavigationItemをMore画面の項目に変換し、YLPreviewMoreにも設定してから流す
    private val _items = navigationSettingsRepository.moreItems.filterNotNull().map { navigationItems ->
        navigationItems.map {
            // A null title becomes an empty string, so every item has a non-null title.
            YLPreviewMore.createRootItem(
                it.title ?: "",
                it.iconUrl,
                YLRootFragment::class.java,
                it.entry
            )
        }.let {
            ArrayList(it)
        }.also {
            // This runs on every emission for every collector of items, so YLPreviewMore always
            // receives the latest list.
            YLPreviewMore.settingItems(application, it)
        }
    }

    val items: Flow<List<YLRouteitem>>
        get() = _items

    fun onItemClick(item: YLRouteitem) {
        // An item with no class is handed to YLPreviewMore by title. If the application is not a
        // BaseApplication, nothing happens.
        if (item.clss == null) {
            (getApplication<Application>() as? BaseApplication)
                ?.also { YLPreviewMore.onItemClick(it, item.title) }
            return
        }
        // This cast throws if the item's fragment is not a YLFragment.
        val fragment = item.getFragment(Bundle()) as YLFragment
        val title = item.title

        (getApplication<Application>() as? BaseApplication)
            ?.currentActivity()
            .let { it as? YLMainActivity }
            ?.also {
                // A null or empty title leaves the fragment's own navigation title unchanged.
                if (!title.isNullOrEmpty()) {
                    fragment.setNavigationTitle(title)
                }
            }
            ?.supportFragmentManager
            ?.run {
                // If the current activity is not a YLMainActivity, the chain stops before this
                // point and the fragment is never shown.
                beginTransaction().apply {
                    replace(R.id.content, fragment)
                    setTransition(FragmentTransaction.TRANSIT_NONE)
                    // Adding to the back stack lets Back return to the More list.
                    addToBackStack(null)
                }.commit()
            }
    }
}
