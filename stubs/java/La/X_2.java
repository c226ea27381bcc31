// Stands in for the shrunk name La.X_2: kotlin-reflect's ProtoBuf.TypeTable, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package La;

public class X_2 {
}
