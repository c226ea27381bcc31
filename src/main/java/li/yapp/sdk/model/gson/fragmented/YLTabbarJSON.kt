package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLEntry

/**
 * The backend's tab bar document: the tabs (feed entries), the design config (colour keys to
 * "#aarrggbb" strings), the deeplink allow list and the navigation bar's buttons.
 */
class YLTabbarJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var title: String = ""

        @JvmField
        var entry: List<YLEntry> = emptyList()

        @JvmField
        var setting: Setting = Setting()

        class Setting {
            @JvmField
            var config: Map<String, String?> = emptyMap()

            @SerializedName("deeplink_allow_list")
            @JvmField
            var deepLinkAllowList: DeepLinkAllowList = DeepLinkAllowList("0", emptyList())

            /** The main navigation bar's buttons: each a title, an icon (content.src) and the link a tap opens. */
            @SerializedName("navigation_bar_buttons")
            @JvmField
            var navigationBarButtons: List<YLEntry>? = null

            /** enabled is "1" when the allow list is in force. */
            class DeepLinkAllowList(
                @JvmField val enabled: String,
                @JvmField val urls: List<String>,
            ) {
                val isEnabled: Boolean get() = enabled == "1"
            }
        }
    }
}
