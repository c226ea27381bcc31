// Stands in for the shrunk name sa.V_2: kotlin-reflect's SourceElement (a is NO_SOURCE), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1, 2) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package sa;

public class V_2 {
    public static final V_2 a = new V_2();
}
