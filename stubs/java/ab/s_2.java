// Stand-in for the shrunk name ab.s_2: a static member scope (b its owner scope, h filters its descriptors) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package ab;

import java.util.Collection;

public abstract class s_2 {
    public Object b;

    public abstract Collection h(Collection descriptors);
}
