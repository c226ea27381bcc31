// Stand-in for the shrunk name hb.k_2: a lazy type (b computes it) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package hb;

public abstract class k_2 {
    public abstract Object b();
}
