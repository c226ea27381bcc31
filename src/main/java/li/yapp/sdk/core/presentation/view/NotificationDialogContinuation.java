package li.yapp.sdk.core.presentation.view;

public final class NotificationDialogContinuation extends U9.c_2
{
    public int label;
    public YLMainActivity lastActivity;
    public Object result;
    public final YLMainActivity activity;

    public NotificationDialogContinuation(final YLMainActivity activity, final S9.a_2 continuation) {
        this.activity = activity;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return YLMainActivity.access$showNotificationDialogIfNeed(this.activity, this);
    }
}
