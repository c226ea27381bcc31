// Stand-in for the shrunk name va.s_2: the sink of overrides found for a scope (adds to the collected list) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package va;

import java.util.Collection;

public class s_2 {
    public final Collection collected;
    public final Object scope;

    public s_2(Collection collected, Object scope) {
        this.collected = collected;
        this.scope = scope;
    }
}
