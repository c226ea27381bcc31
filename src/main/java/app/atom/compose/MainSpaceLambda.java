/*
 * Re-runs MainSpace (kind 0) or MainSpaceContents (any other kind) with captured arguments, as a
 * two-argument lambda that takes a Composer and a changed value. The captured content must be a
 * MainSpaceViewBlueprint for kind 0 and a List for other kinds, or the cast fails at invocation.
 * The stored changedFlags and defaultFlags, not the lambda's arguments, decide the flags that are
 * passed on.
 */
package app.atom.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Modifier modifier;
    /**
     * Typed as Object because its real type depends on kind: a blueprint for kind 0, a List of
     * groups otherwise.
     */
    public final Object content;
    public final int kind;
    public final kotlin.jvm.functions.Function4 trailingContent;
    public final kotlin.jvm.functions.Function4 overlayContent;
    public final kotlin.jvm.functions.Function4 leadingContent;
    public final Function1 callback;
    public final MainSpaceState state;
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument of both target calls.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                invoke((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * State comes before content in the parameter list and kind comes last; each value is stored
     * as given.
     */
    public MainSpaceLambda(Modifier modifier, MainSpaceState mainSpaceState, Object content, kotlin.jvm.functions.Function4 trailingContent, kotlin.jvm.functions.Function4 overlayContent, kotlin.jvm.functions.Function4 leadingContent, Function1 callback, int changedFlags, int defaultFlags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.state = mainSpaceState;
        this.content = content;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.leadingContent = leadingContent;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The incoming changed value is ignored. The stored flags are used with bit 1 forced on, so
     * changedFlags 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags.
     */
    public final void invoke(Composer composer, int changed) {
        int kind = this.kind;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Object content = this.content;
        switch (kind) {
            case 0:
                MainSpaceViewBlueprint mainSpaceViewBlueprint = (MainSpaceViewBlueprint) content;
                // The modifier, state, slot lambdas and callback are the same for both targets;
                // only the third argument differs between the two calls.
                MainSpaceKt.MainSpace(this.modifier, this.state, mainSpaceViewBlueprint, this.trailingContent, this.overlayContent, this.leadingContent, this.callback, composer, updatedFlags, this.defaultFlags);
                break;
            default:
                List list = (List) content;
                MainSpaceKt.MainSpaceContents(this.modifier, this.state, list, this.trailingContent, this.overlayContent, this.leadingContent, this.callback, composer, updatedFlags, this.defaultFlags);
                break;
        }
    }
}
