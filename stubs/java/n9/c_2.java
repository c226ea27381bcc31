// Stand-in for the shrunk name n9.c_2 (Hilt's Preconditions, merged by the shrinker with the
// coroutine job builder SupervisorJob, and with kotlin-reflect's starProjectionType, as the kotlin-reflect
// kinds of the merged lambda group app.delegate.SwitchLambda call it). Each member hands on to the real library.
// Java callers of Preconditions.checkState call dagger.hilt.internal.Preconditions by its real name.
package n9;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class c_2 {
    private c_2() {}

    /** SupervisorJob() with no parent. */
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** starProjectionType of a type parameter (kotlin-reflect's own; no code of the app makes the kind that calls it). */
    public static Object u(sa.b0_2 typeParameter) {
        return ((StarProjectable) typeParameter).starProjectionType();
    }

    /** A type parameter that gives its star projection's type. */
    public interface StarProjectable {
        Object starProjectionType();
    }
}
