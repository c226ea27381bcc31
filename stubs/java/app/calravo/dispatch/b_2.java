// Stands in for the shrunk name app.calravo.dispatch.b_2: kotlin-reflect's AbstractDeserializedPackageFragmentProvider (its components and findPackage), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 0) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package app.calravo.dispatch;

public abstract class b_2 {
    public n_2 d;

    public abstract r_2 d(Qa.c_2 fqName);
}
