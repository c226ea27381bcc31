/*
 * Two fixed composable bodies are chosen by variant: INSTANCE (0) draws nothing, and PLACEHOLDER
 * (1) renders one layout through ComposableLayoutHolder.render. The untyped two-argument invoke
 * casts its arguments to a Composer and an int flag word and passes them to the typed invoke. The
 * typed invoke checks the flags for a skip request before drawing anything.
 */
package ebook.reader;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.d_2;
import app.compose.ComposableLayoutHolder;
import graphics.AlignmentCompanion;
import graphics.ArrangementCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaBase;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerImpl;

public final class BookContentLambda extends ComposableLambdaBase implements Function2 {
    public static final BookContentLambda INSTANCE = new BookContentLambda(0);
    public static final BookContentLambda PLACEHOLDER = new BookContentLambda(1);
    /**
     * Chooses the body: 0 is the empty one, and every other value takes the rendering branch.
     */
    public final int variant;

    public BookContentLambda(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Nothing to draw; only honours a skip request.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            default:
                // Skipping needs the flag word to have the 2 bit set and the 1 and 8 bits clear,
                // and the composer must also report that it is skipping. For example, i = 2
                // qualifies but i = 3 does not. In every other case the layout is rendered.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposableLayoutHolder.render(a_2.e(d_2.k(ModifierCompanion.INSTANCE, 64), AlignmentCompanion.color, ArrangementCompanion.shape), composer, 6);
                return;
        }
    }
}
