// Stand-in for paging.PagerHost: what holds the ViewPager2 an accessibility page action moves.
package paging;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHost {
    public final ViewPager2 pager;

    public PagerHost(ViewPager2 pager) {
        this.pager = pager;
    }
}
