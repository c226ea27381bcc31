// Stand-in for the shrunk name f7.r0_2: Guava's RegularImmutableMap.create(n, alternatingKeysAndValues,
// builder), as g. It hands on to ImmutableMap.
package f7;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class r0_2 {
    private r0_2() {}

    /** An immutable map of the first n key/value pairs of alternating (key0, value0, key1, value1 ...). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map g(int n, Object[] alternatingKeysAndValues, Object builder) {
        ImmutableMap.Builder map = ImmutableMap.builderWithExpectedSize(n);
        for (int i = 0; i < n; i++) {
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return map.buildOrThrow();
    }
}
