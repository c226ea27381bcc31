/*
 * Continuation for the main activity's suspending showNotificationDialogIfNeed. When resumed, it
 * stores the result, marks itself as resumed, and calls that method again with itself so it can
 * carry on from its saved label.
 */
package li.yapp.sdk.core.presentation.view;

public final class NotificationDialogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public int label;
    /**
     * Holds the activity across a suspension so the resumed call can read it back.
     */
    public YLMainActivity lastActivity;
    public Object result;
    public final YLMainActivity activity;

    public NotificationDialogContinuation(final YLMainActivity activity, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit lets the suspending method tell a resumption apart from a fresh
        // call; it clears the bit before dispatching on the label.
        this.label |= Integer.MIN_VALUE;
        return this.activity.showNotificationDialogIfNeed(this);
    }
}
