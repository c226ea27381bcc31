package app.video.composables;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


public final class DefaultStateFactory extends Lambda implements Function0 {
    /**
     * Two shared factories cover both initial values, so callers need no new instances.
     */
    public static final DefaultStateFactory FALSE_STATE = new DefaultStateFactory(0);
    public static final DefaultStateFactory NULL_STATE = new DefaultStateFactory(1);
    // Selects the initial value: false (0) or null (otherwise).
    public final int classId;

    public DefaultStateFactory(int classId) {
        super(0);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Both branches build the state with the same policy structuralEqualityPolicy(); only the initial value
        // differs.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        switch (this.classId) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            default:
                return SnapshotStateKt.mutableStateOf(null, policy);
        }
    }
}
