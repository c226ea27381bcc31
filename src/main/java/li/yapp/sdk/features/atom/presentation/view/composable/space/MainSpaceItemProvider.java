/*
 * Lazy-layout item provider for the main space. Item looks up AtomSpaceItemProvider.Item by index
 * and composes it according to its blueprint's runtime type. Vertical groups and grid blocks are
 * drawn here as an AtomContainer, styled from the blueprint and given a remembered
 * CornerBackgroundLambda as their onGloballyPositioned callback. Other groups, blocks and items go
 * to groupFactory, blockFactory or itemFactory, with a composed modifier built around
 * groupContent. Grid blocks, blocks and items also get a ClipContainersModifier, whose drawer
 * reads this provider's rectCache.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

import app.atom.compose.CornerBackgroundLambda;
import kotlin.jvm.internal.Intrinsics;

public final class MainSpaceItemProvider implements LazyLayoutItemProvider {
    /**
     * Invoked as (blueprint, modifier, composer, 0) for BlockViewBlueprint items that are not grid
     * blocks.
     */
    public final Function4 blockFactory;
    /**
     * Wrapped with each blueprint in an S.m_2 for the composed modifier of groups, blocks and
     * items.
     */
    public final Function3 groupContent;
    public final Density density;
    /**
     * Invoked as (blueprint, modifier, composer, 0) for GroupViewBlueprint items that are not
     * vertical groups.
     */
    public final Function4 groupFactory;
    /**
     * Invoked as (blueprint, modifier, composer, 0) for ItemViewBlueprint items.
     */
    public final Function4 itemFactory;
    /**
     * Item indexes this list directly, and getItemCount reports its size, so both always see the
     * same range.
     */
    public final List<? extends AtomSpaceItemProvider.Item> items;
    /**
     * Bounds per blueprint, read by ItemClipDrawer while drawing. Weak keys let an entry disappear
     * once its blueprint is no longer referenced elsewhere, and each provider starts with an empty
     * cache.
     */
    public final WeakHashMap<ViewBlueprint, Rect> rectCache;

    public MainSpaceItemProvider(List<? extends AtomSpaceItemProvider.Item> items, Density density, Function4 groupFactory, Function4 blockFactory, Function4 itemFactory, Function3 groupContent) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(groupFactory, "groupFactory");
        Intrinsics.checkNotNullParameter(blockFactory, "blockFactory");
        Intrinsics.checkNotNullParameter(itemFactory, "itemFactory");
        this.items = items;
        this.density = density;
        this.groupFactory = groupFactory;
        this.blockFactory = blockFactory;
        this.itemFactory = itemFactory;
        this.groupContent = groupContent;
        this.rectCache = new WeakHashMap<>();
    }

    /**
     * Composes the item at index. key is only null-checked and passed on to the restart scope. The
     * call may skip its body when dirty shows no change and the composer is skipping.
     */
    @Override
    public final void Item(int index, Object key, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(key, "key");
        Composer composerImpl = composer.startRestartGroup(1841573425);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when neither the index nor this provider changed
        if ((dirty & 651) == 130 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // index must be below getItemCount, or List.get throws.
            AtomSpaceItemProvider.Item item = this.items.get(index);
            ViewBlueprint blueprint = item.getBlueprint();
            // A blueprint matching several instanceof checks takes the first branch, so
            // VerticalGroupViewBlueprint and GridBlockViewBlueprint are tested before
            // GroupViewBlueprint and BlockViewBlueprint.
            if (blueprint instanceof VerticalGroupViewBlueprint) {
                composerImpl.startReplaceableGroup(-41875986);
                Modifier fillModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f), 1.0f);
                composerImpl.startReplaceableGroup(-41875739);
                boolean invalid = composerImpl.changed(blueprint) | ((dirty & 896) == 256);
                Object onPositioned = composerImpl.rememberedValue();
                if (invalid || onPositioned == Composer.Companion.getEmpty()) {
                    onPositioned = new CornerBackgroundLambda(blueprint, this, 0);
                    composerImpl.updateRememberedValue(onPositioned);
                }
                composerImpl.endReplaceableGroup();
                Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fillModifier, (Function1) onPositioned);
                ComposableSingletons$MainSpaceKt singletons = ComposableSingletons$MainSpaceKt.INSTANCE;
                VerticalGroupViewBlueprint verticalGroupViewBlueprint = (VerticalGroupViewBlueprint) blueprint;
                // Vertical groups use getCornerRadius_La96OBg and getElevation_La96OBg, and their
                // content comes from the shared singleton lambda 1. No clip modifier is added in
                // this branch.
                AtomContainerKt.AtomContainer_FB47Q2w(positionedModifier, null, verticalGroupViewBlueprint.getBackground(), VerticalAlignment.Top, verticalGroupViewBlueprint.getBorder(), verticalGroupViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), verticalGroupViewBlueprint.getCornerRadius_La96OBg(), verticalGroupViewBlueprint.getElevation_La96OBg(), null, singletons.getLambda_1$YappliSDK_release(), composerImpl, 1575936, 6, 514);
                composerImpl.endReplaceableGroup();
            } else if (blueprint instanceof GridBlockViewBlueprint) {
                composerImpl.startReplaceableGroup(-41874128);
                Modifier fillModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f), 1.0f);
                List<AtomSpaceItemProvider.Item.Container> clipContainers = item.getClipContainers();
                // Grid blocks are the only AtomContainer branch that is clipped. The clip modifier
                // comes before onGloballyPositioned in the chain.
                Modifier clippedModifier = ComposedModifierKt.composed(fillModifier, InspectableValueKt.getNoInspectorInfo(), new ClipContainersModifier(clipContainers, this));
                composerImpl.startReplaceableGroup(-41873829);
                boolean invalid = ((dirty & 896) == 256) | composerImpl.changed(blueprint);
                Object onPositioned = composerImpl.rememberedValue();
                if (invalid || onPositioned == Composer.Companion.getEmpty()) {
                    // Same remember rule as the vertical-group branch, but CornerBackgroundLambda
                    // gets 1 as its last argument instead of 0.
                    onPositioned = new CornerBackgroundLambda(blueprint, this, 1);
                    composerImpl.updateRememberedValue(onPositioned);
                }
                composerImpl.endReplaceableGroup();
                Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(clippedModifier, (Function1) onPositioned);
                ComposableSingletons$MainSpaceKt singletons = ComposableSingletons$MainSpaceKt.INSTANCE;
                GridBlockViewBlueprint gridBlockViewBlueprint = (GridBlockViewBlueprint) blueprint;
                // Grid blocks read getCornerRadius and getElevation instead of the suffixed
                // getters, and use singleton lambda 2 as content.
                AtomContainerKt.AtomContainer_FB47Q2w(positionedModifier, null, gridBlockViewBlueprint.getBackground(), VerticalAlignment.Top, gridBlockViewBlueprint.getBorder(), gridBlockViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), gridBlockViewBlueprint.getCornerRadius(), gridBlockViewBlueprint.getElevation(), null, singletons.getLambda_2$YappliSDK_release(), composerImpl, 1575936, 6, 514);
                composerImpl.endReplaceableGroup();
            } else if (blueprint instanceof GroupViewBlueprint) {
                composerImpl.startReplaceableGroup(-41872214);
                // Plain groups get only the groupContent-based composed modifier on a width-1.0
                // chain and no clip containers.
                Modifier groupModifier = ComposedModifierKt.composed(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f)), InspectableValueKt.getNoInspectorInfo(), new S.m_2(5, this.groupContent, blueprint));
                Integer integer = 0;
                this.groupFactory.invoke(blueprint, groupModifier, composerImpl, integer);
                composerImpl.endReplaceableGroup();
            } else if (blueprint instanceof BlockViewBlueprint) {
                composerImpl.startReplaceableGroup(-41871942);
                Modifier blockModifier = ComposedModifierKt.composed(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f)), InspectableValueKt.getNoInspectorInfo(), new S.m_2(5, this.groupContent, blueprint));
                List<AtomSpaceItemProvider.Item.Container> clipContainers2 = item.getClipContainers();
                // Blocks and items chain the clip modifier after the groupContent modifier before
                // handing the result to their factory.
                Modifier clippedModifier = ComposedModifierKt.composed(blockModifier, InspectableValueKt.getNoInspectorInfo(), new ClipContainersModifier(clipContainers2, this));
                Integer integer = 0;
                this.blockFactory.invoke(blueprint, clippedModifier, composerImpl, integer);
                composerImpl.endReplaceableGroup();
            } else if (blueprint instanceof ItemViewBlueprint) {
                composerImpl.startReplaceableGroup(-41871625);
                Modifier itemModifier = ComposedModifierKt.composed(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f)), InspectableValueKt.getNoInspectorInfo(), new S.m_2(5, this.groupContent, blueprint));
                List<AtomSpaceItemProvider.Item.Container> clipContainers3 = item.getClipContainers();
                Modifier clippedModifier = ComposedModifierKt.composed(itemModifier, InspectableValueKt.getNoInspectorInfo(), new ClipContainersModifier(clipContainers3, this));
                Integer integer = 0;
                this.itemFactory.invoke(blueprint, clippedModifier, composerImpl, integer);
                composerImpl.endReplaceableGroup();
            } else {
                // Any other blueprint type opens and closes an empty group and composes nothing.
                composerImpl.startReplaceableGroup(-41871348);
                composerImpl.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // A non-null scope is given a Z.n_2 holding this provider and the same index, key and
            // changed values.
            scope.updateScope(new Z.n_2(this, index, key, changed, 5));
        }
    }

    @Override
    public final int getItemCount() {
        // Counts every entry in items, including those whose blueprint matches none of Item's
        // branches.
        return this.items.size();
    }
}
