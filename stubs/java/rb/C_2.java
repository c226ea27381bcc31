// Stand-in for the shrunk name rb.C_2 (Kotlin's StringsKt): V(n, s) is take.
package rb;

import kotlin.text.StringsKt;

public final class C_2 {
    private C_2() {}

    public static String V(int count, String text) { return StringsKt.take(text, count); }
}
