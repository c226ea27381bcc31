// Stands in for the shrunk name Fa.a_2: kotlin-reflect's JavaTypeAttributes (its visited type parameters e; f is copy$default with new visited ones), as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it.
package Fa;

import java.util.Set;

public class a_2 extends hb.c_2 {
    public Set e;

    public static a_2 f(a_2 attributes, Object howThisTypeIsUsed, boolean isRaw, Set visitedTypeParameters, hb.E_2 defaultType, int mask) {
        final a_2 copy = new a_2();
        copy.e = visitedTypeParameters;
        return copy;
    }
}
