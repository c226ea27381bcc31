// Stands in for the shrunk name hb.C_2 as ViewActionLambda kind 2 reads it: a kotlin-reflect internal whose Z
// computes a kb.f_2.
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package hb;

public class C_2 {
    public kotlin.jvm.functions.Function0<Object> Z;
}
