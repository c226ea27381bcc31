/*
 * Draw step of a drawWithContent modifier. For each clip container whose bounds are found in the
 * provider's rectCache, it builds a rounded-rectangle Path in the item's local coordinates, using
 * the container's inner corner radii. Starting from a path covering the item's full local rect, it
 * folds the container paths in one at a time through D0.D_2.c. It then brackets D0.D_2.p on the
 * canvas and the content draw with save/restore. With an empty container list, the content is
 * drawn with no extra path work.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClipDrawer extends Lambda implements Function1 {
    public final List<AtomSpaceItemProvider.Item.Container> $items;
    public final MainSpaceItemProvider $provider;
    public final MutableState $rectState;

    public ItemClipDrawer(List<AtomSpaceItemProvider.Item.Container> list, MainSpaceItemProvider mainSpaceItemProvider, MutableState rectState) {
        super(1);
        this.$items = list;
        this.$provider = mainSpaceItemProvider;
        this.$rectState = rectState;
    }

    @Override
    public final Object invoke(Object receiver) {
        ContentDrawScope drawScope = (ContentDrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        final List<AtomSpaceItemProvider.Item.Container> list = this.$items;
        final ArrayList paths = new ArrayList();
        final MutableState rectState = this.$rectState;
        final MainSpaceItemProvider mainSpaceItemProvider = this.$provider;
        // If the list is non-empty but no container has a cached rect, paths stays empty and
        // clipPath remains just the item's full rect.
        if (!((Collection) list).isEmpty()) {
            for (AtomSpaceItemProvider.Item.Container container : list) {
                // A cache miss yields null, leaving path null so the container adds nothing.
                // Lookup is by the container's blueprint.
                Rect containerRect = mainSpaceItemProvider.rectCache.get(container.getBlueprint());
                Path path = null;
                if (containerRect != null) {
                    // Container bounds relative to this item's own bounds
                    final float stateLeft = ((Rect) rectState.getValue()).getLeft();
                    // Example: the item state is (100,200,300,260), so width is 200 and height is
                    // 60, and the container rect is (90,180,310,300). Then left is -10, top is
                    // -20, right is 200+310-300 = 210 and bottom is 60+300-260 = 100. These equal
                    // the container edges minus the item's left and top.
                    final float left = containerRect.getLeft() - stateLeft;
                    final float stateTop = ((Rect) rectState.getValue()).getTop();
                    final float top = containerRect.getTop() - stateTop;
                    final float right = ((Rect) rectState.getValue()).getWidth() + containerRect.getRight() - ((Rect) rectState.getValue()).getRight();
                    final float bottom = ((Rect) rectState.getValue()).getHeight() + containerRect.getBottom() - ((Rect) rectState.getValue()).getBottom();
                    final long topLeftRadius = container.getInnerCornerRadius().topLeft;
                    final long topRightRadius = container.getInnerCornerRadius().topRight;
                    final long bottomRightRadius = container.getInnerCornerRadius().bottomRight;
                    final long bottomLeftRadius = container.getInnerCornerRadius().bottomLeft;
                    final RoundRect roundRect = C0.e_2.a(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                    // Each container gets its own fresh Path, so paths holds one independent path
                    // per cached container, in list order.
                    path = AndroidPath_androidKt.Path();
                    path.addRoundRect(roundRect, Path.Direction.CounterClockwise);
                }
                if (path != null) {
                    paths.add(path);
                }
            }
            Path clipPath = AndroidPath_androidKt.Path();
            Rect bounds = (Rect) rectState.getValue();
            // The base rect sits at the local origin, sized from the stored Rect. While the state
            // is still Rect.Zero, it is a zero-sized rect.
            clipPath.addRect(new Rect(0f, 0f, bounds.getWidth(), bounds.getHeight()), Path.Direction.CounterClockwise);
            Iterator it = paths.iterator();
            while (it.hasNext()) {
                Path combined = AndroidPath_androidKt.Path();
                // Each step writes into a new Path from the running result and the next container
                // path, with code 1. A false return aborts drawing with the exception instead of
                // using a partial path.
                if (!D0.D_2.c(combined, 1, clipPath, (Path) it.next())) {
                    throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
                clipPath = combined;
            }
            // Draw the content clipped to the combined path
            ContentDrawScope layoutDrawScope = drawScope;
            DrawContext drawContext = layoutDrawScope.getDrawContext();
            // save and restore surround the D0.D_2.p call and drawContent, so canvas state set
            // between them is undone before later drawing.
            drawContext.getCanvas().save();
            D0.D_2.p(drawContext.getCanvas(), clipPath, 1);
            layoutDrawScope.drawContent();
            drawContext.getCanvas().restore();
        } else {
            drawScope.drawContent();
        }
        return Unit.INSTANCE;
    }
}
