// Stands in for the shrunk name l0.s_2: static helpers of the Compose runtime
// (updateChangedFlags, composeRuntimeError).
package l0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class s_2 {
    private s_2() {
    }

    /** updateChangedFlags: the changed mask handed on when a scope restarts. */
    public static int p(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** composeRuntimeError: an internal error of the Compose runtime. */
    public static void i(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
