// Stand-in for the shrunk name sa.b0_2: a type parameter of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package sa;

public interface b0_2 extends l_2 {
}
