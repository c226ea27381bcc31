/*
 * Describes a tab icon. For example, icon.png gives icon-selected.png as the selected URL, while
 * URLs not ending in .png stay the same.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent

data class TabIconBluePrint(
    val index: Int,
    val url: String,
    @DrawableRes val icon: Int = 0,
    val filterType: YLContent.Filter = YLContent.Filter.COLOR
) {
    val selectedIconUrl = Regex("""\.png$""").replace(url, "-selected.png")
}
