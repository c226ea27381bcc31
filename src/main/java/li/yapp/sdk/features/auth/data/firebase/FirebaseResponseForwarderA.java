/*
 * Function1 that casts its argument to YLFirebaseResponse, forwards it unchanged to the wrapped
 * callback and returns Unit.
 */
package li.yapp.sdk.features.auth.data.firebase;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class FirebaseResponseForwarderA extends Lambda implements Function1 {
  public final Function1 callback;

  public FirebaseResponseForwarderA(Function1 function1) {
    super(1);
    this.callback = function1;
  }

  @Override
  public final Object invoke(Object obj) {
    YLFirebaseResponse yLFirebaseResponse = (YLFirebaseResponse) obj;
    // A null argument throws here before the callback runs; an argument of another type has
    // already failed at the cast above.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yLFirebaseResponse, "it");
    this.callback.invoke(yLFirebaseResponse);
    return Unit.INSTANCE;
  }
}
