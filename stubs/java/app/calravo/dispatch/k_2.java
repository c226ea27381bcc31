// Stand-in for the shrunk name app.calravo.dispatch.k_2: the class deserializer (c the class ids it never deserializes) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.calravo.dispatch;

import java.util.Set;

public final class k_2 {
    private k_2() {}

    public static Set c = java.util.Collections.emptySet();
}
