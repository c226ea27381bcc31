// Stands in for the shrunk name l0.s_2: static helpers of the Compose runtime. Java callers call
// updateChangedFlags by its real name (RecomposeScopeImplKt); what stays is composeRuntimeError for a
// Kotlin caller, which cannot see the runtime's internal function.
package l0;

public final class s_2 {
    private s_2() {
    }

    /** composeRuntimeError: an internal error of the Compose runtime. */
    public static void i(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
