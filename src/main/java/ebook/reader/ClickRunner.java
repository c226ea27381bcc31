/*
 * Adapts a callback to a Function0 returning Unit: invoke runs onClick and drops whatever it
 * returned.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickRunner extends kotlin.jvm.internal.Lambda implements Function0 {
  public final Function0 $onClick;

  public ClickRunner(Function0 onClick) {
    super(0);
    this.$onClick = onClick;
  }

  @Override
  public final Object invoke() {
    this.$onClick.invoke();
    return Unit.INSTANCE;
  }
}
