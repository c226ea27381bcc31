package accessory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

/**
 * Draws content inside InnerAccessoryContainer when list has items, or content alone when list is
 * empty. Note that the constructor takes content before list.
 */
public final class InnerAccessoryLambda extends ca.m_2 implements Function2 {

    public final List list;

    public final Function2 content;

    public InnerAccessoryLambda(Function2 content, List list) {
        super(2);
        this.list = list;
        this.content = content;
    }

    public final void invoke(l0.n_2 composer, int idx) {
        // Q() is called only when (idx & 11) equals 2 and B() returns true. Otherwise one of the
        // two branches below runs.
        if (((idx & 11) ^ 2) != 0 || !((l0.r_2) composer).B()) {
            if (!this.list.isEmpty()) {
                l0.r_2 composerImpl = (l0.r_2) composer;
                // Each branch calls W with its own key and ends with t(false). Keep both calls
                // paired within each branch.
                composerImpl.W(-1558012572);
                InnerAccessoryContainerKt.InnerAccessoryContainer(this.list, C.p_2.g(composerImpl, 202263651, new AccessoryContentLambda(0, this.content)), composerImpl, 56);
                composerImpl.t(false);
            } else {
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.W(-1558012440);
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
