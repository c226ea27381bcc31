// Stand-in for the shrunk name Qa.b_2: a class id (b its package name, i its short class name) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package Qa;

public abstract class b_2 {
    public FqName b;

    public abstract Object i();

    /** A fully qualified name: e its parent, d whether it is the root. */
    public abstract static class FqName {
        public abstract FqName e();

        public abstract boolean d();
    }
}
