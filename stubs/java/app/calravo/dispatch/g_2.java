// Stand-in for the shrunk name app.calravo.dispatch.g_2: the deserialization components of kotlin-reflect's internals
// (k reads the members of a deserialized function holder; c the annotations of an enum entry of a class container), as
// the kotlin-reflect kinds of the merged lambda groups app.delegate.SwitchLambda and ViewActionLambda use them (no code of
// the app makes those kinds; kotlin-reflect runs on its own classes).
package app.calravo.dispatch;

import java.util.List;

public abstract class g_2 {
    public abstract List k(Object proto, Na.f_2 nameResolver);

    public abstract Object c(Object container, La.t_2 proto);
}
