// Stand-in for checks.Assertions: the shrunk Play services Preconditions that the vendored Tag
// Manager's container loader calls statically; hands on to the real
// com.google.android.gms.common.internal.Preconditions.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Assertions {
    private Assertions() {}

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static String checkNotEmpty(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
