// Stand-in for the shrunk name ib.k_2: a lazily computed type list (b computes it, or null) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package ib;

public abstract class k_2 {
    public kotlin.jvm.functions.Function0 b;
}
