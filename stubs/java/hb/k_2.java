// Stand-in for the shrunk name hb.k_2: a lazy type of kotlin-reflect's internals (b computes it; n its list of types), as
// the kotlin-reflect kinds of the merged lambda groups app.delegate.SwitchLambda and ViewActionLambda (kind 1) read it (no
// code of the app makes those kinds; kotlin-reflect runs on its own classes).
package hb;

public abstract class k_2 {
    public abstract Object b();

    public abstract Object n();
}
