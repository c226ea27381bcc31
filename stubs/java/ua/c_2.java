// Stands in for the shrunk name ua.c_2: kotlin-reflect's ClassDescriptorFactory (createClass), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package ua;

public interface c_2 {
    sa.f_2 c(Qa.b_2 classId);
}
