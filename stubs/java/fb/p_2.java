// Stands in for the shrunk name fb.p_2: kotlin-reflect's DeserializedMemberScope (its class names), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 1) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package fb;

import java.util.Set;

public interface p_2 {
    Set m();
}
