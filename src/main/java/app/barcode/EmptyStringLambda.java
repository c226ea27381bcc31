/*
 * A two-argument lambda that always yields an empty string.
 */
package app.barcode;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStringLambda extends Lambda implements Function2 {
    public static final EmptyStringLambda INSTANCE = new EmptyStringLambda(2);

    public EmptyStringLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object index, Object values) {
        ((Number) index).intValue();
        // The index must be a Number and the list non-null, or invoke throws; neither value
        // affects the returned empty string.
        Intrinsics.checkNotNullParameter((List) values, "<anonymous parameter 1>");
        return "";
    }
}
