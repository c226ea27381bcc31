package li.yapp.sdk.core.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ComposeView
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

/**
 * The main screen's tab bar, drawn with Compose in composeView. [draw] shows the tabs; a tap (or
 * [select]) marks the tab selected and reports its index to onTabSelected.
 */
class YLTabBar(
    private val composeView: ComposeView,
    private val onTabSelected: (Int) -> Unit,
) {
    /** The selected tab's index; the Compose tab bar reads it. */
    val currentTabIndex: MutableIntState = mutableIntStateOf(0)

    /** While false, taps on the tabs do nothing. */
    var enabled: Boolean = true

    var tabs: List<TabItemBluePrint> = emptyList()
        private set

    fun draw(tabs: List<TabItemBluePrint>, settings: ApplicationDesignSettings.TabBar) {
        this.tabs = tabs
        val content = TabBarComposableLambda(ArrayList(tabs), settings, settings.animationType, this, enabled)
        composeView.setContent {
            content.invoke(currentComposer, 0)
        }
    }

    fun select(index: Int) {
        currentTabIndex.intValue = index
        onTabSelected(index)
    }
}
