package notification;

import O9.l_2;

import U9.c_2;

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;

/**
 * Continuation state for isReadItem. The high bit of label marks a resumption.
 */
public final class IsReadContinuation extends c_2 {
    public Object result;
    public int label;
    public final ReadNotificationRepository repository;

    public IsReadContinuation(ReadNotificationRepository readNotificationRepository, S9.a_2 continuation) {
        super(continuation);
        this.repository = readNotificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null fills the first argument, since the resumed call reads its state from this object.
        Object value = this.repository.isReadItem_gIAlu_s(null, this);
        return value == T9.a_2.COROUTINE_SUSPENDED ? value : new l_2(value);
    }
}
