/*
 * A zero-argument function that boxes and returns the int captured at construction. Every call
 * returns the same value.
 */
package app.carousel;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaBase;

// 保持している整数を返す
public final class ConstantIntLambda extends ComposableLambdaBase implements Function0 {
    public final int value;

    public ConstantIntLambda(int value) {
        super(0);
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Integer.valueOf(this.value);
    }
}
