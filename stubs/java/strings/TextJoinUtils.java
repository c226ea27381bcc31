// Stand-in for the invented name strings.TextJoinUtils: the shrunk string-concatenation helper
// that the vendored Tag Manager's interpreter calls.
package strings;

public final class TextJoinUtils {
    private TextJoinUtils() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
