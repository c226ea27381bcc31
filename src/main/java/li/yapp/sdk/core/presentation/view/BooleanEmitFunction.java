/*
 * Function2 adapter that writes a Boolean into the value of a MutableStateFlow held by its
 * superclass. The second invoke argument is ignored, and Unit comes back at once, so the call
 * never suspends.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BooleanEmitFunction extends ca.j_2 implements Function2
{
    public final int variant;

    /**
     * The flow is handed to the superclass together with MutableSharedFlow's emit signature, and
     * emitValue later reads it back from the inherited field.
     */
    public BooleanEmitFunction(final int variant, final MutableStateFlow o0_2) {
        super(2, o0_2, (Class)MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0:
                // The argument is unboxed on the way to emitValue, so a null argument throws
                // NullPointerException.
                return this.emitValue((Boolean) o);
            default:
                return this.emitValue((Boolean) o);
        }
    }

    public final Object emitValue(final boolean b) {
        switch (this.variant) {
            case 0:
                ((MutableStateFlow)super.Y).setValue(b);
                return Unit.INSTANCE;
            default:
                ((MutableStateFlow)super.Y).setValue(b);
                return Unit.INSTANCE;
        }
    }
}
