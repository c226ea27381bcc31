/*
 * Continuation state for YappliDataHubProxy.executeAsync. It stores the resumed result and label,
 * then re-enters executeAsync with itself as the continuation.
 */
package app.analytics;

import li.yapp.sdk.analytics.YappliDataHubProxy;

public final class DataHubSuspendCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public final YappliDataHubProxy proxy;

    public DataHubSuspendCall(YappliDataHubProxy yappliDataHubProxy, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.proxy = yappliDataHubProxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit changes, for example, label 1 into 0x80000001 before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.proxy.executeAsync(null, this);
    }
}
