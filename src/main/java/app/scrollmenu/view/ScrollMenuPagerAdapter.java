/*
 * Feeds a ViewPager2 from scroll menu data by turning each menu item into a route item and
 * creating one fragment per page. Pages map to items by position modulo the item count. This lets
 * a looping menu report Integer.MAX_VALUE pages while reusing the same few item ids. Each created
 * page gets a copy of the host fragment's arguments, flagged as being in the scroll menu.
 */
package app.scrollmenu.view;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLRootFragment;
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.model.YLRouteitem;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollMenuPagerAdapter extends FragmentStateAdapter {
    public final YLScrollMenuFragment fragment;
    /**
     * Built once in the constructor, in item order, as its own list; it does not follow later
     * changes to the data's item list.
     */
    public final ArrayList<YLRouteitem> routeItems;
    public final ScrollMenuData data;

    public ScrollMenuPagerAdapter(YLScrollMenuFragment yLScrollMenuFragment, ScrollMenuData scrollMenuData) {
        super(yLScrollMenuFragment);
        Intrinsics.checkNotNullParameter(scrollMenuData, "data");
        this.fragment = yLScrollMenuFragment;
        this.data = scrollMenuData;
        Iterable<ScrollMenuData.Item> items = (Iterable) scrollMenuData.getItems();
        // The list is presized from the item collection, using 10 when the size is unknown.
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ScrollMenuData.Item item = (ScrollMenuData.Item) it.next();
            YLRouteitem yLRouteitem = new YLRouteitem();
            yLRouteitem.setTitle(item.getTitle());
            yLRouteitem.setIconUrl(BaseApplication.Companion.getIconPath(item.getIconPath()));
            yLRouteitem.setIcon(0);
            yLRouteitem.setClss(YLRootFragment.class);
            yLRouteitem.setEntry(item.getEntry());
            arrayList.add(yLRouteitem);
        }
        this.routeItems = (ArrayList) arrayList;
    }

    // With looping enabled the pager pretends to be endless and wraps positions around the items.
    @Override
    public final int getItemCount() {
        return this.data.getSettings().getEnableLoop() ? Integer.MAX_VALUE : this.data.getItems().size();
    }

    @Override
    public final long getItemId(int position) {
        // With 3 items, position 7 gives id 1, so every looped page reuses one of ids 0 to 2; an
        // empty list makes the modulo throw ArithmeticException.
        return (long) (position % this.routeItems.size());
    }

    @Override
    public final boolean containsItem(long itemId) {
        // Matches getItemId: only ids below the item count are reported as present.
        return itemId < ((long) this.routeItems.size());
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle arguments = this.fragment.getArguments();
        Bundle bundle = null;
        // The arguments are cloned so that adding the flag never changes the host fragment's own
        // Bundle.
        Object clonedArguments = arguments != null ? arguments.clone() : null;
        if (clonedArguments instanceof Bundle) {
            bundle = (Bundle) clonedArguments;
        }
        if (bundle != null) {
            bundle.putBoolean("BUNDLE_IS_IN_SCROLL_MENU", true);
        } else {
            // With no host arguments, a new empty Bundle is used, and it does not carry the scroll
            // menu flag.
            bundle = new Bundle(0);
        }
        // The same modulo as getItemId picks the route item, so page 7 of 3 items builds the
        // fragment for item 1.
        Fragment fragment = this.routeItems.get(position % this.routeItems.size()).getFragment(bundle);
        if (fragment != null) {
            return fragment;
        }
        // Thrown when the route item yields no fragment for the bundle.
        throw new InvalidParameterException();
    }
}
