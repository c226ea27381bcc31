// Stand-in for the shrunk name Z3.h_2: a deserialized package's member scope builder (j0 its package fragment) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package Z3;

public abstract class h_2 {
    public Object j0;
}
