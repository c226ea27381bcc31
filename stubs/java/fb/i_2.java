// Stands in for the shrunk name fb.i_2 as ViewActionLambda kind 0 reads it: kotlin-reflect's deserialized
// class descriptor, its deserialization context (q0, whose a holds the components) and its proto container (B0).
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package fb;

public class i_2 {
    public Context q0;
    public Object B0;

    /** The descriptor's deserialization context: a is its components (db.n_2). */
    public static class Context {
        public Object a;
    }
}
