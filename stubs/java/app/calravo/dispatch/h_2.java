// Stands in for the shrunk name app.calravo.dispatch.h_2: kotlin-reflect's ClassData (name resolver, class proto, metadata version, source), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package app.calravo.dispatch;

public final class h_2 {
    public Na.f_2 a;
    public La.j_2 b;
    public Na.a_2 c;
    public sa.V_2 d;
}
