// Stands in for the shrunk name app.parcel2.E4_2: kotlin-reflect's intersectTypes (D), as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it. The reflection engine is not rebuilt (nothing in the program
// makes its types); a walk over its types that only the engine can do throws.
package app.parcel2;

import java.util.List;

public final class E4_2 {
    private E4_2() {
    }

    public static hb.A_2 D(List types) {
        if (types.size() == 1) {
            return (hb.A_2) types.get(0);
        }
        throw new UnsupportedOperationException("kotlin-reflect's type intersection is not rebuilt");
    }
}
