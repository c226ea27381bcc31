// Stand-in for com.jfeinstein.jazzyviewpager.JazzyViewPager (a ViewPager with page transition
// effects; no artifact is served): a plain ViewPager with the member its callers use, q1, the
// shrunk name of its page-view table (position -> page view).
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;
import java.util.HashMap;

public class JazzyViewPager extends ViewPager {
    /** The page views by position, as the adapter stores them. */
    public final HashMap<Integer, Object> q1 = new HashMap<>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
