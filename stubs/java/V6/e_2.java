// Stands in for the shrunk name V6.e_2: kotlin-reflect's erased projection of a type parameter (l: computeProjection), as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it. The reflection engine is not rebuilt (nothing in the program
// makes its types); a walk over its types that only the engine can do throws.
package V6;

public final class e_2 {
    private e_2() {
    }

    public static hb.J_2 l(sa.b0_2 parameter, hb.c_2 typeAttributes, hb.d0_2 eraser, hb.A_2 erasedUpperBound) {
        throw new UnsupportedOperationException("kotlin-reflect's projection is not rebuilt");
    }
}
