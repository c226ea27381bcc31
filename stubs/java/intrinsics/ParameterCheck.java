// Stands in for intrinsics.ParameterCheck, a renamed copy of Kotlin's Intrinsics as the coupon
// dialog's button content calls it: hands on to the real library.
package intrinsics;

public final class ParameterCheck {
    private ParameterCheck() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
