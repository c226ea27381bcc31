/*
 * Turns the design config of each tab bar feed into ApplicationDesignSettings, field by field over
 * ApplicationDesignSettings.default. The shared StateFlow is built on first access by the
 * supplier, whose map step calls toDesignSettings(feed). That call first stores the feed's config
 * in latestConfig, so getApplicationDesignConfigForCompatibility returns the config of the most
 * recently mapped feed, or an empty map before any feed is mapped.
 */
package li.yapp.sdk.core.data

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import app.settings.ApplicationDesignSettingsSupplier
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The design settings, read from the design config of the backend's tab bar document (colour keys
 * to "#aarrggbb" strings). A key that is absent or malformed keeps the default's colour.
 */
class ApplicationDesignSettingsRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope @JvmField val scope: CoroutineScope,
) {
    /**
     * Volatile because the map step writes it from the collecting coroutine, while other threads
     * may read it through getApplicationDesignConfigForCompatibility; only the reference is
     * swapped, once per mapped feed.
     */
    @Volatile
    private var latestConfig: Map<String, String?> = emptyMap()

    /** Shared in [scope] while collected (the supplier maps each tab bar feed with [toDesignSettings]). */
    @Suppress("UNCHECKED_CAST")
    val applicationDesignSettings: StateFlow<ApplicationDesignSettings?> by lazy(
        ApplicationDesignSettingsSupplier(tabBarSettingsRepository, this) as () -> StateFlow<ApplicationDesignSettings?>,
    )

    /** The design settings of a tab bar feed; its config is kept for [getApplicationDesignConfigForCompatibility]. */
    fun toDesignSettings(feed: YLTabbarJSON.Feed): ApplicationDesignSettings {
        latestConfig = feed.setting.config
        return toDesignSettings(feed.setting.config)
    }

    /** The raw design config, for the code that still reads colours by key. */
    fun getApplicationDesignConfigForCompatibility(): Map<String, String?> = latestConfig

    private fun toDesignSettings(config: Map<String, String?>): ApplicationDesignSettings {
        // Every field the config does not set takes its value from these defaults, so an empty
        // config gives settings equal in value to the default.
        val d = ApplicationDesignSettings.default
        // A missing key, a null value or a string that Color.parseColor rejects each gives the
        // fallback: "#80FF0000" parses to that ARGB int, while "#abc" throws inside runCatching
        // and yields the fallback.
        fun color(key: String, fallback: Int): Int =
            config[key]?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: fallback
        // tab_bar_animation_type matches an entry name ignoring case, and no match keeps the
        // default type; status_bar_style, by contrast, is compared exactly.
        return ApplicationDesignSettings(
            statusBar = ApplicationDesignSettings.StatusBar(
                backgroundColor = color("status_bar_background_color", d.statusBar.backgroundColor),
                style = if (config["status_bar_style"] == "dark") {
                    // Only the exact lowercase "dark" selects DARK; "Dark", "light" or no value
                    // keep the default style.
                    ApplicationDesignSettings.StatusBar.Style.DARK
                } else {
                    d.statusBar.style
                },
            ),
            navigationBar = ApplicationDesignSettings.NavigationBar(
                backgroundColor = color("navigation_bar_background_color", d.navigationBar.backgroundColor),
                titleColor = color("navigation_bar_title_color", d.navigationBar.titleColor),
                backButtonColor = color("navigation_bar_back_button_color", d.navigationBar.backButtonColor),
            ),
            tabBar = ApplicationDesignSettings.TabBar(
                backgroundColor = color("tab_bar_background_color", d.tabBar.backgroundColor),
                selectedColor = color("tab_bar_selected_color", d.tabBar.selectedColor),
                unselectedColor = color("tab_bar_unselected_color", d.tabBar.unselectedColor),
                animationType = config["tab_bar_animation_type"]
                    ?.let { name -> TabBarAnimationType.entries.firstOrNull { it.name.equals(name, true) } }
                    ?: d.tabBar.animationType,
            ),
            list = ApplicationDesignSettings.List(
                backgroundColor = color("list_background_color", d.list.backgroundColor),
                shadowColor = color("list_shadow_color", d.list.shadowColor),
                dividerColor = color("list_divider_color", d.list.dividerColor),
                bodyTextColor = color("list_body_text_color", d.list.bodyTextColor),
                titleColor = color("list_title_color", d.list.titleColor),
                accessoryColor = color("list_accessory_color", d.list.accessoryColor),
            ),
        )
    }
}
