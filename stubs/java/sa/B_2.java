// Stand-in for the shrunk name sa.B_2: a module (m its built-ins) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package sa;

public abstract class B_2 {
    public abstract pa.l_2 m();
}
