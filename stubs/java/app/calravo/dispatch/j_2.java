// Stands in for the shrunk name app.calravo.dispatch.j_2: kotlin-reflect's ClassDeserializer.ClassKey (class id and class data), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package app.calravo.dispatch;

public final class j_2 {
    public Qa.b_2 a;
    public h_2 b;
}
