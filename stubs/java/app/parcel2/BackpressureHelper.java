// Stand-in for app.parcel2.BackpressureHelper: RxJava's BackpressureHelper (capped addition of
// requested amounts). Hands on to io.reactivex.internal.util.BackpressureHelper.
package app.parcel2;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureHelper {
    private BackpressureHelper() {
    }

    public static long addCap(long a, long b) {
        return io.reactivex.internal.util.BackpressureHelper.addCap(a, b);
    }

    public static long add(AtomicLong requested, long n) {
        return io.reactivex.internal.util.BackpressureHelper.add(requested, n);
    }
}
