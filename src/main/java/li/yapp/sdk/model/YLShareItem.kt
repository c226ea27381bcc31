package li.yapp.sdk.model

import androidx.annotation.DrawableRes

/** One entry of the share menu: its title and icon. */
data class YLShareItem(
    val title: String,
    @DrawableRes val icon: Int,
)
