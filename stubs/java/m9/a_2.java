// Stand-in for the shrunk name m9.a_2 (Kotlin's Intrinsics, merged by the shrinker with the
// coroutine builder launch and Hilt's withCreationCallback). Java callers call Intrinsics by its real
// name; what stays is launch$default, which Java cannot call, and withCreationCallback for a Kotlin caller.
// Each member hands on to the real library.
package m9;

import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    private a_2() {}

    /** launch$default: bit 1 of mask takes the default context, bit 2 the default start. */
    @SuppressWarnings("unchecked")
    public static Job n(Object scope, Object context, int start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return BuildersKt.launch((CoroutineScope) scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** Hilt's withCreationCallback */
    @SuppressWarnings("unchecked")
    public static CreationExtras D(CreationExtras extras, Function1 callback) {
        return HiltViewModelExtensions.withCreationCallback(extras, callback);
    }
}
