/*
 * A no-argument lambda that returns Unit, shared as two instances with classId 0 and 1.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyActionLambda extends Lambda implements Function0 {
    public static final EmptyActionLambda INSTANCE_ZERO = new EmptyActionLambda(0);
    public static final EmptyActionLambda INSTANCE_ONE = new EmptyActionLambda(1);
    public final int classId;

    public EmptyActionLambda(int classId) {
        super(0);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, so classId changes nothing observable; any id other than 0
        // takes the default branch.
        switch (this.classId) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
