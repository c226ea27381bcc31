// Stands in for the shrunk name ib.i_2 as ViewActionLambda kind 1 reads it: a kotlin-reflect internal object
// (a, its one instance).
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package ib;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {}
}
