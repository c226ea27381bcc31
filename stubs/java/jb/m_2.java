// Stand-in for the shrunk name jb.m_2: the error type factory of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package jb;

public final class m_2 {
    private m_2() {}

    /** An error type of the kind, naming what could not be computed. */
    public static Object c(l_2 kind, String... arguments) {
        return kind + " " + String.join(", ", arguments);
    }
}
