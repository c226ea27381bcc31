// Stands in for the shrunk name hb.a0_2: kotlin-reflect's TypeConstructorSubstitution.createByConstructorsMap's substitution (a map and approximateCapturedTypes), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 4) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

import java.util.Map;

public final class a0_2 {
    public final Map map;
    public final boolean approximateCapturedTypes;

    public a0_2(Map map, boolean approximateCapturedTypes) {
        this.map = map;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }
}
