// Stands in for the shrunk name y2.y_2 as LottieKeyPathCallback makes it: a merged group of Lottie
// value callbacks (SimpleLottieValueCallback) that colour a key path; each kind (2 to 5: the like
// mark's tint and border paths) answers a colour filter of the given colour over the path's pixels.
package y2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class y_2 implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;
    public final int kind;

    public y_2(int color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
