// Stands in for the shrunk name hb.z_2: kotlin-reflect's IntersectionTypeConstructor (refine, createType), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 3) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

public abstract class z_2 {
    public abstract z_2 d(ib.h_2 kotlinTypeRefiner);

    public abstract E_2 b();
}
