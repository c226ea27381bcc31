// Stand-in for the shrunk name app.presentation.p_2: a deserialized member scope (n its class names, m its function and property names, c.c its type aliases) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.presentation;

import java.util.Map;
import java.util.Set;

public abstract class p_2 {
    public Members c;

    public abstract Set n();

    public abstract Set m();

    public abstract static class Members {
        public Map c;
    }
}
