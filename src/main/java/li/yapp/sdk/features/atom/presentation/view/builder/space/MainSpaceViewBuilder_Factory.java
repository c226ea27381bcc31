/*
 * Dagger factory for MainSpaceViewBuilder. create wraps a provider of a map from ViewBlueprint
 * subclasses to providers, and each get call reads that map and passes it through newInstance to
 * the builder's constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space;

import dagger.internal.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import dagger.internal.Factory;

public final class MainSpaceViewBuilder_Factory implements Factory {
    public final Provider mapProvider;

    public MainSpaceViewBuilder_Factory(Provider provider) {
        this.mapProvider = provider;
    }

    @Override
    public MainSpaceViewBuilder get() {
        // The provider is asked for the map on every get, so each call builds a new
        // MainSpaceViewBuilder. The raw cast to Map assumes the provider yields that map.
        return newInstance((Map) this.mapProvider.get());
    }

    public static MainSpaceViewBuilder_Factory create(Provider provider) {
        return new MainSpaceViewBuilder_Factory(provider);
    }

    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider> map) {
        return new MainSpaceViewBuilder(map);
    }
}
