/*
 * Wraps a Kotlin reflection TypeSubstitution and reuses its answers, except that
 * approximateContravariantCapturedTypes() returns a boolean chosen by the caller. Both fields are
 * final, so an instance always answers the same way. get() changes the delegate's result: each
 * non-null projection goes through z4_2.b together with the key's type-parameter descriptor when
 * there is one.
 */
package app.delegate;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import app.parcel2.z4_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the delegate except approximateContravariantCapturedTypes(), which
 * reports the markedNullable flag fixed at construction.
 */
public final class DelegatingTypeContext extends TypeSubstitution {
    /**
     * The substitution behind every method except approximateContravariantCapturedTypes(). It is
     * stored as given, with no null check.
     */
    public final TypeSubstitution delegate;
    /**
     * Returned as is by approximateContravariantCapturedTypes(). Whatever the delegate would
     * answer there is ignored.
     */
    public final boolean markedNullable;

    public DelegatingTypeContext(TypeSubstitution delegate, boolean markedNullable) {
        this.markedNullable = markedNullable;
        this.delegate = delegate;
    }

    @Override
    public final boolean approximateCapturedTypes() {
        return this.delegate.approximateCapturedTypes();
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        return this.markedNullable;
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this.delegate.filterAnnotations(annotations);
    }

    // Wraps the delegate's projection, passing the key's descriptor when it is a type parameter.
    @Override
    public final TypeProjection get(KotlinType type) {
        TypeProjection projection = this.delegate.get(type);
        // A null from the delegate is returned before the descriptor lookup, so z4_2.b only ever
        // sees a real projection.
        if (projection == null) {
            return null;
        }
        ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        // Class descriptors, other classifiers and a null descriptor all become null here. Only a
        // TypeParameterDescriptor reaches z4_2.b.
        return z4_2.b(projection, descriptor instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) descriptor : null);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return this.delegate.prepareTopLevelType(topLevelType, position);
    }
}
