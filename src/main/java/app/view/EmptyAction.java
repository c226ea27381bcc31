/*
 * A no-argument callback that returns Unit and has no other effect. The shared emptyInstance,
 * built with arity 0, can be passed where a no-op action is wanted.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing.
 */
@SuppressWarnings("unused")
public final class EmptyAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {

    public static final EmptyAction emptyInstance = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
