/*
 * A shared one-argument lambda that takes a Throwable, swaps an instance of t9.e_2 for its cause,
 * reads the tag, and reads the message when that is non-null. It always returns Unit.
 */
package app.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.BaseApplication;

public final class ThrowableLogger extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger(1);

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof t9.e_2) {
            th = th.getCause();
        }
        String tag = BaseApplication.Companion.getTAG();
        // getCause may yield null, hence this check.
        if (th != null) {
            th.getMessage();
        }
        return Unit.INSTANCE;
    }

    public ThrowableLogger(int i) {
        super(i);
    }
}
