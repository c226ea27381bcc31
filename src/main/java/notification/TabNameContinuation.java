/*
 * Resumes NotificationRepository.findTabName_gIAlu_s: invokeSuspend stores the resume value and
 * re-enters that method with this continuation.
 */
package notification;

import O9.l_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class TabNameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationRepository repository;

    public TabNameContinuation(NotificationRepository notificationRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set here; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.findTabName_gIAlu_s(null, this);
        // Suspension passes through; any other result is wrapped in l_2.
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new l_2(value);
    }
}
