// Stand-in for the shrunk name app.calravo.dispatch.r_2: a deserialized class's descriptor (o0 its class data index, d the class ids it holds) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
// Stands in for the shrunk name app.calravo.dispatch.r_2: kotlin-reflect's DeserializedPackageFragment (initialize, its member scope, its source), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 0, 1, 2) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package app.calravo.dispatch;

import java.util.Map;

public abstract class r_2 implements sa.G_2 {
    public Object m0;
    public Index o0;

    public abstract void G0(n_2 components);

    public abstract Object X();

    /** The class data index. */
    public abstract static class Index {
        public Map d;
    }
}
