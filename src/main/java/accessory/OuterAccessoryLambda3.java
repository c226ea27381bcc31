/*
 * Renders a content slot inside an outer accessory container when the captured accessory list is
 * non-empty, and bare when it is empty. The typed invoke checks the skip condition first. It then
 * opens one of two replaceable groups with distinct keys, so switching between the branches
 * replaces the group's contents rather than reusing them.
 */
package accessory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class OuterAccessoryLambda3 extends Lambda implements Function2 {
    public final List $accessories;
    public final Function2 $content;

    public OuterAccessoryLambda3(Function2 content, List list) {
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
        // Same skip rule as the inner accessory lambda: changed & 11 must equal 2 and the composer
        // must report skipping.
        if ((changed & 11) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean hasAccessories = !this.$accessories.isEmpty();
            Function2 content = this.$content;
            if (hasAccessories) {
                Composer groupComposer = (Composer) composer;
                groupComposer.startReplaceableGroup(-1731055187);
                // The container's modifier is built from Modifier.Companion through d_2.c with
                // 1.0f and then d_2.q. The content is wrapped through AccessoryContentLambda with
                // variant 3.
                OuterAccessoryContainerKt.OuterAccessoryContainer(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier.Companion, 1.0f)), this.$accessories, (Function3) ComposableLambdaKt.composableLambda(groupComposer, 1538398123, true, new AccessoryContentLambda(3, content)), groupComposer, 454);
                groupComposer.endReplaceableGroup();
                return;
            }
            Composer plainComposer = (Composer) composer;
            plainComposer.startReplaceableGroup(-1731054913);
            // With no accessories the content is invoked directly with changed 0, and no container
            // or modifier is involved.
            content.invoke(plainComposer, 0);
            plainComposer.endReplaceableGroup();
        }
    }
}
