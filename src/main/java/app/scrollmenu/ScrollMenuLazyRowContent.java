/*
 * Fills a LazyRow's list scope with scroll menu cells. Each invoke builds a ScrollMenuItemContent
 * from the captured items, selected index, settings, widths and selection callback. It wraps that
 * in t0.b_2 with true and a constant int, and passes $width and the wrapped content to A_2.b.
 */
package app.scrollmenu;

import Z.A_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;

public final class ScrollMenuLazyRowContent extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int $width;
    public final List $items;
    public final Function1 $onSelect;
    public final Integer $selectedIndex;
    public final ScrollMenuData.Settings $settings;
    public final Map $widths;

    public ScrollMenuLazyRowContent(int width, List list, Integer num, ScrollMenuData.Settings settings, Map map, Function1 function1) {
        super(1);
        this.$width = width;
        this.$items = list;
        this.$selectedIndex = num;
        this.$settings = settings;
        this.$widths = map;
        this.$onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        A_2 lazyListScope = (A_2) obj;
        // A null scope throws here, before any content is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        Map map = this.$widths;
        Function1 function1 = this.$onSelect;
        List list = this.$items;
        Integer num = this.$selectedIndex;
        ScrollMenuData.Settings settings = this.$settings;
        // ScrollMenuItemContent takes the widths map fourth and the callback last, an order that
        // differs from this class's constructor.
        ScrollMenuItemContent scrollMenuItemContent = new ScrollMenuItemContent(list, num, settings, map, function1);
        t0.b_2 itemContent = new t0.b_2(scrollMenuItemContent, true, -1849138506);
        A_2.b(lazyListScope, this.$width, itemContent);
        return Unit.INSTANCE;
    }
}
