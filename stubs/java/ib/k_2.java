// Stand-in for the shrunk name ib.k_2: a lazily computed type list of kotlin-reflect's internals (b computes it, or null;
// e lazily holds a list of hb.p0_2), as the kotlin-reflect kinds of the merged lambda groups app.delegate.SwitchLambda and
// ViewActionLambda (kind 3) read it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package ib;

public abstract class k_2 {
    public kotlin.jvm.functions.Function0 b;

    public kotlin.Lazy<Object> e;
}
