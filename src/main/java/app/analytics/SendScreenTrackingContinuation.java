package app.analytics;

import li.yapp.sdk.analytics.YappliDataHubProxy;

public final class SendScreenTrackingContinuation extends U9.c_2 {
    public YappliDataHubProxy savedProxy;
    public String screenId;
    public String screenName;
    public Object result;
    public int label;
    public final YappliDataHubProxy dataHubProxy;

    public SendScreenTrackingContinuation(YappliDataHubProxy yappliDataHubProxy, S9.a_2 continuation) {
        super(continuation);
        this.dataHubProxy = yappliDataHubProxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // As in DataHubSuspendCall, label is flagged first, then sendScreenTracking is re-entered
        // with this same object so it can resume from the stored fields.
        return this.dataHubProxy.sendScreenTracking(null, null, this);
    }
}
