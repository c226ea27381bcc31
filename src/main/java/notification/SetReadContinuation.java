/*
 * Keeps a suspended setReadItem_gIAlu_s call on ReadNotificationRepository resumable:
 * invokeSuspend saves the resume value in result and re-enters that method, handing over this same
 * object.
 */
package notification;

import O9.l_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;

public final class SetReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReadNotificationRepository repository;

    public SetReadContinuation(ReadNotificationRepository readNotificationRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = readNotificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit of label and leaves its other bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.setReadItem_gIAlu_s(null, this);
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new l_2(value);
    }
}
