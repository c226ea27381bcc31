// Stand-in for the shrunk name n9.c_2 (Hilt's Preconditions, merged by the shrinker with the
// coroutine job builder SupervisorJob). Each member hands on to the real library.
package n9;

import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class c_2 {
    private c_2() {}

    /** SupervisorJob() with no parent. */
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** Preconditions.checkState(expression, errorMessage) */
    public static void f(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
