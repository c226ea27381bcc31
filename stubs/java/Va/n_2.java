// Stand-in for the shrunk name Va.n_2: an integer literal type's constructor (b its module, c its possible types, d its type) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package Va;

import java.util.Set;

public abstract class n_2 {
    public sa.B_2 b;
    public Set c;
    public hb.E_2 d;
}
