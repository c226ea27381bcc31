package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.model.gson.YLLink

/**
 * The main navigation bar's state: the buttons it shows.
 */
class GetNavigationBarStateUseCase {

    /** One navigation bar button: its title, icon and the link a tap opens. */
    data class ButtonEntity(
        val title: String,
        val iconUrl: String?,
        val link: YLLink?,
    )
}
