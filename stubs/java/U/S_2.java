// Stand-in for U.S_2, the shrunk lambda class the tab bar hands to the Compose tab bar as its
// select handler (kind 2: `{ index -> if (enabled) tabBar.select(index) }`).
package U;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.presentation.view.YLTabBar;

public final class S_2 implements Function1<Integer, Unit> {
    private final boolean enabled;
    private final YLTabBar tabBar;
    private final int kind;

    public S_2(boolean enabled, YLTabBar tabBar, int kind) {
        this.enabled = enabled;
        this.tabBar = tabBar;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index) {
        if (enabled) {
            tabBar.select(index);
        }
        return Unit.INSTANCE;
    }
}
