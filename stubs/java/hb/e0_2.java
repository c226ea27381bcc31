// Stand-in for the shrunk name hb.e0_2: a type projection of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package hb;

public abstract class e0_2 {
    public abstract A_2 getType();
}
