/*
 * Builds the composable content for a B-type card from its blueprint. Any kind other than 0
 * renders the card container in a column scope, passing it a wrapped kind-0 instance over the same
 * blueprint as content. Kind 0 renders the card's two texts, each with its own margin and
 * appearance. Both paths return early when their changed-flag check passes and the composer is
 * skipping, so an unchanged card is not recomposed.
 */
package app.bradelio;

import android.net.Uri;

import androidx.compose.foundation.layout.d_2;

import java.util.List;

import kotlin.Unit;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class CardItemBContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final CardItemBViewBlueprint $blueprint;

    public CardItemBContent(CardItemBViewBlueprint cardItemBViewBlueprint, int kind) {
        super(3);
        this.kind = kind;
        this.$blueprint = cardItemBViewBlueprint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        CardItemBViewBlueprint blueprint = this.$blueprint;
        switch (this.kind) {
            case 0: {
                // texts shown inside the card's text container
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int i = ((Number) obj3).intValue();
                // Skip check for the text content: i=16 gives 16&81=16, so the group end is
                // skipped to while the composer skips; i=48 gives 48&81=16 as well, while i=17
                // gives 17 and composes both texts.
                if ((i & 81) == 16) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Texts are emitted in order, text 1 then text 2. Each uses its own view margin
                // applied as padding over the same base modifier chain.
                AtomTextKt.AtomText(ModifierExtKt.padding(d_2.q(d_2.c(modifier, 1.0f)), blueprint.getTextView1Margin()),
                        blueprint.getText1Appearance(), blueprint.getText1(), composer, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(d_2.q(d_2.c(modifier, 1.0f)), blueprint.getTextView2Margin()),
                        blueprint.getText2Appearance(), blueprint.getText2(), composer, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                // the card container, hosting the text content above
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int i = ((Number) obj3).intValue();
                // Unset scope bits are filled from the composer: 4 when the scope changed and 2
                // when it did not.
                if ((i & 0xe) == 0) {
                    i |= ((androidx.compose.runtime.Composer) composer).changed(scope) ? 4 : 2;
                }
                // Worked case: i=16 and an unchanged scope give 18, and 18&0x5b=18, so a skip is
                // possible. A changed scope gives 20, and 20&0x5b=16, so the container composes.
                if ((i & 0x5b) == 18) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The modifier and blueprint values are gathered here and handed unchanged to
                // CardItemTextContainer; only the text accessories are read inline in the call.
                androidx.compose.ui.Modifier contentModifier = d_2.q(d_2.c(modifier, 1.0f));
                Uri imageUri = blueprint.getImageUri();
                Image imageAppearance = blueprint.getImageAppearance();
                VerticalAlignment textPosition = blueprint.getTextPosition();
                OverlayColor overlayColor = blueprint.getOverlayColor();
                RectDp padding = blueprint.getPadding();
                List<Accessory<AccessoryAppearance.Position.Outer>> contentsAccessories = blueprint.getContentsAccessories();
                // The content slot is a new kind-0 instance over the same blueprint, wrapped by
                // composableLambda under a fixed key. The flags keep only the scope bits (i &
                // 0xe), joined with a fixed constant.
                CardItemTextContainerKt.CardItemTextContainer(scope, contentModifier, imageUri, imageAppearance,
                        textPosition, overlayColor, padding, blueprint.getTextAccessories(), contentsAccessories,
                        (Function3) ComposableLambdaKt.composableLambda(composer, -270783711, true, new CardItemBContent(blueprint, 0)), composer,
                        i & 0xe | 0x39000230);
                return Unit.INSTANCE;
            }
        }
    }
}
