// Stand-in for the shrunk name app.calravo.dispatch.k_2: the class deserializer (c the class ids it never deserializes) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
// Stands in for the shrunk name app.calravo.dispatch.k_2: kotlin-reflect's ClassDeserializer (its black list, components and deserializeClass), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package app.calravo.dispatch;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class k_2 {
    public static final Set c = new LinkedHashSet();
    public n_2 a;

    public abstract sa.f_2 a(Qa.b_2 classId, h_2 classData);
}
