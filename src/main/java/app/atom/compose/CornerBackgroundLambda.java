/*
 * Keeps a per-blueprint inner rectangle in root coordinates up to date for a vertical group (kind
 * 0) or a grid block (any other kind). Each invocation receives a node's LayoutCoordinates. When
 * the blueprint's corner radius is positive, the lambda writes an inset Rect into the provider's
 * shared rectCache, keyed by the blueprint. Otherwise it removes that key. Because rectCache is a
 * WeakHashMap, an entry disappears once its blueprint key is no longer strongly reachable.
 */
package app.atom.compose;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.Density;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceItemProvider;

public final class CornerBackgroundLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Cast to VerticalGroupViewBlueprint for kind 0 and to GridBlockViewBlueprint otherwise. A
     * blueprint of any other type throws ClassCastException when invoked.
     */
    public final ViewBlueprint blueprint;
    /**
     * Supplies both the density used to turn dp into pixels and the rectCache that this lambda
     * writes to.
     */
    public final MainSpaceItemProvider spaceContext;
    /**
     * 0 selects the vertical-group branch; every other value selects the grid-block branch.
     */
    public final int kind;

    public CornerBackgroundLambda(ViewBlueprint viewBlueprint, MainSpaceItemProvider mainSpaceItemProvider, int kind) {
        super(1);
        this.kind = kind;
        this.blueprint = viewBlueprint;
        this.spaceContext = mainSpaceItemProvider;
    }

    public final void drawCornerBackground(LayoutCoordinates coordinates) {
        int kind = this.kind;
        MainSpaceItemProvider mainSpaceItemProvider = this.spaceContext;
        ViewBlueprint viewBlueprint = this.blueprint;
        switch (kind) {
            case 0:
                VerticalGroupViewBlueprint verticalGroupViewBlueprint = (VerticalGroupViewBlueprint) viewBlueprint;
                // Only a radius strictly above 0 dp stores a rectangle. Exactly 0 dp falls through
                // to removal, so a rect left from an earlier positive radius is cleared.
                if (Dp.compareTo_BSQWtXQ_2(verticalGroupViewBlueprint.getCornerRadius_La96OBg(), DpKt.getDp(0)) > 0) {
                    Density density = mainSpaceItemProvider.density;
                    // boundsInRoot returns pixel bounds relative to the root, so the stored Rect
                    // is in that same space.
                    Rect bounds = LayoutCoordinatesKt.boundsInRoot(coordinates);
                    // Each side moves inward by margin plus border width, converted with the
                    // density. For example, with density 2, a left margin of 8 dp, a left border
                    // of 1 dp and bounds.left of 100, the left edge becomes 100 + 9 * 2 = 118. The
                    // same 9 dp on the right takes a bounds.right of 500 to 482.
                    WeakHashMap weakHashMap = mainSpaceItemProvider.rectCache;
                    // Bounds inset by margin and border width on each side
                    weakHashMap.put(viewBlueprint, new Rect(density.getDensity() * (Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(verticalGroupViewBlueprint.getMargin().getLeft_La96OBg(), verticalGroupViewBlueprint.getBorder().getWidth().getLeft_La96OBg()))) + bounds.getLeft(), density.getDensity() * (Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(verticalGroupViewBlueprint.getMargin().getTop_La96OBg(), verticalGroupViewBlueprint.getBorder().getWidth().getTop_La96OBg()))) + bounds.getTop(), bounds.getRight() - density.getDensity() * (Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(verticalGroupViewBlueprint.getMargin().getRight_La96OBg(), verticalGroupViewBlueprint.getBorder().getWidth().getRight_La96OBg()))), bounds.getBottom() - density.getDensity() * (Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(verticalGroupViewBlueprint.getMargin().getBottom_La96OBg(), verticalGroupViewBlueprint.getBorder().getWidth().getBottom_La96OBg())))));
                    return;
                }
                mainSpaceItemProvider.rectCache.remove(viewBlueprint);
                return;
            default:
                // Same inset calculation as kind 0, but the radius is read through the grid
                // block's getCornerRadius().
                GridBlockViewBlueprint gridBlockViewBlueprint = (GridBlockViewBlueprint) viewBlueprint;
                if (Dp.compareTo_BSQWtXQ_2(gridBlockViewBlueprint.getCornerRadius(), DpKt.getDp(0)) > 0) {
                    Density density = mainSpaceItemProvider.density;
                    Rect bounds = LayoutCoordinatesKt.boundsInRoot(coordinates);
                    WeakHashMap weakHashMap = mainSpaceItemProvider.rectCache;
                    weakHashMap.put(viewBlueprint, new Rect(density.getDensity() * (Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(gridBlockViewBlueprint.getMargin().getLeft_La96OBg(), gridBlockViewBlueprint.getBorder().getWidth().getLeft_La96OBg()))) + bounds.getLeft(), density.getDensity() * (Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(gridBlockViewBlueprint.getMargin().getTop_La96OBg(), gridBlockViewBlueprint.getBorder().getWidth().getTop_La96OBg()))) + bounds.getTop(), bounds.getRight() - density.getDensity() * (Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(gridBlockViewBlueprint.getMargin().getRight_La96OBg(), gridBlockViewBlueprint.getBorder().getWidth().getRight_La96OBg()))), bounds.getBottom() - density.getDensity() * (Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(gridBlockViewBlueprint.getMargin().getBottom_La96OBg(), gridBlockViewBlueprint.getBorder().getWidth().getBottom_La96OBg())))));
                    return;
                }
                mainSpaceItemProvider.rectCache.remove(viewBlueprint);
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                drawCornerBackground((LayoutCoordinates) argument);
                return Unit.INSTANCE;
            default:
                drawCornerBackground((LayoutCoordinates) argument);
                return Unit.INSTANCE;
        }
    }
}
