/*
 * A shared no-argument callback whose invoke does nothing and returns Unit, for places that need a
 * Function0 action.
 */
package app.coupon.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ComposableLambdaBase;

public final class EmptyAction extends ComposableLambdaBase implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
