// Stands in for the shrunk name Na.i_2: kotlin-reflect's VersionRequirementTable, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package Na;

public class i_2 {
    public final La.e0_2 table;

    public i_2(La.e0_2 table) {
        this.table = table;
    }
}
