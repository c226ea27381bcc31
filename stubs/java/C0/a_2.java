// Stands in for the shrunk name C0.a_2: the static helpers of Compose's CornerRadius value class
// (equals-impl0 and toString-impl on the packed long), which Java cannot call by their real names.
package C0;

public final class a_2 {
    private a_2() {
    }

    /** CornerRadius.equals-impl0: two packed corner radii are equal when their bits are. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** CornerRadius.toString-impl: circular when x equals y, else elliptical. */
    public static String d(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        if (x == y) {
            return "CornerRadius.circular(" + oneDecimal(x) + ")";
        }
        return "CornerRadius.elliptical(" + oneDecimal(x) + ", " + oneDecimal(y) + ")";
    }

    private static String oneDecimal(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
