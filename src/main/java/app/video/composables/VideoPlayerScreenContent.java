/*
 * Recomposition lambda that calls VideoPlayerScreen again with the modifier, uri, playWhenReady
 * and onEvent captured at construction. invoke takes a Composer and an int, discards the int, and
 * returns Unit.
 */
package app.video.composables;

import android.net.Uri;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import androidx.compose.ui.Modifier;

public final class VideoPlayerScreenContent extends Lambda implements Function2 {
    /**
     * These are the changed flags of the captured call; they are stored unchanged and only
     * adjusted inside invoke.
     */
    public final int $changed;
    public final Uri uri;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final boolean playWhenReady;

    /**
     * super(2) sets the arity to match the two arguments of Function2.
     */
    public VideoPlayerScreenContent(Modifier modifier, Uri uri, boolean playWhenReady, Function1 onEvent, int $changed) {
        super(2);
        this.modifier = modifier;
        this.uri = uri;
        this.playWhenReady = playWhenReady;
        this.onEvent = onEvent;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer from the first argument is handed straight to VideoPlayerScreen.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Sets bit 0 of the saved flags before RecomposeScopeImplKt.updateChangedFlags; for example 6 becomes 7. The p2 value is not
        // passed on.
        VideoPlayerScreenKt.VideoPlayerScreen(this.modifier, this.uri, this.playWhenReady, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
