/*
 * Function2 that stores its first argument, cast to Function2, as the value of the
 * MutableStateFlow held by its superclass, ignoring the second argument and returning Unit without
 * suspending.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowCollectFunction extends ca.j_2 implements Function2 {
    public FlowCollectFunction(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2) {
        super(n, o, (Class)clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((MutableStateFlow)super.Y).setValue((Function2) o);
        return Unit.INSTANCE;
    }
}
