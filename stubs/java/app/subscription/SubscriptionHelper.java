// Stand-in for app.subscription.SubscriptionHelper: RxJava's SubscriptionHelper (validate a
// request amount). Hands on to io.reactivex.internal.subscriptions.SubscriptionHelper.
package app.subscription;

public final class SubscriptionHelper {
    private SubscriptionHelper() {
    }

    public static boolean validate(long n) {
        return io.reactivex.internal.subscriptions.SubscriptionHelper.validate(n);
    }
}
