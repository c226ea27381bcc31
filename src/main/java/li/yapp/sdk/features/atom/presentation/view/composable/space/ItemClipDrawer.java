package li.yapp.sdk.features.atom.presentation.view.composable.space;

import D0.D_2;
import D0.g_2;

import F0.e_2;

import S0.J_2;

import ca.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l0.h0_2;

/**
 * Draw lambda that clips an item's content to its own bounds combined with the rounded rects of
 * its clip containers.
 */
public final class ItemClipDrawer extends m_2 implements Function1 {
    public final List<AtomSpaceItemProvider.Item.Container> $items;
    public final MainSpaceItemProvider $provider;
    public final h0_2 $rectState;

    public ItemClipDrawer(List<AtomSpaceItemProvider.Item.Container> list, MainSpaceItemProvider mainSpaceItemProvider, h0_2 rectState) {
        this.$items = list;
        this.$provider = mainSpaceItemProvider;
        this.$rectState = rectState;
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        e_2 drawScope = (e_2) receiver;
        m9.a_2.i(drawScope, "$this$drawWithContent");
        final List<AtomSpaceItemProvider.Item.Container> list = this.$items;
        final ArrayList paths = new ArrayList();
        final h0_2 rectState = this.$rectState;
        final MainSpaceItemProvider mainSpaceItemProvider = this.$provider;
        // With no containers the content is drawn without a clip, so no paths are built.
        if (!((Collection) list).isEmpty()) {
            for (AtomSpaceItemProvider.Item.Container container : list) {
                C0.d_2 containerRect = (C0.d_2) mainSpaceItemProvider.rectCache.get(container.getBlueprint());
                g_2 path = null;
                // A container with no rect in rectCache adds no path and is simply skipped.
                if (containerRect != null) {
                    // Container bounds relative to this item's own bounds
                    final float stateLeft = ((C0.d_2) rectState.getValue()).a;
                    // Container edges are shifted into item-local space, e.g. a container left of
                    // 40 and an item left of 100 give -60.
                    final float left = containerRect.a - stateLeft;
                    final float stateTop = ((C0.d_2) rectState.getValue()).b;
                    final float top = containerRect.b - stateTop;
                    final float right = ((C0.d_2) rectState.getValue()).c() + containerRect.c - ((C0.d_2) rectState.getValue()).c;
                    final float bottom = ((C0.d_2) rectState.getValue()).b() + containerRect.d - ((C0.d_2) rectState.getValue()).d;
                    final long topLeftRadius = container.getInnerCornerRadius().a;
                    final long topRightRadius = container.getInnerCornerRadius().b;
                    final long bottomRightRadius = container.getInnerCornerRadius().d;
                    final long bottomLeftRadius = container.getInnerCornerRadius().c_3;
                    final C0.e_2 roundRect = new C0.e_2(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                    path = androidx.compose.ui.graphics.a_2.e();
                    path.b(roundRect);
                }
                if (path != null) {
                    paths.add(path);
                }
            }
            // The clip starts as the item rect at the origin, sized from the current rect state,
            // and each container path is combined into it in turn.
            g_2 clipPath = androidx.compose.ui.graphics.a_2.e();
            C0.d_2 bounds = (C0.d_2) rectState.getValue();
            clipPath.a(ka.c_2.a(C0.c_2.b, z.c_2.b(bounds.c(), bounds.b())));
            Iterator it = paths.iterator();
            while (it.hasNext()) {
                g_2 combined = androidx.compose.ui.graphics.a_2.e();
                // Each combine writes into a fresh path, and a false result aborts drawing with
                // IllegalArgumentException.
                if (!combined.c(1, clipPath, (D_2) it.next())) {
                    throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
                clipPath = combined;
            }
            // Draw the content clipped to the combined path
            J_2 layoutDrawScope = (J_2) drawScope;
            F0.b_2 drawContext = layoutDrawScope.X.Y;
            // The size read here is written back after drawing, so drawing the content cannot
            // leave the context size changed.
            long previousSize = drawContext.b();
            drawContext.a().e();
            drawContext.a.a.a().p(clipPath, 1);
            layoutDrawScope.a();
            drawContext.a().o();
            drawContext.c(previousSize);
        } else {
            ((J_2) drawScope).a();
        }
        return Unit.INSTANCE;
    }
}
