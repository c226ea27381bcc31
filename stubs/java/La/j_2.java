// Stands in for the shrunk name La.j_2: kotlin-reflect's ProtoBuf.Class (its type table and version requirement table), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package La;

public class j_2 {
    public X_2 J0;
    public e0_2 L0;
}
