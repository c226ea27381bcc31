// Stand-in for the shrunk name hb.d0_2: a type parameter's upper bound of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
// Stands in for the shrunk name hb.d0_2: kotlin-reflect's TypeParameterUpperBoundEraser (its options, default type, erasure of bounds), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

import java.util.List;

public abstract class d0_2 {
    public Options b;

    public abstract A_2 a(c_2 typeAttributes);

    public abstract A_2 b(sa.b0_2 typeParameter, Fa.a_2 typeAttributes);

    public abstract Q9.i_2 c(k0_2 substitutor, List upperBounds, c_2 typeAttributes);

    /** TypeParameterErasureOptions: b is intersectUpperBounds. */
    public static final class Options {
        public boolean b;
    }
}
