// Stand-in for the shrunk name sa.b0_2: a type parameter of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
// Stands in for the shrunk name sa.b0_2: kotlin-reflect's TypeParameterDescriptor (original, default type, upper bounds, type constructor), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package sa;

import java.util.List;

public interface b0_2 extends l_2 {
    Object a();

    hb.E_2 r();

    List getUpperBounds();

    Object h();
}
