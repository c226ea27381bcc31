// Stand-in for billing.AppContext: the InstanceHolder that Dagger generates for the stateless
// BillingClientSecurity_Factory (its one shared instance).
package billing;

import li.yapp.sdk.core.support.BillingClientSecurity_Factory;

public final class AppContext {
    public static final BillingClientSecurity_Factory INSTANCE = new BillingClientSecurity_Factory();

    private AppContext() {
    }
}
