// Stand-in for the shrunk name T3.n_2: a pair (a, b) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package T3;

public abstract class n_2 {
    public Object a;
    public Object b;
}
