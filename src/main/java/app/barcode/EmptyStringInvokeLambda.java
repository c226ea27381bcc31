/*
 * Adapts a one-argument callback into a zero-argument action that invokes it with an empty string
 * and returns Unit.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyStringInvokeLambda extends Lambda implements Function0 {
    public final Function1 callback;

    public EmptyStringInvokeLambda(Function1 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke("");
        return Unit.INSTANCE;
    }
}
