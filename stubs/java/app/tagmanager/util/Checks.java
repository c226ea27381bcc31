// Stand-in for app.tagmanager.util.Checks, a shrunk copy of Play services' Preconditions as the
// vendored analytics service client calls it: hands on to the real one.
package app.tagmanager.util;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    private Checks() {}

    public static <T> T notNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
