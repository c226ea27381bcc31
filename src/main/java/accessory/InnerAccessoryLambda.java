/*
 * Per composition, either draws content alone or wraps it in InnerAccessoryContainer with the
 * list, depending on whether the list is empty. Each branch sits in its own replaceable group with
 * its own key, so a change in emptiness replaces the group rather than reusing it.
 */
package accessory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class InnerAccessoryLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    public final List list;

    public final Function2 content;

    /**
     * Takes content first and list second, the reverse of the field order.
     */
    public InnerAccessoryLambda(Function2 content, List list) {
        super(2);
        this.list = list;
        this.content = content;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int idx) {
        // Skips only when idx & 11 is exactly 2 and the composer reports skipping. For example,
        // idx 3 always draws.
        if (((idx & 11) ^ 2) != 0 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            if (!this.list.isEmpty()) {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceableGroup(-1558012572);
                // content is wrapped in AccessoryContentLambda variant 0, which composableLambda
                // holds under a fixed key.
                InnerAccessoryContainerKt.InnerAccessoryContainer(this.list, (Function3) ComposableLambdaKt.composableLambda(composerImpl, 202263651, true, new AccessoryContentLambda(0, this.content)), composerImpl, 56);
                composerImpl.endReplaceableGroup();
            } else {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceableGroup(-1558012440);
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
