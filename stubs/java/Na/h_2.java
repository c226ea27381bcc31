// Stands in for the shrunk name Na.h_2: kotlin-reflect's TypeTable over a proto type table, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package Na;

public class h_2 {
    public final La.X_2 table;

    public h_2(La.X_2 table) {
        this.table = table;
    }
}
