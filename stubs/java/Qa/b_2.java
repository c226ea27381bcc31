// Stands in for the shrunk name Qa.b_2: kotlin-reflect's ClassId (outer class id, package name, short class name), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package Qa;

public abstract class b_2 {
    public abstract b_2 f();

    public abstract c_2 g();

    public abstract f_2 i();
}
