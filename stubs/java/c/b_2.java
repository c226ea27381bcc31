// Stands in for the shrunk name c.b_2: R8 outlined helpers (hash step, string building, null check).
package c;

import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    /** One step of a data-class hashCode: (hash + Long.hashCode(value)) * multiplier. */
    public static int k(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends four strings to builder and returns its text. */
    public static String p(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /** Null check of a receiver. */
    public static void y(Object value) {
        Objects.requireNonNull(value);
    }
}
