/*
 * Draws a horizontal tab bar that fills its parent, with one item per tab blueprint whose style
 * depends on the animation type. StateFullTabBar reads the selected index from a State and copies
 * each blueprint with isSelected set where its index matches. It then passes the copies to
 * StatelessTabBar. Taps travel back as an index through onSelectTab.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

@Composable
private fun StatelessTabBar(
    modifier: Modifier = Modifier,
    tabs: List<TabItemBluePrint>,
    animationType: TabBarAnimationType,
    color: Color,
    onTabSelected: (Int) -> Unit
) {
    Row(
        modifier = modifier
            .background(color = color)
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Each drawn item gets weight(1F), so the items share the row width equally. With three
        // tabs, each takes a third.
        for (tab in tabs) {
            when (animationType) {
                TabBarAnimationType.NONE -> StateFulTabItem(
                    modifier = Modifier.weight(1F),
                    bluePrint = tab,
                    onClickListener = onTabSelected
                )
                TabBarAnimationType.EXPAND -> {
                    // No tab item is drawn for this animation type
                }
                TabBarAnimationType.SCALE -> StateFulScaleAnimationTabItem(
                    modifier = Modifier.weight(1F),
                    bluePrint = tab,
                    onClickListener = onTabSelected
                )
            }
        }
    }
}

@Composable
@JvmName("StateFullTabBar_sW7UJKQ")
fun StateFullTabBar(
    tabs: List<TabItemBluePrint>,
    color: Color,
    animationType: TabBarAnimationType,
    selectedIndex: State<Int>,
    onSelectTab: (Int) -> Unit
) {
    // Reading selectedIndex.value here makes a selection change recompose this function and
    // rebuild every copy. For example, an index of 2 marks each blueprint whose index is 2 as
    // selected, and if no blueprint matches, none is selected.
    val list = tabs.map { tabItemBluePrint ->
        tabItemBluePrint.copy(
            isSelected = when (selectedIndex.value) {
                tabItemBluePrint.index -> {
                    true
                }
                else -> {
                    false
                }
            }
        )
    }
    // Keying remember on onSelectTab keeps the same wrapper lambda across recompositions until a
    // different onSelectTab arrives, so StatelessTabBar gets a stable callback.
    val onTabSelected = remember(onSelectTab) {
        { index: Int -> onSelectTab(index) }
    }
    StatelessTabBar(
        tabs = list,
        animationType = animationType,
        color = color,
        onTabSelected = onTabSelected
    )
}
