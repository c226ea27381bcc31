// Stand-in for the shrunk name hb.A_2: a type (X its member scope) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package hb;

public abstract class A_2 {
    public abstract Object X();
}
