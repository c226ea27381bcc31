// Stand-in for the invented name strings.JoinUtils: the shrunk string-concatenation helpers
// (StringBuilder append of a prefix and a value) that compiled string templates call.
package strings;

public final class JoinUtils {
    private JoinUtils() {}

    public static String join(String prefix, String value) {
        return prefix + value;
    }

    public static String join(String prefix, long value) {
        return prefix + value;
    }

    public static String withNumber(String prefix, int value) {
        return prefix + value;
    }
}
