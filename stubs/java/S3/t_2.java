// Stands in for the shrunk name S3.t_2: kotlin-reflect's TypeConstructorSubstitution.Companion, as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package S3;

public final class t_2 {
}
