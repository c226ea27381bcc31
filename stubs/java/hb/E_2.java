// Stand-in for the shrunk name hb.E_2: a simple type of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package hb;

public abstract class E_2 extends A_2 {
}
