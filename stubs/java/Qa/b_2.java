// Stand-in for the shrunk name Qa.b_2: a class id (b its package name, i its short class name) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
// Stands in for the shrunk name Qa.b_2: kotlin-reflect's ClassId (outer class id, package name, short class name), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package Qa;

public abstract class b_2 {
    public FqName b;

    public abstract b_2 f();

    public abstract c_2 g();

    public abstract f_2 i();

    /** A fully qualified name: e its parent, d whether it is the root. */
    public abstract static class FqName {
        public abstract FqName e();

        public abstract boolean d();
    }
}
