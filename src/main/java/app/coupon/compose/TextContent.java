/*
 * Renders a fixed string as a text element in Compose. The two-argument invoke unpacks the
 * composer and change flags from untyped arguments and hands them to the typed invoke. That invoke
 * either skips the group when the composer allows it or draws the text, passing only the string
 * and null, zero or false for the other arguments.
 */
package app.coupon.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdaBase;

import material.BasicTextUtil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextContent extends ComposableLambdaBase implements Function2 {
    /**
     * Only picks a branch in the two invoke methods; both branches run the same code, so every
     * value renders the same way.
     */
    public final int arity;
    public final String text;

    public TextContent(String text, int arity) {
        // The base always gets two, to match the two-argument invoke, whatever the arity field
        // holds.
        super(2);
        this.arity = arity;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (arity) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int changed) {
        switch (arity) {
            case 0:
                // Example: changed = 2 or 6 gives 2 after masking with 0xb and may skip; changed =
                // 3 gives 3 and always redraws.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                BasicTextUtil.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

                return;
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                BasicTextUtil.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

                return;
        }
    }
}
