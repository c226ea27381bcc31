// Stands in for the shrunk name hb.c_2: kotlin-reflect's ErasureTypeAttributes, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

public class c_2 {
}
