/*
 * Continuation for YappliDataHubProxy.sendScreenTracking that holds a proxy reference, a screen id
 * and a screen name across a suspension, together with the result and label. On resume it stores
 * the result, sets the sign bit of label and re-enters sendScreenTracking with null arguments and
 * itself.
 */
package app.analytics;

import li.yapp.sdk.analytics.YappliDataHubProxy;

public final class SendScreenTrackingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public YappliDataHubProxy savedProxy;
    public String screenId;
    public String screenName;
    public Object result;
    public int label;
    public final YappliDataHubProxy dataHubProxy;

    public SendScreenTrackingContinuation(YappliDataHubProxy yappliDataHubProxy, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dataHubProxy = yappliDataHubProxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes 0x80000002 before sendScreenTracking is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.dataHubProxy.sendScreenTracking(null, null, this);
    }
}
