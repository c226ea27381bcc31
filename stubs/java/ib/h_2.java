// Stands in for the shrunk name ib.h_2 as ViewActionLambda kinds 2 and 3 call it: a kotlin-reflect internal
// converter (a converts a kb.f_2).
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
// Stands in for the shrunk name ib.h_2: kotlin-reflect's KotlinTypeRefiner, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 3) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package ib;

public abstract class h_2 {
    public abstract Object a(kb.f_2 value);
}
