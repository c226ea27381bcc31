// Stand-in for the invented name text.Messages: the shrunk string-concatenation helper that the
// vendored Tag Manager's interpreter builds its error messages with.
package text;

public final class Messages {
    private Messages() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
