/*
 * Builds the composable content for an A-type card from its blueprint. Any kind other than 0
 * renders the card container in a column scope and gives it, as its content slot, a wrapped kind-0
 * instance over the same blueprint. Kind 0 renders the single text with its margin and appearance.
 * Either path returns early when its skip check passes and the composer reports that it is
 * skipping.
 */
package app.bradelio;

import androidx.compose.foundation.layout.d_2;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class CardItemAContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final CardItemAViewBlueprint $blueprint;

    public CardItemAContent(CardItemAViewBlueprint cardItemAViewBlueprint, int kind) {
        super(3);
        this.kind = kind;
        this.$blueprint = cardItemAViewBlueprint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        CardItemAViewBlueprint blueprint = this.$blueprint;
        switch (this.kind) {
            case 0: {
                // text shown inside the card's text container
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int i = ((Number) obj3).intValue();
                // Skip check on the changed flags: with i=16, 16&81=16, so the group is skipped if
                // the composer is skipping; with i=17, 17&81=17, so the text is composed.
                if ((i & 81) == 16) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AtomTextKt.AtomText(ModifierExtKt.padding(d_2.q(d_2.c(modifier, 1.0f)), blueprint.getTextViewMargin()),
                        blueprint.getTextAppearance(), blueprint.getText(), composer, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                // the card container, hosting the text content above
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int i = ((Number) obj3).intValue();
                // When the scope's flag bits are unset, they are filled from the composer: 4 if
                // the scope changed and 2 if not, so the next check can see it.
                if ((i & 0xe) == 0) {
                    i |= ((androidx.compose.runtime.Composer) composer).changed(scope) ? 4 : 2;
                }
                // Example: i=16 with an unchanged scope becomes 18, and 18&0x5b=18 allows a skip.
                // With a changed scope it becomes 20, and 20&0x5b=16, so the container is
                // recomposed.
                if ((i & 0x5b) == 18) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only the scope's bits (i & 0xe) are passed on, joined with a fixed flag
                // constant. The content slot is a new kind-0 instance wrapped by composableLambda
                // under a fixed key.
                CardItemTextContainerKt.CardItemTextContainer(scope, d_2.q(d_2.c(modifier, 1.0f)),
                        blueprint.getImageUri(), blueprint.getImageAppearance(), blueprint.getTextPosition(),
                        blueprint.getOverlayColor(), blueprint.getPadding(), blueprint.getTextAccessories(),
                        blueprint.getContentsAccessories(),
                        (Function3) ComposableLambdaKt.composableLambda(composer, -426559390, true, new CardItemAContent(blueprint, 0)), composer,
                        i & 0xe | 0x39000230);
                return Unit.INSTANCE;
            }
        }
    }
}
