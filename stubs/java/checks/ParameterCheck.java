// Stand-in for checks.ParameterCheck, a renamed copy of Kotlin's Intrinsics (merged by the shrinker with
// the coroutine builder launch): hands on to the real library.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterCheck {
    private ParameterCheck() {}

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    /** checkNotNullParameter, as the lambdas check their receivers and parameters. */
    public static void checkNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    /** launch$default */
    public static kotlinx.coroutines.Job launch(Object scope, Object context, int start, Object block, int mask) { return m9.a_2.n(scope, context, start, block, mask); }
}
