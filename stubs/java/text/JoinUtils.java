// Stand-in for text.JoinUtils, a shrunk string-building helper: join(text, number) is text
// followed by the number.
package text;

public final class JoinUtils {
    private JoinUtils() {}

    public static String join(String text, int number) {
        return text + number;
    }
}
