// Stands in for the shrunk name app.calravo.dispatch.r_2: kotlin-reflect's DeserializedPackageFragment (initialize, its member scope, its source), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 0, 1, 2) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package app.calravo.dispatch;

public abstract class r_2 implements sa.G_2 {
    public Object m0;

    public abstract void G0(n_2 components);

    public abstract Object X();
}
