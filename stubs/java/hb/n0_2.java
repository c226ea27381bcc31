// Stands in for the shrunk name hb.n0_2: kotlin-reflect's makeStarProjection (l), as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it. The reflection engine is not rebuilt (nothing in the program
// makes its types); a walk over its types that only the engine can do throws.
package hb;

public final class n0_2 {
    private n0_2() {
    }

    public static J_2 l(sa.b0_2 typeParameter, c_2 typeAttributes) {
        throw new UnsupportedOperationException("kotlin-reflect's star projection is not rebuilt");
    }
}
