// Stands in for the shrunk name S.N_2: an R8 outlined StringBuilder helper.
package S;

public final class N_2 {
    private N_2() {
    }

    /** A StringBuilder holding the five strings in order. */
    public static StringBuilder m(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
