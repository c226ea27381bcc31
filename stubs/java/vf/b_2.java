// Stand-in for the shrunk name vf.b_2, whose a(String) escapes a form field name before the web
// form autofill script puts it in a quoted CSS attribute selector. Written from that caller: each
// backslash is doubled (the caller then escapes the double quotes).
package vf;

public final class b_2 {
    private b_2() {}

    public static String a(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\");
    }
}
