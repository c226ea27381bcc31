// Stands in for the shrunk name Qa.c_2: kotlin-reflect's FqName, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 0, 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package Qa;

public class c_2 {
}
