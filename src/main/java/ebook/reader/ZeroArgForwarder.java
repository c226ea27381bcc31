/*
 * Wraps a zero-argument callback, calls it on each invoke and always returns Unit, discarding
 * whatever the callback returns.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgForwarder extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0 callback;

    public ZeroArgForwarder(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
