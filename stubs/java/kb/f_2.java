// Stands in for the shrunk name kb.f_2 as ViewActionLambda kind 2 casts to it: a kotlin-reflect internal value
// that it hands on unread.
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package kb;

public class f_2 {
}
