// Stand-in for the shrunk name app.calravo.dispatch.r_2: a deserialized class's descriptor (o0 its class data index, d the class ids it holds) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.calravo.dispatch;

import java.util.Map;

public abstract class r_2 {
    public Index o0;

    /** The class data index. */
    public abstract static class Index {
        public Map d;
    }
}
