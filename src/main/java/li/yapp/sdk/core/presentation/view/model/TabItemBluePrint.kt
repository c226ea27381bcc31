/*
 * Holds what one tab needs to draw: its position, label, icon, colors for both states and text
 * style flags.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color

data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val icon: TabIconBluePrint,
    val selectedColor: Color,
    val unselectedColor: Color,
    val isSelected: Boolean = false,
    val isTextHidden: Boolean = false,
    val isTextBold: Boolean = false
)
