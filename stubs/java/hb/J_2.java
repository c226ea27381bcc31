// Stand-in for the shrunk name hb.J_2: a type projection (b its type or type parameter, c its variance) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
// Stands in for the shrunk name hb.J_2: kotlin-reflect's TypeProjection, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

public class J_2 {
    public final Object b;
    public final q0_2 c;

    public J_2(Object b, q0_2 c) {
        this.b = b;
        this.c = c;
    }
}
