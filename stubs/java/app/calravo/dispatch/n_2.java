// Stands in for the shrunk name app.calravo.dispatch.n_2: kotlin-reflect's DeserializationComponents (class descriptor factories, class data finder, package fragment provider, createContext), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 0, 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package app.calravo.dispatch;

import java.util.List;

public abstract class n_2 {
    public Iterable k;
    public ClassDataFinder d;
    public PackageFragmentProvider f;

    public abstract T3.n_2 a(sa.G_2 descriptor, Na.f_2 nameResolver, Na.h_2 typeTable, Na.i_2 versionRequirementTable,
            Na.a_2 metadataVersion, Object containerSource);

    /** ClassDataFinder.findClassData. */
    public interface ClassDataFinder {
        h_2 a(Qa.b_2 classId);
    }

    /** PackageFragmentProvider: the package fragments of a package name. */
    public interface PackageFragmentProvider {
        List packageFragments(Qa.c_2 fqName);
    }
}
