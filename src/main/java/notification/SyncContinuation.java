/*
 * Resumes NotificationRepository.sync_IoAF18A after it suspends: invokeSuspend saves the resume
 * value and calls sync again with this object, whose saved fields carry what the call held before
 * suspending.
 */
package notification;

import O9.l_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class SyncContinuation extends ContinuationImpl {
    // Locals of sync kept across suspension points.
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public List savedFirstList;
    public List savedSecondList;
    public Object result;
    public int label;
    public final NotificationRepository repository;

    public SyncContinuation(NotificationRepository notificationRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.sync_IoAF18A(this);
        // A suspension marker is returned as is; a finished result is wrapped in l_2 before it
        // goes to the caller.
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new l_2(value);
    }
}
