// Stand-in for the shrunk name ab.h_2: a scope of given functions (h its declared functions, b its class) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package ab;

import java.util.Collection;
import java.util.List;

public abstract class h_2 {
    public Owner b;

    public abstract List h();

    public abstract static class Owner {
        public abstract Constructor h();
    }

    /** n its supertypes. */
    public abstract static class Constructor {
        public abstract Collection n();
    }
}
