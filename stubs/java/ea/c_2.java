// Stand-in for the shrunk name ea.c_2 (Kotlin's MathKt): b is roundToInt.
package ea;

import kotlin.math.MathKt;

public final class c_2 {
    private c_2() {}

    public static int b(float value) { return MathKt.roundToInt(value); }
}
