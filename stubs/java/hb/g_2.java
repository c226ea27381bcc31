// Stands in for the shrunk name hb.g_2 as ViewActionLambda kind 1 casts its receiver to it: a kotlin-reflect
// internal type whose members that kind does not use.
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package hb;

public class g_2 {
}
