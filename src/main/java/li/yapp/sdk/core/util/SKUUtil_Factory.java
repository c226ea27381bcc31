/*
 * Builds a new SKUUtil on each get call from the YLDefaultManager the provider returns at that
 * moment.
 */
package li.yapp.sdk.core.util;

import li.yapp.sdk.config.YLDefaultManager;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class SKUUtil_Factory implements Factory {
    public final Provider managerProvider;

    public SKUUtil_Factory(Provider provider) {
        // The provider must yield a YLDefaultManager, or the cast in get throws
        // ClassCastException.
        this.managerProvider = provider;
    }

    public static SKUUtil_Factory create(Provider manager) {
        return new SKUUtil_Factory(manager);
    }

    public static SKUUtil newInstance(YLDefaultManager manager) {
        return new SKUUtil(manager);
    }

    @Override
    public SKUUtil get() {
        return newInstance((YLDefaultManager) this.managerProvider.get());
    }
}
