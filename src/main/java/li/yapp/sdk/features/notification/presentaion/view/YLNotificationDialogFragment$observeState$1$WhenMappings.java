package li.yapp.sdk.features.notification.presentaion.view;

import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

/**
 * The Kotlin compiler's when-mapping of YLNotificationDialogFragment.observeState (in its generated
 * form): each dialog state's ordinal to its branch, 1 for Cancel and 2 for Open.
 */
public final class YLNotificationDialogFragment$observeState$1$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[YLNotificationDialogViewModel.State.values().length];
        mapping[YLNotificationDialogViewModel.State.Cancel.ordinal()] = 1;
        mapping[YLNotificationDialogViewModel.State.Open.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

    private YLNotificationDialogFragment$observeState$1$WhenMappings() {
    }
}
