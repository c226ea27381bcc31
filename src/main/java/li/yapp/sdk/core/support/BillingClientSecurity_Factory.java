/*
 * Creates a new BillingClientSecurity, which needs no dependencies, each time get or newInstance
 * is called.
 */
package li.yapp.sdk.core.support;

import billing.AppContext;

import o9.e_2;

public final class BillingClientSecurity_Factory implements e_2 {

    @Override
    public BillingClientSecurity get() {
        return newInstance();
    }

    public static BillingClientSecurity_Factory create() {
        return AppContext.INSTANCE;
    }

    public static BillingClientSecurity newInstance() {
        return new BillingClientSecurity();
    }
}
