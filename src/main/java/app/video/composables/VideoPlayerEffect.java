package app.video.composables;

import android.net.Uri;

import ca.m_2;

import f7.M_2;
import f7.m0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import l0.O_2;
import l0.h0_2;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$VideoPlayerScreen$3$1;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$VideoPlayerScreen$3$invoke$$inlined$onDispose$1;

import m9.a_2;

import q2.I_2;

import y2.G_2;
import y2.s_2;

/**
 * DisposableEffect body. It loads uri into the player, adds a listener and sets play-when-ready,
 * then calls I(). It returns the object run on dispose.
 */
public final class VideoPlayerEffect extends m_2 implements Function1 {
    public final Function1 onEvent;
    public final h0_2 playerHolder;
    public final boolean playWhenReady;
    public final s_2 player;
    public final h0_2 effectState;
    public final h0_2 visibleState;
    public final Uri uri;

    public VideoPlayerEffect(s_2 player, Uri uri, boolean playWhenReady, Function1 onEvent, h0_2 playerHolder, h0_2 effectState, h0_2 visibleState) {
        super(1);
        this.player = player;
        this.uri = uri;
        this.playWhenReady = playWhenReady;
        this.onEvent = onEvent;
        this.playerHolder = playerHolder;
        this.effectState = effectState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p1) {
        O_2 disposableEffectScope = (O_2) p1;
        a_2.i(disposableEffectScope, "$this$DisposableEffect");
        I_2 mediaItem = I_2.a(this.uri);
        m0_2 mediaItems = M_2.D(mediaItem);
        G_2 exoPlayer = (G_2) this.player;
        // a0() runs first, before the media list is built and handed to O.
        exoPlayer.a0();
        ArrayList arrayList = new ArrayList();
        int index = 0;
        // Converts the first i0 entries in order with q.c. O then receives the whole converted
        // list.
        while (index < mediaItems.i0) {
            arrayList.add(exoPlayer.q.c((I_2) mediaItems.get(index)));
            index++;
        }
        exoPlayer.O(arrayList);
        // A new listener is added on every run of the effect. The dispose object gets the same
        // player and effectState.
        exoPlayer.l.a(new VideoPlayerScreenKt$VideoPlayerScreen$3$1(this.player, this.onEvent, this.playerHolder, this.effectState));
        // The non-short-circuit OR always reads the visible flag, even when playWhenReady is
        // already true. Either being true passes true to Q.
        exoPlayer.Q(this.playWhenReady | VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$3(this.visibleState));
        exoPlayer.I();
        return new VideoPlayerScreenKt$VideoPlayerScreen$3$invoke$$inlined$onDispose$1(this.player, this.effectState);
    }
}
