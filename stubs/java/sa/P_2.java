// Stand-in for the shrunk name sa.P_2: a property of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package sa;

public interface P_2 extends c_2 {
}
