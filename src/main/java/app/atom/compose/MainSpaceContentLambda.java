/*
 * Wraps the main space contents in a three-argument composable lambda. The lambda captures the
 * state, the blueprint, three slot lambdas and a callback, and forwards them to
 * MainSpaceKt.MainSpaceContents when invoked. The blueprint's groups are passed as the list to
 * render.
 */
package app.atom.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final MainSpaceState state;
    public final MainSpaceViewBlueprint blueprint;
    public final kotlin.jvm.functions.Function4 trailingContent;
    public final kotlin.jvm.functions.Function4 overlayContent;
    public final kotlin.jvm.functions.Function4 leadingContent;
    public final Function1 callback;

    public MainSpaceContentLambda(MainSpaceState mainSpaceState, MainSpaceViewBlueprint mainSpaceViewBlueprint, kotlin.jvm.functions.Function4 trailingContent, kotlin.jvm.functions.Function4 overlayContent, kotlin.jvm.functions.Function4 leadingContent, Function1 callback) {
        super(3);
        this.state = mainSpaceState;
        this.blueprint = mainSpaceViewBlueprint;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.leadingContent = leadingContent;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The second argument is the Composer and the third the boxed changed flags; the first
        // argument is never read.
        Composer composer = (Composer) second;
        int intValue = ((Number) third).intValue();
        // The contents are emitted unless the masked flags equal 16 and the composer is skipping. In that
        // case skipToGroupEnd() is called instead and nothing is emitted.
        if ((intValue & 81) != 16 || !((Composer) composer).getSkipping()) {
            // The modifier comes from a static field rather than from the caller. The fixed values
            // 518 and 0 are passed as the last two flag arguments instead of the incoming value.
            MainSpaceKt.MainSpaceContents(androidx.compose.foundation.layout.d_2.c, this.state, this.blueprint.getGroups(), this.trailingContent, this.overlayContent, this.leadingContent, this.callback, composer, 518, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
