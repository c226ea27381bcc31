// Stands in for the shrunk name i0.b_2: a library singleton that a lambda merged into
// app.compose.ComposeLambda (kind 3) reads and drops (a).
package i0;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
