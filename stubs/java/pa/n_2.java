// Stand-in for the shrunk name pa.n_2: the primitive types of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package pa;

public enum n_2 {
    BYTE,
    SHORT,
    INT,
    LONG
}
