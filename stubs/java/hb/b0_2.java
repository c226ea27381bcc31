// Stands in for the shrunk name hb.b0_2: kotlin-reflect's TypeConstructorSubstitution (b is its Companion), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

public class b0_2 {
    public static final S3.t_2 b = new S3.t_2();
}
