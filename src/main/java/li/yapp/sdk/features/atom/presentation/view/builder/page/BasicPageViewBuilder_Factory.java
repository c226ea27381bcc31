package li.yapp.sdk.features.atom.presentation.view.builder.page;

import L9.a_2;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import o9.e_2;

public final class BasicPageViewBuilder_Factory implements e_2 {
    public final a_2 mapProvider;

    public BasicPageViewBuilder_Factory(a_2 provider) {
        this.mapProvider = provider;
    }

    @Override
    public BasicPageViewBuilder get() {
        // Each get() reads the map from the provider again and builds a new BasicPageViewBuilder,
        // so nothing is shared between calls.
        return newInstance((Map) this.mapProvider.get());
    }

    public static BasicPageViewBuilder_Factory create(a_2 provider) {
        return new BasicPageViewBuilder_Factory(provider);
    }

    public static BasicPageViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, a_2> map) {
        return new BasicPageViewBuilder(map);
    }
}
