// Stand-in for the shrunk name sa.l_2: a declaration of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package sa;

public interface l_2 {
    Qa.f_2 getName();
}
