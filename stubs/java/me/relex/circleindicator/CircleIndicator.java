// Stand-in for me.relex.circleindicator.CircleIndicator (a row of page dots for a ViewPager; not
// served here): a plain horizontal LinearLayout. No member of it is called in the code.
package me.relex.circleindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CircleIndicator extends LinearLayout {
    public CircleIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
