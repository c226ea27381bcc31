package li.yapp.sdk.core.util;

import li.yapp.sdk.config.YLDefaultManager;

import L9.a_2;

import o9.e_2;

public final class SKUUtil_Factory implements e_2 {
    public final a_2 managerProvider;

    public SKUUtil_Factory(a_2 provider) {
        this.managerProvider = provider;
    }

    public static SKUUtil_Factory create(a_2 manager) {
        return new SKUUtil_Factory(manager);
    }

    public static SKUUtil newInstance(YLDefaultManager manager) {
        return new SKUUtil(manager);
    }

    /**
     * Creates a new SKUUtil on each call and reads the manager provider each time. Nothing is
     * cached.
     */
    @Override
    public SKUUtil get() {
        return newInstance((YLDefaultManager) this.managerProvider.get());
    }
}
