// Stand-in for the shrunk name hb.h_2: a type computed from another of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package hb;

public class h_2 {
    public final Object a;

    public h_2(Object a) {
        this.a = a;
    }
}
