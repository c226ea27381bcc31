// Stand-in for the shrunk name app.calravo.dispatch.g_2: the deserialization components (k reads the members of a deserialized function holder) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.calravo.dispatch;

import java.util.List;

public abstract class g_2 {
    public abstract List k(Object proto, Na.f_2 nameResolver);
}
