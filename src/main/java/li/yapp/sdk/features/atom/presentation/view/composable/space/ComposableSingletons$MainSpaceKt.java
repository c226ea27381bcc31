package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.atom.compose.AtomContainerLambda;

import kotlin.jvm.functions.Function3;

/**
 * The main space's shared composable lambdas, in the Compose compiler's generated form: the
 * contents of a vertical group's frame (lambda 1) and of a grid block's frame (lambda 2), which
 * draw nothing of their own (AtomContainerLambda); the children are items of the space.
 */
public final class ComposableSingletons$MainSpaceKt {
    public static final ComposableSingletons$MainSpaceKt INSTANCE = new ComposableSingletons$MainSpaceKt();

    private static final Function3 lambda_1 = AtomContainerLambda.contentInstance;
    private static final Function3 lambda_2 = AtomContainerLambda.defaultInstance;

    public final Function3 getLambda_1$YappliSDK_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$YappliSDK_release() {
        return lambda_2;
    }
}
