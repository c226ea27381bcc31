/*
 * Handles each state emitted by the notification dialog's view model. The state's ordinal is
 * translated through the fragment's when-mapping table. Mapping 1 cancels the dialog, and mapping
 * 2 opens the notification's link and dismisses the fragment. A null state or any other mapping
 * does nothing, and every call returns Unit.
 */
package notification2;

import android.app.Dialog;
import android.content.Context;

import lambdas.ComposableLambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment$observeState$1$WhenMappings;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;
import li.yapp.sdk.model.gson.YLLink;

/** Reacts to dialog view model states: cancels the dialog, or opens the notification link and dismisses. */
public final class ObserveStateLambda extends ComposableLambdaBase implements Function1 {
    public final YLNotificationDialogFragment fragment;

    public ObserveStateLambda(YLNotificationDialogFragment yLNotificationDialogFragment) {
        super(1);
        this.fragment = yLNotificationDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int stateIndex;
        YLNotificationDialogViewModel.State state = (YLNotificationDialogViewModel.State) obj;
        if (state == null) {
            // -1 matches neither branch, so a null state is ignored.
            stateIndex = -1;
        } else {
            // The branch depends on the table entry for the ordinal, not on the ordinal itself.
            stateIndex = YLNotificationDialogFragment$observeState$1$WhenMappings.$EnumSwitchMapping$0[state.ordinal()];
        }
        YLNotificationDialogFragment yLNotificationDialogFragment = this.fragment;
        if (stateIndex != 1) {
            if (stateIndex == 2) {
                Context context2 = yLNotificationDialogFragment.getContext();
                // Without a context nothing happens: the link is not opened and the fragment is
                // not dismissed.
                if (context2 != null) {
                    YLNotificationDialogFragment yLNotificationDialogFragment2 = this.fragment;
                    YLLink link = yLNotificationDialogFragment2.getViewModel().getNotificationItem().getLink();
                    // The push-detail event is sent only for a loadable link, and always before
                    // the redirect starts.
                    if (link.canLoadUrl()) {
                        yLNotificationDialogFragment2.sendEventPushDetail(yLNotificationDialogFragment2.getViewModel().getNotificationItem());
                        YLRedirectConfig.Companion.from(context2).fakeEntry(link).redirect();
                    }
                    // Dismissal happens whenever a context exists, even if the link could not be
                    // loaded.
                    yLNotificationDialogFragment2.dismiss();
                }
            }
        } else {
            Dialog dialog = yLNotificationDialogFragment.getDialog();
            if (dialog != null) {
                // Only the dialog is cancelled here; dismiss is not called in this branch.
                dialog.cancel();
            }
        }
        return Unit.INSTANCE;
    }
}
