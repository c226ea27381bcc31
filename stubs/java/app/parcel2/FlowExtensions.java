// Stand-in for app.parcel2.FlowExtensions, the shrunk kotlinx.coroutines flow operators that the
// repositories' lazy suppliers (app.settings.*Supplier) call statically: stateIn hands on to the real
// operator; asReadOnlyFlow is a view of a state flow that can only be collected.
package app.parcel2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowExtensions {
    private FlowExtensions() {
    }

    public static <T> StateFlow<T> stateIn(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static <T> Flow<T> asReadOnlyFlow(StateFlow<T> flow) {
        return new Flow<T>() {
            @Override
            public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }
}
