// Stand-in for the shrunk name app.parcel2.z4_2: kotlin-reflect's private createCapturedIfNeeded of
// CapturedTypeConstructor.kt (b), as the capturing type substitution app.delegate.DelegatingTypeContext calls
// it, written on kotlin-reflect's public members.
package app.parcel2;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class z4_2 {
    private z4_2() {}

    /** The projection, captured unless it is invariant or agrees with its type parameter's variance. */
    public static TypeProjection b(TypeProjection projection, TypeParameterDescriptor typeParameter) {
        if (typeParameter == null || projection.getProjectionKind() == Variance.INVARIANT) {
            return projection;
        }
        if (typeParameter.getVariance() == projection.getProjectionKind()) {
            if (projection.isStarProjection()) {
                return new TypeProjectionImpl(new LazyWrappedType(LockBasedStorageManager.NO_LOCKS, projection::getType));
            }
            return new TypeProjectionImpl(projection.getType());
        }
        return new TypeProjectionImpl(CapturedTypeConstructorKt.createCapturedType(projection));
    }
}
