package li.yapp.sdk.features.atom.presentation.view.composable.space;

import S.f_2;

import T0.s_2;

import b0.x_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import l0.n_2;
import l0.r_2;
import l0.y0_2;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

import m6.U4_2;

import app.atom.compose.CornerBackgroundLambda;

import x0.o_2;

/**
 * Supplies the composable for each lazy item by dispatching on blueprint type. It also holds
 * rectCache, keyed by blueprint, which ItemClipDrawer reads for container bounds.
 */
public final class MainSpaceItemProvider implements x_2 {
    public final Function4 blockFactory;
    public final Function3 groupContent;
    public final k1.b_2 density;
    public final Function4 groupFactory;
    public final Function4 itemFactory;
    public final List<? extends AtomSpaceItemProvider.Item> items;
    /**
     * Weak keys let entries drop once a blueprint is no longer referenced elsewhere, so readers
     * must handle a missing rect.
     */
    public final WeakHashMap<ViewBlueprint, C0.d_2> rectCache;

    public MainSpaceItemProvider(List<? extends AtomSpaceItemProvider.Item> items, k1.b_2 density, Function4 groupFactory, Function4 blockFactory, Function4 itemFactory, f_2 groupContent) {
        m9.a_2.i(items, "items");
        m9.a_2.i(density, "density");
        m9.a_2.i(groupFactory, "groupFactory");
        m9.a_2.i(blockFactory, "blockFactory");
        m9.a_2.i(itemFactory, "itemFactory");
        this.items = items;
        this.density = density;
        this.groupFactory = groupFactory;
        this.blockFactory = blockFactory;
        this.itemFactory = itemFactory;
        this.groupContent = groupContent;
        this.rectCache = new WeakHashMap<>();
    }

    @Override
    public final void d(int index, Object key, n_2 composer, int changed) {
        m9.a_2.i(key, "key");
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(1841573425);
        int dirty;
        // When the index bits of changed are unset, the index is compared and dirty gets 4 if it
        // differs or 2 if it is the same. The provider uses 256 and 128 the same way, so 130 means
        // both are unchanged and the other bits in 651 must be clear.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.e(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.g(this) ? 256 : 128;
        }
        // Skip when neither the index nor this provider changed
        if ((dirty & 651) == 130 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            AtomSpaceItemProvider.Item item = this.items.get(index);
            ViewBlueprint blueprint = item.getBlueprint();
            // VerticalGroupViewBlueprint is matched before GroupViewBlueprint, and
            // GridBlockViewBlueprint before BlockViewBlueprint. Those specific checks must stay
            // first or those blueprints fall into the generic branches.
            if (blueprint instanceof VerticalGroupViewBlueprint) {
                composerImpl.W(-41875986);
                o_2 fillModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f), 1.0f);
                composerImpl.W(-41875739);
                // The positioned callback is rebuilt when the blueprint differs or this provider
                // changed (provider bits equal 256). Otherwise the remembered callback is reused.
                boolean invalid = composerImpl.g(blueprint) | ((dirty & 896) == 256);
                Object onPositioned = composerImpl.L();
                if (invalid || onPositioned == l0.m_2.X) {
                    onPositioned = new CornerBackgroundLambda(blueprint, this, 0);
                    composerImpl.i0(onPositioned);
                }
                composerImpl.t(false);
                o_2 positionedModifier = androidx.compose.ui.layout.a_2.k(fillModifier, (Function1) onPositioned);
                ComposableSingletons$MainSpaceKt singletons = ComposableSingletons$MainSpaceKt.INSTANCE;
                VerticalGroupViewBlueprint verticalGroupViewBlueprint = (VerticalGroupViewBlueprint) blueprint;
                // Vertical groups draw only their container here, with top alignment, an empty
                // padding rect and the blueprint's background, border, margin, radius and
                // elevation.
                AtomContainerKt.AtomContainer_FB47Q2w(positionedModifier, null, verticalGroupViewBlueprint.getBackground(), VerticalAlignment.Top, verticalGroupViewBlueprint.getBorder(), verticalGroupViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), verticalGroupViewBlueprint.getCornerRadius_La96OBg(), verticalGroupViewBlueprint.getElevation_La96OBg(), null, singletons.getLambda_1$YappliSDK_release(), composerImpl, 1575936, 6, 514);
                composerImpl.t(false);
            } else if (blueprint instanceof GridBlockViewBlueprint) {
                composerImpl.W(-41874128);
                o_2 fillModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f), 1.0f);
                List<AtomSpaceItemProvider.Item.Container> clipContainers = item.getClipContainers();
                // Grid blocks get the clip modifier before the positioned callback, so their
                // content is cut by their clip containers.
                o_2 clippedModifier = U4_2.j(fillModifier, s_2.p0, new ClipContainersModifier(clipContainers, this));
                composerImpl.W(-41873829);
                boolean invalid = ((dirty & 896) == 256) | composerImpl.g(blueprint);
                Object onPositioned = composerImpl.L();
                if (invalid || onPositioned == l0.m_2.X) {
                    onPositioned = new CornerBackgroundLambda(blueprint, this, 1);
                    composerImpl.i0(onPositioned);
                }
                composerImpl.t(false);
                o_2 positionedModifier = androidx.compose.ui.layout.a_2.k(clippedModifier, (Function1) onPositioned);
                ComposableSingletons$MainSpaceKt singletons = ComposableSingletons$MainSpaceKt.INSTANCE;
                GridBlockViewBlueprint gridBlockViewBlueprint = (GridBlockViewBlueprint) blueprint;
                AtomContainerKt.AtomContainer_FB47Q2w(positionedModifier, null, gridBlockViewBlueprint.getBackground(), VerticalAlignment.Top, gridBlockViewBlueprint.getBorder(), gridBlockViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), gridBlockViewBlueprint.getCornerRadius_La96OBg(), gridBlockViewBlueprint.getElevation_La96OBg(), null, singletons.getLambda_2$YappliSDK_release(), composerImpl, 1575936, 6, 514);
                composerImpl.t(false);
            } else if (blueprint instanceof GroupViewBlueprint) {
                composerImpl.W(-41872214);
                // Groups get the groupContent modifier but no clip containers. The block and item
                // branches add ClipContainersModifier after it.
                o_2 groupModifier = U4_2.j(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f)), s_2.p0, new S.m_2(5, this.groupContent, blueprint));
                Integer integer = 0;
                // The factories are passed 0 as the changed mask.
                this.groupFactory.invoke(blueprint, groupModifier, composerImpl, integer);
                composerImpl.t(false);
            } else if (blueprint instanceof BlockViewBlueprint) {
                composerImpl.W(-41871942);
                o_2 blockModifier = U4_2.j(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f)), s_2.p0, new S.m_2(5, this.groupContent, blueprint));
                List<AtomSpaceItemProvider.Item.Container> clipContainers2 = item.getClipContainers();
                o_2 clippedModifier = U4_2.j(blockModifier, s_2.p0, new ClipContainersModifier(clipContainers2, this));
                Integer integer = 0;
                this.blockFactory.invoke(blueprint, clippedModifier, composerImpl, integer);
                composerImpl.t(false);
            } else if (blueprint instanceof ItemViewBlueprint) {
                composerImpl.W(-41871625);
                o_2 itemModifier = U4_2.j(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f)), s_2.p0, new S.m_2(5, this.groupContent, blueprint));
                List<AtomSpaceItemProvider.Item.Container> clipContainers3 = item.getClipContainers();
                o_2 clippedModifier = U4_2.j(itemModifier, s_2.p0, new ClipContainersModifier(clipContainers3, this));
                Integer integer = 0;
                this.itemFactory.invoke(blueprint, clippedModifier, composerImpl, integer);
                composerImpl.t(false);
            } else {
                // An unmatched blueprint type opens and closes an empty group and draws nothing.
                composerImpl.W(-41871348);
                composerImpl.t(false);
            }
        }
        // Registers a restart lambda so this scope recomposes by calling d again with the same
        // index, key and changed.
        y0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new Z.n_2(this, index, key, changed, 5);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
