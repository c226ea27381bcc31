// Stand-in for the shrunk name hb.J_2: a type projection (b its type or type parameter, c its variance) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package hb;

public class J_2 {
    public final Object b;
    public final q0_2 c;

    public J_2(Object b, q0_2 c) {
        this.b = b;
        this.c = c;
    }
}
