// Stand-in for the shrunk name Ta.l_2: the overriding util (d its default, h generates the overrides of a name) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package Ta;

import java.util.Collection;

public abstract class l_2 {
    public static l_2 d;

    public abstract void h(Qa.f_2 name, Collection fromSupertypes, Collection ownMembers, Object owner, va.s_2 sink);
}
