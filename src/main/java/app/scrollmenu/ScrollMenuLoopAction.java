/*
 * Handles a click on a scroll menu cell: with looping enabled it reports $selectedIndex plus
 * $offset to $onItemClick, otherwise it reports $fallbackIndex.
 */
package app.scrollmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;

public final class ScrollMenuLoopAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ScrollMenuData.Settings $settings;
    public final int $fallbackIndex;
    public final Function1 $onItemClick;
    public final int $offset;
    public final Integer $selectedIndex;

    public ScrollMenuLoopAction(ScrollMenuData.Settings settings, Function1 function1, Integer num, int offset, int fallbackIndex) {
        super(0);
        this.$settings = settings;
        this.$onItemClick = function1;
        this.$selectedIndex = num;
        this.$offset = offset;
        this.$fallbackIndex = fallbackIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.$settings.getEnableLoop()) {
            // Example: selected index 10 with offset -2 reports 8. The sum is not reduced by any
            // list size here, and a null $selectedIndex throws when unboxed.
            this.$onItemClick.invoke(Integer.valueOf(this.$selectedIndex.intValue() + this.$offset));
        } else {
            this.$onItemClick.invoke(Integer.valueOf(this.$fallbackIndex));
        }
        return Unit.INSTANCE;
    }
}
