// Stands in for the shrunk name hb.k0_2: kotlin-reflect's TypeSubstitutor (create over a substitution), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

public final class k0_2 {
    public final a0_2 substitution;

    private k0_2(a0_2 substitution) {
        this.substitution = substitution;
    }

    public static k0_2 e(a0_2 substitution) {
        return new k0_2(substitution);
    }
}
