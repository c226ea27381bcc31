// Stands in for the shrunk name ib.h_2: kotlin-reflect's KotlinTypeRefiner, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 3) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package ib;

public interface h_2 {
}
