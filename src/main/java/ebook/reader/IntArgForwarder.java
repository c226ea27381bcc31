/*
 * Forwards a Number argument to the wrapped one-argument callback as an Integer, truncating
 * through intValue; e.g. 2.7 arrives as 2.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntArgForwarder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function1 callback;

    public IntArgForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        var value = Integer.valueOf(((Number) p0).intValue());
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
