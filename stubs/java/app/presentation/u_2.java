// Stand-in for the shrunk name app.presentation.u_2: a deserialized function holder (p0 its proto and name resolver, q0 its proto) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.presentation;

public abstract class u_2 {
    public T3.n_2 p0;
    public Object q0;
}
