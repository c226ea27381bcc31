/*
 * Supplies MainSpaceState instances through a Function0. The shared FACTORY singleton constructs a
 * new state on each invoke, so two calls never return the same object.
 */
package app.atom.compose;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceStateFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final MainSpaceStateFactory FACTORY;

    static {
        MainSpaceStateFactory mainSpaceStateFactory = new MainSpaceStateFactory(0);
        FACTORY = mainSpaceStateFactory;
    }

    public MainSpaceStateFactory(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new MainSpaceState();
    }
}
