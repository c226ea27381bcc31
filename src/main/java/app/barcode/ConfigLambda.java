/*
 * One lambda class whose classId picks the behavior, with three shared instances for ids 0, 1 and
 * 2.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfigLambda extends Lambda implements Function1 {
    public static final ConfigLambda INSTANCE_ZERO = new ConfigLambda(0);
    public static final ConfigLambda INSTANCE_TWO = new ConfigLambda(2);
    public static final ConfigLambda INSTANCE_ONE = new ConfigLambda(1);
    public final int classId;

    public ConfigLambda(int classId) {
        super(1);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object arg) {
        // Id 0 only rejects a null string and returns Unit, and id 1 ignores its integer and
        // returns a new h8.b_2 on each call. Any other id, including 2, casts to Boolean and
        // returns Unit, failing on null.
        switch (this.classId) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) arg).intValue();
                return new h8.b_2(32, false, null);
            }
            default: {
                ((Boolean) arg).getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
