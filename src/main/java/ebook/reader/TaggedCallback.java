package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zero-argument adapter driven by kind: kinds 0 to 3 call callback as a Function1 with argument
 * boxed as an Integer; other kinds read parameter argument of a kotlin-reflect callable descriptor
 * (its valueParameters).
 */
public final class TaggedCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int argument;
    public final int kind;
    public final Object callback;

    public TaggedCallback(int argument, int kind, Object callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    public final void invokeCallback() {
        int kind = this.kind;
        int argument = this.argument;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                ((Function1) callback).invoke(Integer.valueOf(argument));
                return;
            case 1:
                ((Function1) callback).invoke(Integer.valueOf(argument));
                return;
            case 2:
                ((Function1) callback).invoke(Integer.valueOf(argument));
                return;
            default:
                ((Function1) callback).invoke(Integer.valueOf(argument));
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 return Unit, others the parameter descriptor, so callback's runtime type
        // must match kind or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                invokeCallback();
                return Unit.INSTANCE;
            case 1:
                invokeCallback();
                return Unit.INSTANCE;
            case 2:
                invokeCallback();
                return Unit.INSTANCE;
            case 3:
                invokeCallback();
                return Unit.INSTANCE;
            default:
                Object item = ((kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor) this.callback).getValueParameters().get(this.argument);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                return (kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor) item;
        }
    }
}
