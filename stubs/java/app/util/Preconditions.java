// Stand-in for app.util.Preconditions: the shrunk Play services Preconditions that the vendored
// Tag Manager code calls statically (only the members of the files in the build). Hands on to the
// real com.google.android.gms.common.internal.Preconditions.
package app.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression);
    }
}
