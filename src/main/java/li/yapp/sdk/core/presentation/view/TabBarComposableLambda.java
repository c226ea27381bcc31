/*
 * Composable content lambda for the tab bar. On each composition it converts the configured
 * background color, takes the tab bar's current tab index as Compose State, and renders the
 * stateful tab bar with the captured tabs and animation type. Selection goes to a callback object
 * built from the enabled flag and the tab bar.
 */
package li.yapp.sdk.core.presentation.view;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.domain.entity.TabBarAnimationType;
import li.yapp.sdk.core.presentation.view.composable.TabBarKt;

public final class TabBarComposableLambda extends kotlin.jvm.internal.Lambda implements Function2
{
    public final List $tabs;
    public final ApplicationDesignSettings.TabBar $tabBarSettings;
    public final TabBarAnimationType $animationType;
    public final YLTabBar tabBar;
    public final boolean $enabled;

    public TabBarComposableLambda(final ArrayList $tabs, final ApplicationDesignSettings.TabBar $tabBarSettings, final TabBarAnimationType $animationType, final YLTabBar tabBar, final boolean $enabled) {
        super(2);
        this.$tabs = $tabs;
        this.$tabBarSettings = $tabBarSettings;
        this.$animationType = $animationType;
        this.tabBar = tabBar;
        this.$enabled = $enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        // skip recomposition when nothing changed
        if ((((Number)o2).intValue() & 0xB) == 0x2) {
            final androidx.compose.runtime.Composer composerImpl = composer;
            // Skipping happens only when the composer allows it; otherwise the body runs in full
            // even when the changed bits show nothing new.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        final List $tabs = this.$tabs;
        // The stored background color is turned into a Compose Color packed in a long, which is
        // the form the tab bar takes for its color argument.
        final long b = androidx.compose.ui.graphics.ColorKt.Color(this.$tabBarSettings.getBackgroundColor());
        final TabBarAnimationType $animationType = this.$animationType;
        final YLTabBar tabBar = this.tabBar;
        // Passed as State rather than as a read value, so this lambda itself does not read the
        // index.
        final State currentTabIndex = tabBar.getCurrentTabIndex();
        // A new selection callback is built on every composition from the enabled flag captured at
        // creation.
        final U.S_2 onSelect = new U.S_2(this.$enabled, this.tabBar, 2);
        TabBarKt.StateFullTabBar_sW7UJKQ($tabs, b, $animationType, currentTabIndex, onSelect, composer, 8);
        return Unit.INSTANCE;
    }
}
