// Stand-in for the shrunk name app.parcel2.V4_2: the type replacement helpers (n a type with other arguments) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.parcel2;

import java.util.List;

public final class V4_2 {
    private V4_2() {}

    /** replace(newArguments) with the default annotations. */
    public static hb.E_2 n(hb.E_2 type, List arguments, Object annotations, int defaults) {
        return ((Replaceable) type).replace(arguments);
    }

    /** A type whose arguments can be replaced. */
    public interface Replaceable {
        hb.E_2 replace(List arguments);
    }
}
