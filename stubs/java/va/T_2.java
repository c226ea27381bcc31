// Stand-in for the shrunk name va.T_2: a class declaration of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package va;

public interface T_2 extends sa.l_2 {
}
