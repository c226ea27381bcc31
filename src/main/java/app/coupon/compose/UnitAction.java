/*
 * Two shared no-argument callbacks that do nothing and return Unit; the arity field only picks a
 * branch in invoke, and both branches return the same value.
 */
package app.coupon.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ComposableLambdaBase;

public final class UnitAction extends ComposableLambdaBase implements Function0 {
    public static final UnitAction INSTANCE_FIRST = new UnitAction(0);
    public static final UnitAction INSTANCE_SECOND = new UnitAction(1);
    public final int arity;

    public UnitAction(int arity) {
        super(0);
        this.arity = arity;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
