// Stand-in for checks.ParameterCheck, a renamed copy of Kotlin's Intrinsics (merged by the shrinker with
// the coroutine builder launch). Java callers call Intrinsics by its real name; what stays is
// launch$default, which Java cannot call: it hands on to the real library.
package checks;

public final class ParameterCheck {
    private ParameterCheck() {}

    /** launch$default */
    public static kotlinx.coroutines.Job launch(Object scope, Object context, int start, Object block, int mask) { return m9.a_2.n(scope, context, start, block, mask); }
}
