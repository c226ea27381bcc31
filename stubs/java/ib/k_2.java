// Stands in for the shrunk name ib.k_2 as ViewActionLambda kind 3 reads it: a kotlin-reflect internal whose e
// lazily holds a list of hb.p0_2.
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package ib;

public class k_2 {
    public kotlin.Lazy<Object> e;
}
