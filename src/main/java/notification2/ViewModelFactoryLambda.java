/*
 * Builds a new YLNotificationDialogViewModel.Factory on every invoke, seeded with the fragment's
 * notification item.
 */
package notification2;

import lambdas.ComposableLambdaBase;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

/** Creates the view model factory for the fragment's notification item. */
public final class ViewModelFactoryLambda extends ComposableLambdaBase implements Function0 {
    public final YLNotificationDialogFragment fragment;

    public ViewModelFactoryLambda(YLNotificationDialogFragment yLNotificationDialogFragment) {
        super(0);
        this.fragment = yLNotificationDialogFragment;
    }

    @Override
    public final Object invoke() {
        // The item is read from the fragment on each call, not captured at construction, so each
        // factory sees the item as it stands at call time.
        return new YLNotificationDialogViewModel.Factory(this.fragment.getNotificationItem());
    }
}
