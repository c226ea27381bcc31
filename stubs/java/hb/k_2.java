// Stands in for the shrunk name hb.k_2 as ViewActionLambda kind 1 reads it: a kotlin-reflect internal with n,
// a list of types.
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package hb;

public abstract class k_2 {
    public abstract Object n();
}
