/*
 * Adapts a no-argument callback into a Kotlin Function0 that calls it, ignores whatever it returns
 * and always returns Unit.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0 $callback;

    public CallbackInvoker(Function0 callback) {
        super(0);
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
