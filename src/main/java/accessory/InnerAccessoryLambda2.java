/*
 * Renders a content slot, wrapped in an inner accessory container when the captured accessory list
 * has entries and bare otherwise. The typed invoke first tests whether the call can be skipped. It
 * then opens one of two replaceable groups whose distinct keys keep the two branches' slot state
 * apart.
 */
package accessory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class InnerAccessoryLambda2 extends Lambda implements Function2 {
    public final List $accessories;
    public final Function2 $content;

    public InnerAccessoryLambda2(Function2 content, List list) {
        super(2);
        this.$accessories = list;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Composer composerImpl;
        // Skips only when changed & 11 equals 2 and the composer is skipping; for example changed
        // 2 or 6 yields 2 and may skip, while changed 3 yields 3 and always recomposes.
        if ((changed & 11) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean hasAccessories = !this.$accessories.isEmpty();
            Function2 content = this.$content;
            if (hasAccessories) {
                Composer groupComposer = (Composer) composer;
                groupComposer.startReplaceableGroup(-1731055456);
                // The content is wrapped through AccessoryContentLambda with variant 2 as a
                // composable lambda, so the container receives it as a Function3 alongside the
                // accessory list.
                InnerAccessoryContainerKt.InnerAccessoryContainer(this.$accessories, (Function3) ComposableLambdaKt.composableLambda(groupComposer, 502138181, true, new AccessoryContentLambda(2, content)), groupComposer, 56);
                groupComposer.endReplaceableGroup();
                return;
            }
            Composer plainComposer = (Composer) composer;
            plainComposer.startReplaceableGroup(-1731055324);
            // With an empty list the content is called directly with changed 0, outside any
            // container.
            content.invoke(plainComposer, 0);
            plainComposer.endReplaceableGroup();
        }
    }
}
