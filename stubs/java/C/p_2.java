// Stands in for the shrunk name C.p_2: static Compose helpers, composableLambda of the Compose
// runtime (g) and the IntSize packing of Compose ui-unit (a). Java callers call composableLambda
// by its real name (ComposableLambdaKt); g stays for the Kotlin caller, a for the packing.
package C;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class p_2 {
    private p_2() {
    }

    /**
     * composableLambda(composer, key, tracked = true, block): a remembered, tracked lambda, typed
     * as the composable function type the caller hands it on as.
     */
    @SuppressWarnings("unchecked")
    public static <T> T g(Composer composer, int key, Object block) {
        ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer, key, true, block);
        return (T) lambda;
    }

    /** IntSize(width, height) as its packed long: width in the high, height in the low 32 bits. */
    public static long a(int width, int height) {
        return (((long) width) << 32) | (((long) height) & 0xFFFFFFFFL);
    }
}
