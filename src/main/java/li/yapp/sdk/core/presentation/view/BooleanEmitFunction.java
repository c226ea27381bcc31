package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vb.U_2;
import vb.o0_2;

public final class BooleanEmitFunction extends ca.j_2 implements Function2
{
    public final int variant;

    public BooleanEmitFunction(final int variant, final o0_2 o0_2) {
        super(2, o0_2, (Class)U_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.variant = variant;
    }

    /**
     * The first argument is cast to Boolean and unboxed, so another type throws ClassCastException
     * and null throws NullPointerException. The continuation argument is ignored, and Unit is
     * returned without suspending.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0:
                return this.emitValue((Boolean) o);
            default:
                return this.emitValue((Boolean) o);
        }
    }

    public final Object emitValue(final boolean b) {
        switch (this.variant) {
            case 0:
                ((o0_2)super.Y).j(b);
                return Unit.INSTANCE;
            default:
                ((o0_2)super.Y).j(b);
                return Unit.INSTANCE;
        }
    }
}
