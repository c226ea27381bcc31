/*
 * Adapts a callback to numeric input by converting the argument to a boxed int.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackLambda extends kotlin.jvm.internal.Lambda implements Function1 {
  public final Function1 $callback;

  public IntegerCallbackLambda(Function1 callback) {
    super(1);
    this.$callback = callback;
  }

  @Override
  public final Object invoke(Object value) {
    // A non-Number argument throws ClassCastException; a Long beyond int range is truncated, so
    // 4294967297L becomes 1.
    Integer integer = ((Number) value).intValue();
    this.$callback.invoke(integer);
    return Unit.INSTANCE;
  }
}
