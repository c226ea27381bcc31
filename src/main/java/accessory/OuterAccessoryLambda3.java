package accessory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.m_2;
import l0.n_2;
import l0.r_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

/**
 * Like InnerAccessoryLambda2, but it wraps content in the outer accessory container. That
 * container always gets a fixed modifier built from x0.l_2.X and 1.0f, never one from the caller.
 */
public final class OuterAccessoryLambda3 extends m_2 implements Function2 {
    public final List $accessories;
    public final Function2 $content;

    public OuterAccessoryLambda3(Function2 content, List list) {
        super(2);
        this.$accessories = list;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((n_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(n_2 composer, int changed) {
        r_2 composerImpl;
        if ((changed & 11) == 2 && (composerImpl = (r_2) composer).B()) {
            composerImpl.Q();
        } else {
            boolean hasAccessories = !this.$accessories.isEmpty();
            Function2 content = this.$content;
            // A non-empty list selects the container. An empty list calls content directly with
            // mask 0. Both branches pair W with t(false) under different keys.
            if (hasAccessories) {
                r_2 groupComposer = (r_2) composer;
                groupComposer.W(-1731055187);
                OuterAccessoryContainerKt.OuterAccessoryContainer(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f)), this.$accessories, C.p_2.g(groupComposer, 1538398123, new AccessoryContentLambda(3, content)), groupComposer, 454);
                groupComposer.t(false);
                return;
            }
            r_2 plainComposer = (r_2) composer;
            plainComposer.W(-1731054913);
            content.invoke(plainComposer, 0);
            plainComposer.t(false);
        }
    }
}
