// Stands in for the shrunk name app.parcel2.v5_2: kotlin-reflect's static helpers packageFragments (x) and extractTypeParametersFromUpperBounds (m), as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 1, 4) calls it. The reflection engine is not rebuilt (nothing in the program
// makes its types); a walk over its types that only the engine can do throws.
package app.parcel2;

import java.util.List;
import java.util.Set;

public final class v5_2 {
    private v5_2() {
    }

    public static List x(app.calravo.dispatch.n_2.PackageFragmentProvider provider, Qa.c_2 fqName) {
        return provider.packageFragments(fqName);
    }

    public static void m(hb.E_2 type, hb.E_2 root, Set result, Set visitedTypeParameters) {
        throw new UnsupportedOperationException("kotlin-reflect's type walk is not rebuilt");
    }
}
