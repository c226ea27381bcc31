package li.yapp.sdk.core.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/**
 * A tab bar feed flow mapped one value at a time: the compiled form of {@code observe().map { ... }}
 * that the settings repositories' lazy suppliers (app.settings.*Supplier) name as
 * {@code ...$$inlined$map$1}; each subclass is one such map.
 */
public abstract class TabBarFeedMap<R> implements Flow<R> {
    private final Flow<YLTabbarJSON.Feed> upstream;

    protected TabBarFeedMap(Flow<YLTabbarJSON.Feed> upstream) {
        this.upstream = upstream;
    }

    protected abstract R map(YLTabbarJSON.Feed feed);

    @Override
    public Object collect(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
        Object result = upstream.collect((feed, c) -> collector.emit(map(feed), c), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
