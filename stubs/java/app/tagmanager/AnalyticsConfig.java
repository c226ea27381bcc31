// Stand-in for app.tagmanager.AnalyticsConfig: the vendored analytics runtime's settings that the
// service client reads (the hit path, plain and secure, and the dispatch period in milliseconds),
// each a value with its default.
package app.tagmanager;

public final class AnalyticsConfig {
    public static final Value path = new Value("/collect");
    public static final Value securePath = new Value("/collect");
    public static final Value dispatchPeriod = new Value(1800000L);

    private AnalyticsConfig() {}

    public static final class Value {
        private final Object value;

        Value(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
