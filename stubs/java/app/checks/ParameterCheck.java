// Stand-in for app.checks.ParameterCheck, a renamed copy of Kotlin's Intrinsics (merged by the shrinker with
// the coroutine builder launch): hands on to the real library.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterCheck {
    private ParameterCheck() {}

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

}
