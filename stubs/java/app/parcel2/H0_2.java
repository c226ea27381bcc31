// Stand-in for the shrunk name app.parcel2.H0_2: the resolution scope helpers (b all the scope's contributed descriptors) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.parcel2;

import java.util.Collection;

public final class H0_2 {
    private H0_2() {}

    /** getContributedDescriptors with the default filters. */
    public static Collection b(Object scope, Object kindFilter, int defaults) {
        return ((Scope) scope).contributedDescriptors();
    }

    /** A scope that gives its descriptors. */
    public interface Scope {
        Collection contributedDescriptors();
    }
}
