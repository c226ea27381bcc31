/*
 * Runs one of three fragment actions, chosen by the kind fixed at construction. Kind 0 decodes the
 * notification item stored as JSON under the "entry" argument. Kind 1 stretches the dialog window
 * to full width. Any other kind forwards a close-button click to the fragment's view model. invoke
 * dispatches on the kind, and every kind except 0 goes through handleDialogAction and returns
 * Unit.
 */
package notification2;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.Window;
import android.view.WindowManager;

import lambdas.ComposableLambdaBase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.security.InvalidParameterException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;

/**
 * Kind 0 reads the notification item from the fragment arguments, kind 1 widens the dialog window,
 * any other kind forwards a close-button click to the view model.
 */
public final class DialogLambda extends ComposableLambdaBase implements Function0 {
    public final YLNotificationDialogFragment fragment;
    /**
     * Selects the action; it is final and set only in the constructor.
     */
    public final int screenKind;

    public DialogLambda(YLNotificationDialogFragment yLNotificationDialogFragment, int kind) {
        super(0);
        this.screenKind = kind;
        this.fragment = yLNotificationDialogFragment;
    }

    /**
     * Only kind 1 widens the window; every other kind, 0 included, falls to the default branch and
     * forwards a close click, so calling this directly with kind 0 never reads the arguments.
     */
    public final void handleDialogAction() {
        switch (this.screenKind) {
            case 1:
                Dialog dialog = this.fragment.getDialog();
                Window window = dialog == null ? null : dialog.getWindow();
                // With no dialog or no window there is nothing to resize, so the action does
                // nothing.
                if (window == null) {
                    return;
                }
                Dialog dialog2 = this.fragment.getDialog();
                WindowManager.LayoutParams attributes = null;
                if (dialog2 != null) {
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        attributes = window2.getAttributes();
                        if (attributes != null) {
                            // Only the width changes; the height and the other layout fields keep
                            // the values the window already had.
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        }
                    }
                }
                // Handing the edited attributes back to the window is what applies the new width.
                window.setAttributes(attributes);
                return;
            default:
                this.fragment.getViewModel().onClickCloseButton();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.screenKind) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                NotificationItem notificationItem = null;
                // A missing arguments bundle and a missing "entry" key both leave the item null,
                // which ends in the exception below.
                String string = arguments == null ? null : arguments.getString("entry");
                if (string != null) {
                    Gson gson = YLGsonUtil.gson();
                    // When the instance is a Gson, decoding goes through
                    // GsonInstrumentation.fromJson; otherwise it goes straight to gson.fromJson.
                    notificationItem = (NotificationItem) (!(gson instanceof Gson) ? gson.fromJson(string, NotificationItem.class) : GsonInstrumentation.fromJson(gson, string, NotificationItem.class));
                }
                if (notificationItem != null) {
                    return notificationItem;
                }
                // Kind 0 yields either a decoded item or this exception, never null.
                throw new InvalidParameterException();
            case 1:
                handleDialogAction();
                return Unit.INSTANCE;
            default:
                handleDialogAction();
                return Unit.INSTANCE;
        }
    }
}
