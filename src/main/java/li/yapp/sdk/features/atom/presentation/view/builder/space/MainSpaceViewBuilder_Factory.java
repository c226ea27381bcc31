package li.yapp.sdk.features.atom.presentation.view.builder.space;

import L9.a_2;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import o9.e_2;

public final class MainSpaceViewBuilder_Factory implements e_2 {
    public final a_2 mapProvider;

    public MainSpaceViewBuilder_Factory(a_2 provider) {
        this.mapProvider = provider;
    }

    @Override
    public MainSpaceViewBuilder get() {
        // Each get() reads the map from the provider again and builds a new MainSpaceViewBuilder,
        // so nothing is shared between calls.
        return newInstance((Map) this.mapProvider.get());
    }

    public static MainSpaceViewBuilder_Factory create(a_2 provider) {
        return new MainSpaceViewBuilder_Factory(provider);
    }

    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, a_2> map) {
        return new MainSpaceViewBuilder(map);
    }
}
