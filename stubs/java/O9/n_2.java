// Stand-in for the shrunk name O9.n_2 (Kotlin's ResultKt): b is throwOnFailure, a createFailure.
package O9;

import kotlin.ResultKt;

public final class n_2 {
    private n_2() {}

    public static void b(Object result) { ResultKt.throwOnFailure(result); }

    public static Object a(Throwable exception) { return ResultKt.createFailure(exception); }
}
