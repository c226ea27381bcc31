// Stands in for the shrunk name La.t_2 as ViewActionLambda kind 0 casts to it: a kotlin-reflect metadata
// proto message (an enum entry), which it hands on unread.
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package La;

public class t_2 {
}
