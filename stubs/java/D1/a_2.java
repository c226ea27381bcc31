// Stands in for the shrunk name D1.a_2: b is a colour value, or the given default colour where
// none is set (the form's bottom sheet background).
package D1;

public final class a_2 {
    private a_2() {
    }

    public static int b(Integer color, int defaultColor) {
        return color != null ? color : defaultColor;
    }
}
