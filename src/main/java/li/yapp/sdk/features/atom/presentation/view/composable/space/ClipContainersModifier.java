/*
 * Body of a composed modifier that makes an item's drawing depend on its clip containers. Each
 * composition remembers a MutableState holding a Rect and a U_2 built around that same state. It
 * then chains onPlaced with the U_2 and drawWithContent with an ItemClipDrawer. The drawer
 * receives the same state plus the provider, whose rectCache supplies the container bounds.
 * Because both values are remembered, the state object and the callback keep their identity across
 * recompositions.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import T0.U_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClipContainersModifier extends Lambda implements Function3 {
    public final List<AtomSpaceItemProvider.Item.Container> $clipContainers;
    public final MainSpaceItemProvider $provider;

    public ClipContainersModifier(List<AtomSpaceItemProvider.Item.Container> list, MainSpaceItemProvider mainSpaceItemProvider) {
        super(3);
        this.$clipContainers = list;
        this.$provider = mainSpaceItemProvider;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-2064166101);
        composerImpl.startReplaceableGroup(-104284123);
        Object rectStateValue = composerImpl.rememberedValue();
        final MainSpaceItemProvider mainSpaceItemProvider = this.$provider;
        // The empty marker means nothing is stored for this group yet. The state is therefore
        // created once and then reused, holding Rect.Zero until it is set.
        if (rectStateValue == Composer.Companion.getEmpty()) {
            // With structural equality, writing a Rect equal to the current one does not count as
            // a change.
            rectStateValue = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rectStateValue);
        }
        final MutableState rectState = (MutableState) rectStateValue;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-104284066);
        Object onPositioned = composerImpl.rememberedValue();
        // The callback is remembered without keys, so it stays bound to the first state instance
        // for the life of this group.
        if (onPositioned == Composer.Companion.getEmpty()) {
            onPositioned = new U_2(rectState, 7);
            composerImpl.updateRememberedValue(onPositioned);
        }
        Function1 function = (Function1) onPositioned;
        composerImpl.endReplaceableGroup();
        Modifier positionedModifier = OnPlacedModifierKt.onPlaced(modifier, function);
        final List<AtomSpaceItemProvider.Item.Container> list = this.$clipContainers;
        // onPlaced comes first in the chain, then drawWithContent. The drawer shares the exact
        // rectState instance given to the U_2, so it reads whatever that state holds at draw time.
        Modifier result = DrawModifierKt.drawWithContent(positionedModifier, new ItemClipDrawer(list, mainSpaceItemProvider, rectState));
        composerImpl.endReplaceableGroup();
        return result;
    }
}
