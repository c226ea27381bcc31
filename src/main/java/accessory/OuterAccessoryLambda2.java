package accessory;

import androidx.compose.foundation.layout.d_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

/**
 * Same shape as InnerAccessoryLambda, but a non-empty list is wrapped in OuterAccessoryContainer,
 * using AccessoryContentLambda variant 1. An empty list draws content with no container.
 */
public final class OuterAccessoryLambda2 extends ca.m_2 implements Function2 {

    public final List list;

    public final Function2 content;

    public OuterAccessoryLambda2(Function2 content, List list) {
        super(2);
        this.list = list;
        this.content = content;
    }

    public final void invoke(l0.n_2 composer, int idx) {
        if (((idx & 11) ^ 2) != 0 || !((l0.r_2) composer).B()) {
            if (!this.list.isEmpty()) {
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.W(-1558012303);
                // Unlike the inner lambda, this call passes a modifier built from x0.l_2.X and
                // 1.0F as its first argument, and a different int after the composer.
                OuterAccessoryContainerKt.OuterAccessoryContainer(d_2.q(d_2.c(x0.l_2.X, 1.0F)), this.list, C.p_2.g(composerImpl, 41678281, new AccessoryContentLambda(1, this.content)), composerImpl, 454);
                composerImpl.t(false);
            } else {
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.W(-1558012029);
                this.content.invoke(composerImpl, 0);
                composerImpl.t(false);
            }
        } else {
            ((l0.r_2) composer).Q();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l0.n_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
