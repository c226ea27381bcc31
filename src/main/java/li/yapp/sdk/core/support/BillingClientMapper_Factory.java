/*
 * Builds a new BillingClientMapper on each get call, pulling a Context and a BillingClientSecurity
 * from the two providers at that moment, so every call yields a separate mapper.
 */
package li.yapp.sdk.core.support;

import android.content.Context;

import L9.a_2;

import o9.e_2;

public final class BillingClientMapper_Factory implements e_2 {
    public final a_2 contextProvider;
    public final a_2 securityProvider;

    /**
     * The first provider must yield a Context and the second a BillingClientSecurity, or the casts
     * in get throw ClassCastException.
     */
    public BillingClientMapper_Factory(a_2 provider, a_2 provider2) {
        this.contextProvider = provider;
        this.securityProvider = provider2;
    }

    public static BillingClientMapper_Factory create(a_2 context, a_2 security) {
        return new BillingClientMapper_Factory(context, security);
    }

    public static BillingClientMapper newInstance(Context context, BillingClientSecurity security) {
        return new BillingClientMapper(context, security);
    }

    @Override
    public BillingClientMapper get() {
        return newInstance((Context) this.contextProvider.get(), (BillingClientSecurity) this.securityProvider.get());
    }
}
