/*
 * Draws content alone when the list is empty. Otherwise it wraps content in
 * OuterAccessoryContainer, which also gets a modifier built from Modifier.Companion and 1.0F. Each
 * path runs in a replaceable group with a distinct key, so when the list turns empty or non-empty
 * the group is replaced.
 */
package accessory;

import androidx.compose.foundation.layout.d_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class OuterAccessoryLambda2 extends kotlin.jvm.internal.Lambda implements Function2 {

    public final List list;

    public final Function2 content;

    /**
     * content comes first and list second, the reverse of the field order.
     */
    public OuterAccessoryLambda2(Function2 content, List list) {
        super(2);
        this.list = list;
        this.content = content;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int idx) {
        // The body runs unless idx & 11 is exactly 2 and the composer is skipping. With idx 2 and
        // a skipping composer it jumps to the group end.
        if (((idx & 11) ^ 2) != 0 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            if (!this.list.isEmpty()) {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceableGroup(-1558012303);
                // content goes through AccessoryContentLambda variant 1, whose null check uses the
                // outer label, and composableLambda keeps it under a fixed key.
                OuterAccessoryContainerKt.OuterAccessoryContainer(d_2.q(d_2.c(androidx.compose.ui.Modifier.Companion, 1.0F)), this.list, (Function3) ComposableLambdaKt.composableLambda(composerImpl, 41678281, true, new AccessoryContentLambda(1, this.content)), composerImpl, 454);
                composerImpl.endReplaceableGroup();
            } else {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceableGroup(-1558012029);
                // With an empty list, content runs directly with flags 0.
                this.content.invoke(composerImpl, 0);
                composerImpl.endReplaceableGroup();
            }
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
