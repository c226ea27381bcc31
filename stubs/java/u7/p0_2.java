// Stands in for the shrunk name u7.p0_2: kotlin-reflect's VersionRequirementTable.create (h), as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 1) calls it.
package u7;

public final class p0_2 {
    private p0_2() {
    }

    public static Na.i_2 h(La.e0_2 table) {
        return new Na.i_2(table);
    }
}
