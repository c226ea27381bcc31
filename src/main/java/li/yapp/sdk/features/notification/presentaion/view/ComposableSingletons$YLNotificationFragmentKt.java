package li.yapp.sdk.features.notification.presentaion.view;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Compose compiler's holder of YLNotificationFragment's shared composable lambdas (in its
 * generated form): lambda_1 is the themed content of the history screen's loading area, the
 * loading screen under the app's theme.
 */
public final class ComposableSingletons$YLNotificationFragmentKt {
    public static final ComposableSingletons$YLNotificationFragmentKt INSTANCE = new ComposableSingletons$YLNotificationFragmentKt();

    public static Function2<Composer, Integer, Unit> lambda_1 = new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            NotificationHistoryContentKt.NotificationHistoryLoadingContent(composer, changed);
            return Unit.INSTANCE;
        }
    };

    public final Function2<Composer, Integer, Unit> getLambda_1$YappliSDK_release() {
        return lambda_1;
    }
}
