// Stand-in for the shrunk name hb.E_2: a simple type of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
// Stands in for the shrunk name hb.E_2: kotlin-reflect's SimpleType, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

public abstract class E_2 extends A_2 {
}
