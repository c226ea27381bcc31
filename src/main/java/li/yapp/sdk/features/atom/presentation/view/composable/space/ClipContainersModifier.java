package li.yapp.sdk.features.atom.presentation.view.composable.space;

import D.g_2;

import T0.U_2;

import kotlin.jvm.functions.Function3;

import ca.m_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import l0.h0_2;
import l0.n_2;
import l0.q1_2;
import l0.r_2;

import x0.o_2;

/**
 * Composed modifier that keeps the item's rect in remembered state and clips the item's drawing
 * against the given containers through ItemClipDrawer.
 */
public final class ClipContainersModifier extends m_2 implements Function3 {
    public final List<AtomSpaceItemProvider.Item.Container> $clipContainers;
    public final MainSpaceItemProvider $provider;

    public ClipContainersModifier(List<AtomSpaceItemProvider.Item.Container> list, MainSpaceItemProvider mainSpaceItemProvider) {
        this.$clipContainers = list;
        this.$provider = mainSpaceItemProvider;
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        o_2 modifier = (o_2) receiver;
        n_2 composer = (n_2) composerArg;
        ((Number) changed).intValue();
        m9.a_2.i(modifier, "$this$composed");
        r_2 composerImpl = (r_2) composer;
        Object rectStateValue = sc.a_2.c(composerImpl, -2064166101, -104284123);
        final MainSpaceItemProvider mainSpaceItemProvider = this.$provider;
        // The rect state is created and stored only when the slot is empty, so recomposition keeps
        // ItemClipDrawer reading the same state object.
        if (rectStateValue == l0.m_2.X) {
            rectStateValue = g_2.G(C0.d_2.e, q1_2.a);
            composerImpl.i0(rectStateValue);
        }
        final h0_2 rectState = (h0_2) rectStateValue;
        Object onPositioned = B.m_2.r(composerImpl, false, -104284066);
        // The positioned callback is remembered in the same way and is bound to that same
        // rectState.
        if (onPositioned == l0.m_2.X) {
            onPositioned = new U_2(rectState, 7);
            composerImpl.i0(onPositioned);
        }
        Function1 function = (Function1) onPositioned;
        composerImpl.t(false);
        o_2 positionedModifier = androidx.compose.ui.layout.a_2.l(modifier, function);
        final List<AtomSpaceItemProvider.Item.Container> list = this.$clipContainers;
        // The drawer captures the current list and provider, while rectState is shared with the
        // positioned callback.
        o_2 result = androidx.compose.ui.draw.a_2.e(positionedModifier, new ItemClipDrawer(list, mainSpaceItemProvider, rectState));
        composerImpl.t(false);
        return result;
    }
}
