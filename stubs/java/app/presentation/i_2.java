// Stand-in for the shrunk name app.presentation.i_2: a deserialized package fragment (s0 its scopes, j0 its package proto, q0 its components) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.presentation;

import java.util.Collection;
import java.util.List;

public abstract class i_2 {
    public Scopes s0;
    public PackageProto j0;
    public Components q0;

    public abstract static class Scopes {
        public abstract Collection n();
    }

    /** v0 its functions, w0 its properties. */
    public abstract static class PackageProto {
        public List v0;
        public List w0;
    }

    /** b its name resolver. */
    public abstract static class Components {
        public Object b;
    }
}
