// Stands in for the shrunk name hb.p0_2 as ViewActionLambda kind 3 maps it: a kotlin-reflect internal that N0
// converts with an ib.h_2.
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package hb;

public abstract class p0_2 {
    public abstract Object N0(ib.h_2 converter);
}
